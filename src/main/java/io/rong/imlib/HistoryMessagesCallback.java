/*
 * Passes a history query result from the service to a ResultCallback, unwrapping the RongListWrap
 * list. A null wrap is delivered as a new empty ArrayList instead of null. The callback is called
 * without a null check.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.RemoteModelWrap;
import io.rong.imlib.model.RongListWrap;

import java.util.ArrayList;

class HistoryMessagesCallback extends OnGetHistoryMessagesCallback.Stub {
    final RongIMClient client;
    final RongIMClient.ResultCallback callback;

    HistoryMessagesCallback(RongIMClient client, RongIMClient.ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onComplete(RemoteModelWrap model) throws RemoteException {
        if (model != null) {
            RongListWrap content = (RongListWrap) model.getContent();
            callback.onCallback(content.getList());
        } else {
            ArrayList list = new ArrayList();
            callback.onCallback(list);
        }

    }

}
