/*
 * Runnable that tells the profile's listener that the session has quit. It uses msg, or the
 * manager's quitStr when msg is null or empty.
 */
package io.rong.imlib.cs;

import android.text.TextUtils;

class CustomServiceManager$11
  implements Runnable
{
  final CustomServiceManager manager;
  final CustomServiceManager.CustomServiceProfile profile;
  final String msg;

  CustomServiceManager$11(CustomServiceManager manager, CustomServiceManager.CustomServiceProfile profile, String msg)
  {
    this.manager = manager;
    this.profile = profile;
    this.msg = msg;
  }

  @Override
  public void run()
  {
    // The listener is left set here, unlike the error Runnable that clears it.
    if (this.profile.customServiceListener != null)
      this.profile.customServiceListener.onQuit(TextUtils.isEmpty(this.msg) ? this.manager.quitStr : this.msg);
  }
}
