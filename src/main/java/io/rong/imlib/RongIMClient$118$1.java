/*
 * IStringCallback stub for the blacklist query. It receives the list as one newline-separated
 * string and hands it to GetBlacklistCallback as an array, or passes a failure code to onFail.
 */
package io.rong.imlib;

import android.os.RemoteException;

class RongIMClient$118$1 extends IStringCallback.Stub {
    final RongIMClient$118 this$1;

    RongIMClient$118$1(RongIMClient$118 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onComplete(String r) throws RemoteException {
        if (this.this$1.val$ipcCallbackProxy.callback != null) {
            // A null string is passed on as a null array. Otherwise String.split drops trailing
            // empty entries: "a\nb\n" becomes {"a", "b"}.
            if (r == null) {
                ((RongIMClient.GetBlacklistCallback) this.this$1.val$ipcCallbackProxy.callback).onCallback(null);
            } else {
                ((RongIMClient.GetBlacklistCallback) this.this$1.val$ipcCallbackProxy.callback).onCallback(r.split("\n"));
            }
            // Clearing the callback means only the first completion or failure reaches the caller.
            this.this$1.val$ipcCallbackProxy.callback = null;
        }
    }

    @Override
    public void onFailure(int errorCode) throws RemoteException {
        if (this.this$1.val$ipcCallbackProxy.callback != null) {
            ((RongIMClient.GetBlacklistCallback) this.this$1.val$ipcCallbackProxy.callback).onFail(errorCode);
            this.this$1.val$ipcCallbackProxy.callback = null;
        }
    }
}
