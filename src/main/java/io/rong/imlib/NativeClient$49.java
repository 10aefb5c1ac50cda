/*
 * TimerTask for polling pings: each run writes an "L-ping-S" FwLog entry with interval 15000 and
 * enabled "polling", then pings through the native object.
 */
package io.rong.imlib;

import io.rong.common.fwlog.FwLog;

import java.util.TimerTask;

class NativeClient$49 extends TimerTask {
     final  NativeClient this$0;

    NativeClient$49(NativeClient client) {
        super();
        this.this$0 = client;
    }

    @Override
    public void run() {
        FwLog.write(4, 4, "L-ping-S", "interval|enabled", new Object[]{Integer.valueOf(15000), "polling"});
        this.this$0.nativeObj.ping();
    }
}
