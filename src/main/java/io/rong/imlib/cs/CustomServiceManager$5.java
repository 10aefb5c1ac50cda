/*
 * Runnable that forwards the mode from a handshake response to the profile's listener through
 * onModeChanged.
 */
package io.rong.imlib.cs;

import io.rong.message.CSHandShakeResponseMessage;

class CustomServiceManager$5
  implements Runnable
{
  final CustomServiceManager manager;
  final CustomServiceManager.CustomServiceProfile profile;
  final CSHandShakeResponseMessage csHandShakeResponseMessage;

  CustomServiceManager$5(CustomServiceManager manager, CustomServiceManager.CustomServiceProfile profile, CSHandShakeResponseMessage csHandShakeResponseMessage)
  {
    this.manager = manager;
    this.profile = profile;
    this.csHandShakeResponseMessage = csHandShakeResponseMessage;
  }

  @Override
  public void run()
  {
    // The response is read only when a listener exists, so the mode it carries reaches the
    // listener unchanged.
    if (this.profile.customServiceListener != null)
      this.profile.customServiceListener.onModeChanged(this.csHandShakeResponseMessage.getMode());
  }
}
