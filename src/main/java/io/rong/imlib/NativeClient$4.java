/*
 * Receives the result of a connect attempt: both outcomes are written to RLog and FwLog, then the
 * captured callback is told the result. On success it gets onSuccess with the user id, and
 * NavigationClient is asked to request cmp for this app key and token. On failure the status picks
 * between onError and onTerminal, and some statuses first clear cached navigation data. The native
 * side can also report the database-opened code, which is forwarded on its own.
 */
package io.rong.imlib;

import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.common.DeviceUtils;
import io.rong.imlib.navigation.NavigationCacheHelper;
import io.rong.imlib.navigation.NavigationClient;

class NativeClient$4 implements NativeObject.ConnectAckCallback {
    final NativeClient this$0;

    final NativeClient.ConnectResultCallback val$callback;

    /**
     * Only feeds the "bg" field of the failure log, which is the inverse of this flag.
     */
    final boolean val$inForeground;

    /**
     * Changes how statuses 32054 and 32061 are handled.
     */
    final boolean val$useComplexConnection;

    final String val$token;

    NativeClient$4(NativeClient client, NativeClient.ConnectResultCallback callback, String token, boolean inForeground, boolean useComplexConnection) {
        this.this$0 = client;
        this.val$callback = callback;
        this.val$token = token;
        this.val$inForeground = inForeground;
        this.val$useComplexConnection = useComplexConnection;
    }

    @Override
    public void operationComplete(int status, String userId, int nativeCode, short duration, String logInfo) {
        RLog.d("NativeClient", new StringBuilder().append("[connect] operationComplete status:").append(status).append(", logInfo:").append(logInfo).toString());
        if (status == 0) {
            Object[] successArgs = new Object[5];
            successArgs[0] = Integer.valueOf(status);
            successArgs[1] = userId;
            successArgs[2] = Integer.valueOf(nativeCode);
            successArgs[3] = Short.valueOf(duration);
            // Network type is read when the ack arrives, not when the connect began.
            successArgs[4] = DeviceUtils.getNetworkType(this.this$0.mContext);
            FwLog.write(4, 16, "P-connect-R", "status_code|user_id|native_code|duration|network", successArgs);
            if (this.val$callback != null) {
                this.val$callback.onSuccess(userId);
            }
            // The navigation observer is cleared on both branches before anything else is asked of
            // NavigationClient.
            NavigationClient.getInstance().clearObserver();
            NavigationClient.getInstance().requestCmpIfNeed(this.this$0.mContext, this.this$0.appKey, this.val$token);
        } else {
            Object[] failureArgs = new Object[6];
            failureArgs[0] = Integer.valueOf(status);
            failureArgs[1] = userId;
            failureArgs[2] = Integer.valueOf(nativeCode);
            failureArgs[3] = Short.valueOf(duration);
            failureArgs[4] = DeviceUtils.getNetworkType(this.this$0.mContext);
            // The value is logged as "bg", so a foreground connect logs "false" and a background
            // one logs "true".
            failureArgs[5] = (this.val$inForeground ? "false" : "true");
            FwLog.write(2, 16, "P-connect-R", "status_code|user_id|native_code|duration|network|bg", failureArgs);
            NavigationClient.getInstance().clearObserver();
            // Each listed status ends in exactly one callback call, and unlisted statuses fall to
            // default and reach onError.
            switch (status) {
                case 30002:
                case 30010:
                case 30011:
                case 30014:
                case 31000:
                case 33003: {
                    this.val$callback.onError(status);
                    break;
                }
                // These two clear the whole navigation cache before reporting a terminal result.
                case 31004:
                case 31006: {
                    NavigationClient.getInstance().clearCache(this.this$0.mContext);
                    this.val$callback.onTerminal(status);
                    break;
                }
                case 31009: {
                    this.val$callback.onTerminal(status);
                    break;
                }
                // With a complex connection, the cached successful cmp is moved to the end before
                // the error is reported; otherwise only onError happens.
                case 32054: {
                    if (this.val$useComplexConnection) {
                        NavigationCacheHelper.setSuccessedCpmToEnd(this.this$0.mContext);
                    }
                    this.val$callback.onError(status);
                    break;
                }
                // Only the cache time is cleared here, not the cache; the flag then decides
                // terminal versus error, for example true gives onTerminal(32061).
                case 32061: {
                    NavigationClient.getInstance().clearCacheTime(this.this$0.mContext);
                    if (this.val$useComplexConnection) {
                        this.val$callback.onTerminal(status);
                    } else {
                        this.val$callback.onError(status);
                    }
                    break;
                }
                default: {
                    this.val$callback.onError(status);
                }
            }
        }
    }

    @Override
    public void OnDatabaseOpened(int code) {
        if (this.val$callback != null) {
            this.val$callback.OnDatabaseOpened(code);
        }
    }
}
