/*
 * Runnable that reports an error code to the profile's listener. It uses the manager's failureStr
 * in place of msg when msg is null or empty.
 */
package io.rong.imlib.cs;

import android.text.TextUtils;

class CustomServiceManager$1
  implements Runnable
{
  final CustomServiceManager manager;
  final CustomServiceManager.CustomServiceProfile profile;
  final int code;
  final String msg;

  CustomServiceManager$1(CustomServiceManager manager, CustomServiceManager.CustomServiceProfile profile, int code, String msg)
  {
    this.manager = manager;
    this.profile = profile;
    this.code = code;
    this.msg = msg;
  }

  @Override
  public void run()
  {
    if (this.profile.customServiceListener != null)
    {
      this.profile.customServiceListener.onError(this.code, TextUtils.isEmpty(this.msg) ? this.manager.failureStr : this.msg);
      // Clearing the listener makes later callbacks for this profile skip their null check and do
      // nothing.
      this.profile.customServiceListener = null;
    }
  }
}
