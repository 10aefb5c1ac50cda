/*
 * Receives the VoIP key requested over the IM binder for joining the call channel. On success it
 * sends message 206 to the manager's handler with a Bundle holding the key, the user id and a user
 * type. On failure it sends message 401 instead.
 */
package io.rong.calllib;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.IStringCallback;

class JoinChannelKeyCallback extends IStringCallback.Stub {
    String userId;
    private final RongCallManager manager;

    JoinChannelKeyCallback(RongCallManager rongCallManager, String str) {
        manager = rongCallManager;
        this.userId = str;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Logs a RuntimeException from the binder transaction and rethrows it, so the failure
        // still reaches the binder.
        try {
            return super.onTransact(i, parcel, parcel2, i2);
        } catch (RuntimeException e) {
            RLog.e(RongCallManager.TAG, "getVoIPKey Unexpected remote exception", e);
            throw e;
        }
    }

    @Override
    public void onComplete(String str) throws RemoteException {
        RLog.i(RongCallManager.TAG, "joinChannel channelName: " + (manager.callSessionImp != null ? manager.callSessionImp.getCallId() : null) + " userId: " + this.userId);
        Message obtain = Message.obtain(manager.getHandler(), 206);
        Bundle bundle = new Bundle();
        bundle.putString("result", str);
        bundle.putString("userId", this.userId);
        // The user type is 2 only when a session exists, it has an observer list, and that list
        // contains this user; otherwise it is 1. With observers ["b"], user "b" gets 2 and user
        // "a" gets 1, and with no session every user gets 1.
        if (manager.callSessionImp == null || manager.callSessionImp.getobserverUserList() == null || !manager.callSessionImp.getobserverUserList().contains(this.userId)) {
            bundle.putInt("userType", 1);
        } else {
            bundle.putInt("userType", 2);
        }
        obtain.setData(bundle);
        obtain.sendToTarget();
    }

    @Override
    public void onFailure(int i) throws RemoteException {
        RLog.e(RongCallManager.TAG, "joinChannel getVoIPKey error = " + i);
        // 401: joining the channel failed
        manager.getHandler().sendEmptyMessage(401);
    }
}
