/*
 * Runnable that reports a successful start to the profile's listener, handing over the config it
 * was built with.
 */
package io.rong.imlib.cs;

import io.rong.imlib.CustomServiceConfig;

class CustomServiceManager$2
  implements Runnable
{
  final CustomServiceManager manager;
  final CustomServiceManager.CustomServiceProfile profile;
  final CustomServiceConfig config;

  CustomServiceManager$2(CustomServiceManager manager, CustomServiceManager.CustomServiceProfile profile, CustomServiceConfig config)
  {
    this.manager = manager;
    this.profile = profile;
    this.config = config;
  }

  @Override
  public void run()
  {
    // Nothing happens when no listener is set, and the call runs on whichever thread executes this
    // Runnable.
    if (this.profile.customServiceListener != null)
      this.profile.customServiceListener.onSuccess(this.config);
  }
}
