/*
 * Callback that receives decoded PCM chunks and the end of the audio.
 */
package cn.rongcloud.rtc.custom;

public interface OnPcmAvailableListener {
    void onPcm(byte[] pcm);

    void onEnd();
}
