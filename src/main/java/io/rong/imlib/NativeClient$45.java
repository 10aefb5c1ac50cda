/*
 * Receives native connection exception reports. Each one writes a "P-connect-S" FwLog entry with
 * the code and native status code, and logs logInfo through RLog. Only code is then passed to the
 * listener's onChanged, and only when a listener was supplied.
 */
package io.rong.imlib;

import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;

class NativeClient$45 implements NativeObject.ExceptionListener {
    final  NativeClient this$0;
    final  NativeClient.ICodeListener val$listener;

    NativeClient$45(NativeClient client, NativeClient.ICodeListener listener) {
        this.this$0 = client;
        this.val$listener = listener;
    }

    @Override
    public void onError(int code, int statusCode, String logInfo) {
        FwLog.write(5, 16, "P-connect-S", "status_code|native_code", new Object[]{Integer.valueOf(code), Integer.valueOf(statusCode)});
        RLog.i("NativeClient", "loginInfo: " + logInfo);
        if(this.val$listener != null) {
            this.val$listener.onChanged(code);
        }

    }
}
