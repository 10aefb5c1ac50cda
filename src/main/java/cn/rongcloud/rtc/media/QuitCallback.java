/*
 * Reports the outcome of a quit: success, or failure with an RTCErrorCode.
 */
package cn.rongcloud.rtc.media;

import cn.rongcloud.rtc.RTCErrorCode;

public interface QuitCallback {

    void onSuccess();
    void onFailed(RTCErrorCode errorType);
}
