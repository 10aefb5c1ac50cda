/*
 * Wraps an IRongReceivedCallListener so that incoming-call and permission-check events are posted
 * to the UI thread through the RongCallManager singleton. Both methods log and drop the event when
 * that singleton is null, because there is then no manager to post through.
 */
package io.rong.calllib;

import io.rong.common.RLog;

final class ReceivedCallDispatcher implements IRongReceivedCallListener {
    IRongReceivedCallListener listener;

    ReceivedCallDispatcher(IRongReceivedCallListener rongReceivedCallListener) {
        this.listener = rongReceivedCallListener;
    }

    @Override
    public void onReceivedCall(RongCallSession callSession) {
        if (RongCallManager.sInstance == null) {
            RLog.e(RongCallManager.TAG, "RongVoIPManager does not init.");
            return;
        }

        RongCallManager.sInstance.runOnUiThread(new ReceivedCallRunnable(this, callSession));
    }

    @Override
    public void onCheckPermission(RongCallSession callSession) {
        if (RongCallManager.sInstance == null) {
            RLog.e(RongCallManager.TAG, "RongVoIPManager does not init.");
            return;
        }

        RongCallManager.sInstance.runOnUiThread(new CheckPermissionRunnable(this, callSession));
    }
}
