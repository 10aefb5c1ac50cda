/*
 * Callback for a message insert: on success the message goes to the manager's receive listener,
 * and on failure the error code is logged under the manager's tag.
 */
package io.rong.imlib.cs;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class CustomServiceManager$3 extends RongIMClient.ResultCallback<Message>
{
  final CustomServiceManager manager;

  CustomServiceManager$3(CustomServiceManager manager)
  {
    this.manager = manager;
  }

  @Override
  public void onError(RongIMClient.ErrorCode errorCode)
  {
    RLog.e(CustomServiceManager.TAG, "insertMessage , error code : " + errorCode.getValue());
  }

  @Override
  public void onSuccess(Message message)
  {
    // With no receive listener set, the inserted message is not forwarded anywhere.
    if (this.manager.onReceiveMessageListener != null)
      this.manager.onReceiveMessageListener.onReceived(message, 0);
  }
}
