/*
 * IIntegerCallback stub for the blacklist status query. The integer result is mapped through
 * BlacklistStatus.setValue and given to the caller's ResultCallback, and a failure code goes to
 * onFail.
 */
package io.rong.imlib;

import android.os.RemoteException;

class RongIMClient$117$1 extends IIntegerCallback.Stub {
    final RongIMClient$117 this$1;

    RongIMClient$117$1(RongIMClient$117 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onComplete(int result) throws RemoteException {
        if (this.this$1.val$ipcCallbackProxy.callback != null) {
            ((RongIMClient.ResultCallback) this.this$1.val$ipcCallbackProxy.callback).onCallback(RongIMClient.BlacklistStatus.setValue(result));
            // The proxy's callback is cleared after the first delivery, so any later call from the
            // remote side finds null and does nothing.
            this.this$1.val$ipcCallbackProxy.callback = null;
        }
    }

    @Override
    public void onFailure(int errorCode) throws RemoteException {
        if (this.this$1.val$ipcCallbackProxy.callback != null) {
            ((RongIMClient.ResultCallback) this.this$1.val$ipcCallbackProxy.callback).onFail(errorCode);
            this.this$1.val$ipcCallbackProxy.callback = null;
        }
    }
}
