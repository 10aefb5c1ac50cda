/*
 * Callback that receives a remote RTCAudioFrame and returns PCM bytes.
 */
package cn.rongcloud.rtc.events;

public interface IRemoteAudioPCMBufferListener {

    /**
     * 接收到的需要混音处理或编码出来前的数据
     */
    byte[] onRemoteBuffer(RTCAudioFrame buffer);
}
