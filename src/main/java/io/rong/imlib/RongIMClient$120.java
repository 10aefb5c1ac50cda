/*
 * Searches public services by keyword, business type and search type through
 * mLibHandler.searchPublicService. Results come back through a RongIMClient$120$1 stub that
 * reports to the caller's proxy. When there is no handler, the proxy's ResultCallback gets
 * IPC_DISCONNECT and is then cleared.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class RongIMClient$120 implements Runnable {
    /**
     * The caller's business types are held as an int array, but only its first element is read in
     * run.
     */
    final int[] val$businessType;
    final RongIMClient this$0;
    final IpcCallbackProxy val$ipcCallbackProxy;
    final String val$keywords;
    final RongIMClient.SearchType val$searchType;

    RongIMClient$120(RongIMClient this$0, IpcCallbackProxy val$ipcCallbackProxy, String val$keywords, int[] val$businessType, RongIMClient.SearchType val$searchType) {
        this.this$0 = this$0;
        this.val$ipcCallbackProxy = val$ipcCallbackProxy;
        this.val$keywords = val$keywords;
        this.val$businessType = val$businessType;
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
            // Only val$businessType[0] is sent as the business type; any further elements are
            // ignored. The search type is sent as its int value.
            this.this$0.mLibHandler.searchPublicService(this.val$keywords, this.val$businessType[0], this.val$searchType.getValue(), new RongIMClient$120$1(this));
        } catch (RemoteException e) {
            // On a RemoteException a log is written and the callback is told IPC_DISCONNECT.
            RLog.e("RongIMClient", "searchPublicServiceByType", e);
            if (this.val$ipcCallbackProxy.callback != null) {
                ((RongIMClient.ResultCallback) this.val$ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                this.val$ipcCallbackProxy.callback = null;
            }
        }
    }
}
