/*
 * Runnable that sends a discussion's invite status to the library service over IPC, converting the
 * status enum to its int value. The outcome comes back through a DefaultOperationCallback built on
 * the proxy. If there is no service handle or the call throws RemoteException, the proxied
 * OperationCallback gets IPC_DISCONNECT and the proxy's callback is set to null.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class SetDiscussionInviteStatusTask implements Runnable {
    private final RongIMClient client;
    private final IpcCallbackProxy ipcCallbackProxy;
    private final String discussionId;
    private final RongIMClient.DiscussionInviteStatus status;

    SetDiscussionInviteStatusTask(RongIMClient client, IpcCallbackProxy ipcCallbackProxy, String discussionId, RongIMClient.DiscussionInviteStatus status) {
        this.client = client;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.discussionId = discussionId;
        this.status = status;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            // status must be non-null here, because getValue() is called before the request is
            // sent.
            client.mLibHandler.setDiscussionInviteStatus(discussionId, status.getValue(), client.new DefaultOperationCallback(ipcCallbackProxy));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "setDiscussionInviteStatus", e);
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
        }
    }
}
