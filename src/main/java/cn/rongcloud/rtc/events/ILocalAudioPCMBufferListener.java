/*
 * Callback that receives a local RTCAudioFrame and returns PCM bytes.
 */
package cn.rongcloud.rtc.events;

/**
 * 该接口用于混音或编码，在该回调中操作的是采集后未经过降噪等操作处理的原始pcm数据
 */

public interface ILocalAudioPCMBufferListener {
    byte[] onLocalBuffer(RTCAudioFrame buffer);
}
