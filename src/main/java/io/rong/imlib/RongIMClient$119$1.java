/*
 * IResultCallback stub for a public service search. It unwraps a RemoteModelWrap and gives its
 * PublicServiceProfileList to the caller's ResultCallback, and passes failure codes to onFail.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.PublicServiceProfileList;
import io.rong.imlib.model.RemoteModelWrap;

class RongIMClient$119$1 extends IResultCallback.Stub {
    final RongIMClient$119 this$1;

    RongIMClient$119$1(RongIMClient$119 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onComplete(RemoteModelWrap remoteModelWrap) throws RemoteException {
        // Delivery happens only for a non-null wrap whose content is a PublicServiceProfileList.
        // For any other completion the callback stays set and is not called, so neither onCallback
        // nor onFail fires.
        if (this.this$1.val$ipcCallbackProxy.callback != null && remoteModelWrap != null && remoteModelWrap.getContent() != null && (remoteModelWrap.getContent() instanceof PublicServiceProfileList)) {
            ((RongIMClient.ResultCallback) this.this$1.val$ipcCallbackProxy.callback).onCallback((PublicServiceProfileList) remoteModelWrap.getContent());
            this.this$1.val$ipcCallbackProxy.callback = null;
        }
    }

    @Override
    public void onFailure(int errorCode) throws RemoteException {
        if (this.this$1.val$ipcCallbackProxy.callback != null) {
            ((RongIMClient.ResultCallback) this.this$1.val$ipcCallbackProxy.callback).onFail(errorCode);
            // Clearing the callback means only the first delivered outcome reaches the caller.
            this.this$1.val$ipcCallbackProxy.callback = null;
        }
    }
}
