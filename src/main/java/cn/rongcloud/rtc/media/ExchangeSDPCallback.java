/*
 * Reports the result of an SDP exchange: a session description with its media resource list, or an
 * RTCErrorCode.
 */
package cn.rongcloud.rtc.media;

import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.core.SessionDescription;
import cn.rongcloud.rtc.proxy.message.messagebeans.MediaResourceInfo;

import java.util.List;

public interface ExchangeSDPCallback {
    void onSuccess(SessionDescription description, List<MediaResourceInfo> mediaList);
    void onFailed(RTCErrorCode errorType);
}
