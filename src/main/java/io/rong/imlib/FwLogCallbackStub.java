/*
 * Binder stub that receives log events and log settings from another process and applies them to
 * the local FwLog. Each method forwards directly to the matching FwLog method, passing its
 * arguments through unchanged. onGetProtocolLogStatus returns FwLog's value back across the call.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.fwlog.FwLog;
import io.rong.imlib.RongIMClient.AidlConnection;

class FwLogCallbackStub extends IFwLogCallback.Stub {
    FwLogCallbackStub(AidlConnection connection) {
        this.connection = connection;
    }

    final AidlConnection connection;

    @Override
    public void onLogEventFromSubProcess(long timestamp, int level, int isCoreLog, String TAG, String msg) {
        FwLog.write(timestamp, level, isCoreLog, TAG, msg);
    }

    @Override
    public void onRtLogEventFromSubProcess(long timestamp, int level, int isCoreLog, String TAG, String msg) throws RemoteException {
        FwLog.rtWrite(timestamp, level, isCoreLog, TAG, msg);
    }

    @Override
    public void onSetLogMonitorEventFromSubProcess(int level) {
        FwLog.setLogMonitor(level);
    }

    @Override
    public void onSetTokenEventFromSubProcess(String str) {
        FwLog.setToken(str);
    }

    @Override
    public void onSetUserIdEventFromSubProcess(String str) {
        FwLog.setUserId(str);
    }

    @Override
    public void onSetLogServer(String logServerHost, String logServerPort) {
        FwLog.setLogServer(logServerHost, logServerPort);
    }

    @Override
    public int onGetProtocolLogStatus() {
        return FwLog.getProtocolLogStatus();
    }
}
