/*
 * Binder stub through which another process writes RLog entries, sets the RLog level or triggers
 * an RLog upload. Each method forwards its arguments straight to the matching RLog static call.
 */
package io.rong.imlib;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.AidlConnection;

class RLogCallbackStub extends IRLogOtherProgressCallback.Stub {
    RLogCallbackStub(AidlConnection connection) {
        this.connection = connection;
    }

    final AidlConnection connection;

    @Override
    public void write(String log, int level) {
        RLog.callbackWrite(log, level);
    }

    @Override
    public void setLogLevel(int logLevel) {
        RLog.setLogLevel(logLevel);
    }

    @Override
    public void uploadRLog() {
        RLog.uploadRLog();
    }
}
