/*
 * Searches public services by keyword and search type through mLibHandler.searchPublicService.
 * Results come back through a RongIMClient$119$1 stub that reports to the caller's proxy. When
 * there is no handler, the proxy's ResultCallback gets IPC_DISCONNECT and is then cleared.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class RongIMClient$119 implements Runnable {
    final RongIMClient this$0;
    final IpcCallbackProxy val$ipcCallbackProxy;
    final String val$keywords;
    final RongIMClient.SearchType val$searchType;

    RongIMClient$119(RongIMClient this$0, IpcCallbackProxy val$ipcCallbackProxy, String val$keywords, RongIMClient.SearchType val$searchType) {
        this.this$0 = this$0;
        this.val$ipcCallbackProxy = val$ipcCallbackProxy;
        this.val$keywords = val$keywords;
        this.val$searchType = val$searchType;
    }

    @Override
    public void run() {
        if (this.this$0.mLibHandler == null) {
            if (this.val$ipcCallbackProxy.callback != null) {
                ((RongIMClient.ResultCallback) this.val$ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                // Clearing callback after onFail means the proxy delivers at most one result.
                this.val$ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            // The business-type argument is fixed at 0 here, whereas RongIMClient$120 passes a
            // caller-chosen value. The search type is sent as its int value.
            this.this$0.mLibHandler.searchPublicService(this.val$keywords, 0, this.val$searchType.getValue(), new RongIMClient$119$1(this));
        } catch (RemoteException e) {
            // On a RemoteException a log is written and IPC_DISCONNECT is reported.
            RLog.e("RongIMClient", "searchPublicService", e);
            if (this.val$ipcCallbackProxy.callback != null) {
                ((RongIMClient.ResultCallback) this.val$ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                this.val$ipcCallbackProxy.callback = null;
            }
        }
    }
}
