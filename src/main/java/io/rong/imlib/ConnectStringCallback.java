/*
 * Handles the service's reply to a connect or reconnect request. On success it reports CONNECTED,
 * tells the extension modules, stores the user id, resets the reconnect count, saves the token and
 * user id, and cancels any posted reconnect. It then answers the direct callback and every queued
 * connect callback. On failure it reports the mapped status, may clear the token, and fails the
 * direct and queued callbacks. The queue is drained and set to null under the client's lock, so
 * each queued callback hears one outcome.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.common.DeviceUtils;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.push.RongPushClient;

import java.util.Iterator;

class ConnectStringCallback extends IConnectStringCallback.Stub {
    final String token;
    final boolean isReconnect;
    final int logType;
    final IpcCallbackProxy ipcCallbackProxy;
    final RongIMClient client;

    ConnectStringCallback(RongIMClient client, int logType, boolean reconnect, String token, IpcCallbackProxy proxy) {
        this.client = client;
        this.logType = logType;
        isReconnect = reconnect;
        this.token = token;
        ipcCallbackProxy = proxy;
    }

    @Override
    public void onComplete(String userId) throws RemoteException {
        // The log record carries the reconnect count from before it is reset to zero a few steps
        // below.
        FwLog.write(4, logType, isReconnect ? "L-reconnect-R" : "L-connect-R",
                "code|sequences", 0, this.client.mReconnectCount);
        RLog.d("RongIMClient", "[connect] callback onComplete");
        client.mStatusListener.onStatusChange(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        RongIMClient.SingletonHolder.sInstance.imLibExtensionModuleManager.onConnected(userId, token);
        client.mCurrentUserId = userId;
        this.client.mReconnectCount = 0;
        // With an activity in the foreground, onAppBackgroundChanged(true) runs right after
        // connecting, which the log names as starting the heartbeat.
        if (client.topForegroundActivity != null) {
            RLog.i("RongIMClient", "connect success and start replenish heartbeat in foreground");
            this.client.onAppBackgroundChanged(true);
        }

        // commit() writes synchronously, so the token and user id are stored before any callback
        // below runs.
        this.client.mContext.getSharedPreferences("Statistics", 0)
                .edit()
                .putString("token", token)
                .putString("userId", userId).commit();
        client.mConnectRunnable = null;
        // The connection is up, so any reconnect runnable still posted on mHandler is removed and
        // dropped.
        if (client.mReconnectRunnable != null) {
            RongIMClient.mHandler.removeCallbacks(client.mReconnectRunnable);
            client.mReconnectRunnable = null;
        }

        // The direct callback is answered once and cleared, and the callbacks queued in
        // connectingCallbacks are released next with the same userId.
        if (ipcCallbackProxy.callback != null) {
            ((RongIMClient.ConnectCallback) ipcCallbackProxy.callback).onCallback(userId);
            ipcCallbackProxy.callback = null;
        }

        // The client's lock guards the queue while it is iterated and set to null, and each queued
        // callback gets its own log record.
        synchronized (client) {
            if (client.connectingCallbacks != null) {
                Iterator iterator = client.connectingCallbacks.iterator();

                while (iterator.hasNext()) {
                    RongIMClient.ConnectCallback cachedCallback = (RongIMClient.ConnectCallback) iterator.next();
                    RLog.w("RongIMClient", "Release cached callback : " + cachedCallback);
                    FwLog.write(4, logType, isReconnect ? "L-reconnect-R" : "L-connect-R",
                            "code|sequences", 0, this.client.mReconnectCount);
                    cachedCallback.onCallback(userId);
                }

                client.connectingCallbacks = null;
            }

        }
    }

    @Override
    public void onFailure(int errorCode) throws RemoteException {
        FwLog.write(2, logType, isReconnect ? "L-reconnect-R" : "L-connect-R",
                "code|network|sequences", errorCode,
                DeviceUtils.getNetworkType(client.mContext), client.mReconnectCount);
        RLog.e("RongIMClient", "[connect] callback onFailure, errorCode = " + errorCode);
        // errorCodeToStatus turns the raw code into a listener status, and terminalReconnect
        // decides whether the stored token is cleared.
        client.mStatusListener.onStatusChange(client.errorCodeToStatus(errorCode));
        if (client.terminalReconnect(errorCode)) {
            client.clearToken();
        }

        client.mConnectRunnable = null;
        Iterator iterator;
        RongIMClient.ConnectCallback cachedCallback;
        // A user-or-password error goes to onTokenIncorrect instead of onFail. A redirect first
        // notifies the push client when push is enabled, and then fails like any other code.
        if (errorCode == RongIMClient.ErrorCode.RC_CONN_USER_OR_PASSWD_ERROR.getValue()) {
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.ConnectCallback) ipcCallbackProxy.callback).onTokenIncorrect();
                ipcCallbackProxy.callback = null;
            }
        } else if (errorCode == RongIMClient.ErrorCode.RC_CONN_REDIRECTED.getValue()) {
            if (RongIMClient.isPushEnabled) {
                RongPushClient.redirected(client.mContext);
            }

            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.ConnectCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.valueOf(errorCode));
                ipcCallbackProxy.callback = null;
            }
        } else if (ipcCallbackProxy.callback != null) {
            ((RongIMClient.ConnectCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.valueOf(errorCode));
            ipcCallbackProxy.callback = null;
        }

        // Every queued callback gets onFail, even for a token error, because this loop does not
        // branch on the code.
        synchronized (client) {
            if (client.connectingCallbacks != null) {
                iterator = client.connectingCallbacks.iterator();

                while (iterator.hasNext()) {
                    cachedCallback = (RongIMClient.ConnectCallback) iterator.next();
                    FwLog.write(2, logType, isReconnect ? "L-reconnect-R" : "L-connect-R",
                            "code|network|sequences", errorCode,
                            DeviceUtils.getNetworkType(client.mContext), client.mReconnectCount);
                    RLog.w("RongIMClient", "Release cached callback : " + cachedCallback);
                    cachedCallback.onFail(RongIMClient.ErrorCode.valueOf(errorCode));
                }

                client.connectingCallbacks = null;
            }
        }

        // Unlike success, only the token is written here, and this happens after every callback
        // has run.
        client.mContext.getSharedPreferences("Statistics", 0).edit().putString("token", token).commit();
    }

    /**
     * Database-open notices are ignored here.
     */
    @Override
    public void OnDatabaseOpened(int i) throws RemoteException {
    }
}
