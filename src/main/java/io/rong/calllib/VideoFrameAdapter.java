/*
 * Adapts an application IVideoFrameListener to the engine's frame callback. Each frame goes to
 * that listener, and the engine receives whatever frame the listener returns in its place.
 */
package io.rong.calllib;

import io.rong.rongcall.CallVideoFrame;
import io.rong.rongcall.ICallEngineVideoFrameListener;

class VideoFrameAdapter implements ICallEngineVideoFrameListener {
    IVideoFrameListener listener;
    private final RongCallManager manager;

    VideoFrameAdapter(RongCallManager rongCallManager, IVideoFrameListener iVideoFrameListener) {
        manager = rongCallManager;
        this.listener = iVideoFrameListener;
    }

    @Override
    public CallVideoFrame processVideoFrame(CallVideoFrame callVideoFrame) {
        return this.listener.processVideoFrame(callVideoFrame);
    }
}
