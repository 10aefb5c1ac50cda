/*
 * Wraps an application IRongCallListener so that call-engine callbacks reach it on the UI thread.
 * Most methods pack their arguments into a small Runnable and post it through
 * manager.runOnUiThread, and each Runnable reads the listener field only when it runs. The two
 * network-loss callbacks are the exception: they call the listener directly on the calling thread.
 * A disconnect also unregisters the manager's call receiver before the event is posted.
 */
package io.rong.calllib;

import android.view.SurfaceView;

class CallListenerDispatcher implements IRongCallListener {
    /**
     * The posted runnables read this field at run time, and when it is null each event is dropped.
     */
    IRongCallListener listener;
    private final RongCallManager manager;

    CallListenerDispatcher(RongCallManager rongCallManager, IRongCallListener iRongCallListener) {
        manager = rongCallManager;
        this.listener = iRongCallListener;
    }

    @Override
    public void onCallConnected(RongCallSession rongCallSession, SurfaceView surfaceView) {
        manager.runOnUiThread(new CallConnectedRunnable(this, rongCallSession, surfaceView));
    }

    @Override
    public void onCallDisconnected(RongCallSession rongCallSession, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Catching it lets a repeated disconnect pass, and the disconnect event is
        // still posted.
        try {
            manager.context.unregisterReceiver(manager.callReceiver);
        } catch (Exception e) {
        }
        manager.runOnUiThread(new CallDisconnectedRunnable(this, rongCallSession, callDisconnectedReason));
    }

    @Override
    public void onCallOutgoing(RongCallSession rongCallSession, SurfaceView surfaceView) {
        manager.runOnUiThread(new OutgoingRunnable(this, rongCallSession, surfaceView));
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode callErrorCode) {
        manager.runOnUiThread(new CallErrorRunnable(this, callErrorCode));
    }

    @Override
    public void onFirstRemoteVideoFrame(String str, int i, int i2) {
        // The two ints keep their order end to end: the runnable stores them as height and width
        // and passes them back in that order.
        manager.runOnUiThread(new FirstRemoteVideoFrameRunnable(this, str, i, i2));
    }

    @Override
    public void onMediaTypeChanged(String str, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {
        manager.runOnUiThread(new MediaTypeChangedRunnable(this, str, callMediaType, surfaceView));
    }

    @Override
    public void onNetworkReceiveLost(String str, int i) {
        // Not posted to the UI thread, so the listener gets this on whatever thread the engine
        // calls from.
        if (this.listener != null) {
            this.listener.onNetworkReceiveLost(str, i);
        }
    }

    @Override
    public void onNetworkSendLost(int i, int i2) {
        if (this.listener != null) {
            this.listener.onNetworkSendLost(i, i2);
        }
    }

    @Override
    public void onRemoteCameraDisabled(String str, boolean z) {
        manager.runOnUiThread(new RemoteCameraDisabledRunnable(this, str, z));
    }

    @Override
    public void onRemoteUserInvited(String str, RongCallCommon.CallMediaType callMediaType) {
        manager.runOnUiThread(new RemoteUserInvitedRunnable(this, str, callMediaType));
    }

    @Override
    public void onRemoteUserJoined(String str, RongCallCommon.CallMediaType callMediaType, int i, SurfaceView surfaceView) {
        manager.runOnUiThread(new RemoteUserJoinedRunnable(this, str, callMediaType, i, surfaceView));
    }

    @Override
    public void onRemoteUserLeft(String str, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        manager.runOnUiThread(new RemoteUserLeftRunnable(this, str, callDisconnectedReason));
    }

    @Override
    public void onRemoteUserRinging(String str) {
        manager.runOnUiThread(new RemoteUserRingingRunnable(this, str));
    }
}
