/*
 * Callback that receives decoded video frames and the end-of-stream signal.
 */
package cn.rongcloud.rtc.custom;

public interface OnFrameAvailableListener {

    void onFrame(byte[] frameData, int width, int height, int pixelStride, long timestamps);

    void onEnd();

}
