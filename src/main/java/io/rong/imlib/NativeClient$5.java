/*
 * Runnable that, only if the client's native object exists, schedules the next heartbeat with the
 * captured context through WakeLockUtils and then pings. The heartbeat is scheduled before the
 * ping is sent.
 */
package io.rong.imlib;

import android.content.Context;

import io.rong.common.WakeLockUtils;

class NativeClient$5 implements Runnable {
    final NativeClient this$0;
    final Context val$context;

    NativeClient$5(NativeClient client, Context context) {
        this.this$0 = client;
        this.val$context = context;
    }

    @Override
    public void run() {
        if (this.this$0.nativeObj != null) {
            WakeLockUtils.startNextHeartbeat(this.val$context);
            this.this$0.nativeObj.ping();
        }
    }
}
