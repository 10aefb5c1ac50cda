/*
 * Callback that maps each local RTCVideoFrame passed in to a returned RTCVideoFrame.
 */
package cn.rongcloud.rtc.events;

public interface ILocalVideoFrameListener {
    RTCVideoFrame processVideoFrame(RTCVideoFrame videoFrame);
}
