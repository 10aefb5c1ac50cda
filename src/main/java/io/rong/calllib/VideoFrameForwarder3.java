/*
 * Hands each engine video frame to the manager's videoFrameListener, looked up anew for each
 * frame, and gives the engine back the returned frame.
 */
package io.rong.calllib;

import io.rong.rongcall.CallVideoFrame;
import io.rong.rongcall.ICallEngineVideoFrameListener;

class VideoFrameForwarder3 implements ICallEngineVideoFrameListener {
    private final RongCallManager manager;

    VideoFrameForwarder3(RongCallManager rongCallManager) {
        manager = rongCallManager;
    }

    @Override
    public CallVideoFrame processVideoFrame(CallVideoFrame callVideoFrame) {
        return manager.videoFrameListener.processVideoFrame(callVideoFrame);
    }
}
