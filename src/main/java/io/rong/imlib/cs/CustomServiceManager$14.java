/*
 * Runnable that tells the profile's listener the mode is now human service, and does nothing when
 * no listener is set.
 */
package io.rong.imlib.cs;

import io.rong.imlib.model.CustomServiceMode;

class CustomServiceManager$14
  implements Runnable
{
  final CustomServiceManager manager;
  final CustomServiceManager.CustomServiceProfile profile;

  CustomServiceManager$14(CustomServiceManager manager, CustomServiceManager.CustomServiceProfile profile)
  {
    this.manager = manager;
    this.profile = profile;
  }

  @Override
  public void run()
  {
    // The mode is fixed in this class rather than read from a message.
    if (this.profile.customServiceListener != null)
      this.profile.customServiceListener.onModeChanged(CustomServiceMode.CUSTOM_SERVICE_MODE_HUMAN);
  }
}
