/*
 * Continues a connection attempt once the navigation lookup finishes. On success it applies cached
 * navigation settings (private-cloud environment, file transfer service type, log monitor, log
 * servers, user id) to the native object and logging, then hands token, user id, connection
 * entries and flags to the connect handler. On error it still connects if any entries came back;
 * otherwise it reports the error and clears the navigation observer. The token, reconnect flag,
 * foreground flag and callback captured at construction are passed through unchanged on every
 * connect path.
 */
package io.rong.imlib;

import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.filetransfer.FileTransferClient;
import io.rong.imlib.filetransfer.FtConst;
import io.rong.imlib.navigation.NavigationCacheHelper;
import io.rong.imlib.navigation.NavigationClient;
import io.rong.imlib.navigation.NavigationObserver;

class NativeClientConnectObserver implements NavigationObserver {
    final NativeClient nativeClient;
    final String token;
    final boolean isReconnect;
    final NativeClient.IConnectResultCallback callback;
    final boolean inForeground;
    NativeClientConnectObserver(NativeClient nativeClient, String token, boolean isReconnect, boolean inForeground, NativeClient.IConnectResultCallback callback) {
        this.nativeClient = nativeClient;
        this.token = token;
        this.isReconnect = isReconnect;
        this.inForeground = inForeground;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String userId, NativeObject.ConnectionEntry[] entries) {
        RLog.d("NativeClient", "[connect] get cmp success: " + NativeClient.connectionEntryArrayToString(entries));
        boolean isPrivate = NavigationCacheHelper.getPrivateCloudConfig(nativeClient.mContext);
        // The environment is set on the native object before connect is called, and the file
        // transfer service type below follows the same private-cloud flag.
        nativeClient.nativeObj.SetEnvironment(isPrivate);
        FileTransferClient.getInstance().setServiceType(isPrivate ?
                FtConst.ServiceType.PRIVATE_CLOUD : FtConst.ServiceType.QI_NIU);
        boolean isEnabled = NavigationCacheHelper.isConnPolicyEnable(nativeClient.mContext);
        FwLog.setLogMonitor(NavigationCacheHelper.getLogMonitor(nativeClient.mContext));
        FwLog.setLogServer(NavigationCacheHelper.getOnlineLogServer(nativeClient.mContext), NavigationCacheHelper.getOfflineLogServer(nativeClient.mContext));
        FwLog.setUserId(NavigationCacheHelper.getUserId(nativeClient.mContext));
        nativeClient.mConnectHandler.connect(token, userId, isEnabled, entries, isReconnect, inForeground, callback);
    }

    @Override
    public void onError(String userId, NativeObject.ConnectionEntry[] entries, int errorCode) {
        RLog.e("NativeClient", "[connect] get cmp error: " + NativeClient.connectionEntryArrayToString(entries) + ", errorCode = " + errorCode);
        boolean isPrivate = NavigationCacheHelper.getPrivateCloudConfig(nativeClient.mContext);
        // Without entries there is nothing to connect to, so the callback gets the error and the
        // observer is cleared; with entries the connect handler is still tried despite the error.
        if (entries == null || entries.length == 0) {
            callback.onError(errorCode);
            NavigationClient.getInstance().clearObserver();
        } else {
            nativeClient.nativeObj.SetEnvironment(isPrivate);
            boolean isEnabled = NavigationCacheHelper.isConnPolicyEnable(nativeClient.mContext);
            nativeClient.mConnectHandler.connect(token, userId, isEnabled, entries, isReconnect, inForeground, callback);
        }

        // Only error code 30008 adds a real-time log record, with method "navi" and zero or "0"
        // for the native code, session and sequence fields.
        if (errorCode == 30008) {
            //P-rtcon-E code|method|nativeCode|sessionId|seq_id
            FwLog.rtWrite(2, 16, "P-rtcon-E", "code|method|nativeCode|sessionId|seq_id", errorCode, "navi", 0, 0, "0");
        }
        // The file transfer service type is set on both branches, after the connect or error
        // report.
        FileTransferClient.getInstance().setServiceType(isPrivate ?
                FtConst.ServiceType.PRIVATE_CLOUD : FtConst.ServiceType.QI_NIU);
    }
}
