/*
 * Runnable that passes the error message of a change-mode response to the profile's listener as
 * onError with the fixed code 3.
 */
package io.rong.imlib.cs;

import io.rong.message.CSChangeModeResponseMessage;

class CustomServiceManager$10
  implements Runnable
{
  final CustomServiceManager manager;
  final CSChangeModeResponseMessage csChangeModeResponseMessage;
  final CustomServiceManager.CustomServiceProfile profile;

  CustomServiceManager$10(CustomServiceManager manager, CSChangeModeResponseMessage csChangeModeResponseMessage, CustomServiceManager.CustomServiceProfile profile)
  {
    this.manager = manager;
    this.csChangeModeResponseMessage = csChangeModeResponseMessage;
    this.profile = profile;
  }

  @Override
  public void run()
  {
    // The text is passed on as is, with no fallback string, and the listener stays set afterwards.
    String str = this.csChangeModeResponseMessage.getErrMsg();
    if (this.profile.customServiceListener != null)
      this.profile.customServiceListener.onError(3, str);
  }
}
