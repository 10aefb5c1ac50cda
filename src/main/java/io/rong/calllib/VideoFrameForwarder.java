/*
 * Passes each engine video frame to the manager's videoFrameListener and returns that listener's
 * result to the engine. The field is read again on every frame.
 */
package io.rong.calllib;

import io.rong.rongcall.CallVideoFrame;
import io.rong.rongcall.ICallEngineVideoFrameListener;

class VideoFrameForwarder implements ICallEngineVideoFrameListener {
    private final RongCallManager manager;

    VideoFrameForwarder(RongCallManager rongCallManager) {
        manager = rongCallManager;
    }

    @Override
    public CallVideoFrame processVideoFrame(CallVideoFrame callVideoFrame) {
        return manager.videoFrameListener.processVideoFrame(callVideoFrame);
    }
}
