/*
 * Sends every engine video frame through the manager's current videoFrameListener, re-read per
 * frame, and returns the frame that listener produces.
 */
package io.rong.calllib;

import io.rong.rongcall.CallVideoFrame;
import io.rong.rongcall.ICallEngineVideoFrameListener;

class VideoFrameForwarder2 implements ICallEngineVideoFrameListener {
    private final RongCallManager manager;

    VideoFrameForwarder2(RongCallManager rongCallManager) {
        manager = rongCallManager;
    }

    @Override
    public CallVideoFrame processVideoFrame(CallVideoFrame callVideoFrame) {
        return manager.videoFrameListener.processVideoFrame(callVideoFrame);
    }
}
