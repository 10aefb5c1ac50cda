/*
 * Runnable that asks the profile's listener for an evaluation, passing the message id from the
 * pull-evaluate message it was built with.
 */
package io.rong.imlib.cs;

import io.rong.message.CSPullEvaluateMessage;

class CustomServiceManager$16
  implements Runnable
{
  final CustomServiceManager manager;
  final CustomServiceManager.CustomServiceProfile profile;
  final CSPullEvaluateMessage csPullEvaluateMessage;

  CustomServiceManager$16(CustomServiceManager manager, CustomServiceManager.CustomServiceProfile profile, CSPullEvaluateMessage csPullEvaluateMessage)
  {
    this.manager = manager;
    this.profile = profile;
    this.csPullEvaluateMessage = csPullEvaluateMessage;
  }

  @Override
  public void run()
  {
    // Without a listener the message is never read, so the request is dropped quietly.
    if (this.profile.customServiceListener != null)
      this.profile.customServiceListener.onPullEvaluation(this.csPullEvaluateMessage.getMsgId());
  }
}
