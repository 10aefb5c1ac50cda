/*
 * Enumerates result codes, each pairing a short reason string with an integer code, and maps a raw
 * integer back to its constant. The integers are not contiguous: -1 to 3, then 4000, 10000, 40001
 * to 41009 and 50000 upward, with 10000 meaning success. Lookup by integer is a linear scan over
 * the constants in declaration order, so when two constants share a code the earlier one wins.
 * toString shows the code and reason rather than the constant name.
 */
package cn.rongcloud.rtc;

/**
 * 返回码
 */
public enum RTCErrorCode {

    /**
     * 未知错误
     */
    UNKNOWN_ERROR("unKnow_error", -1),

    /**
     * 无效的 token
     */
    RongRTCTokenError("token error", 0),

    /**
     * IM 连接失败
     */
    RongRTCCodeIMError("IM error", 1),

    /**
     * 网络访问错误
     */
    RongRTCCodeHttpError("http error", 2),

    /**
     * VoIP 不可用
     */
    RongRTCCodeVoIPpNotAvailable("VoIP not available", 3),

    /**
     * 加入音视频房间失败
     */
    RongRTCCodeJoinRoomError("join room error", 4000),

    /**
     * 收到 JOIN 响应信令, 但被告知未加入房间
     */
    RongRTCCodeNotInRoom("user not in room", 40001),

    /**
     * 内部错误
     */
    RongRTCCodeInternalError("server internal Error", 40002),

    /**
     * 没有匹配的房间可以用来分配
     */
    RongRTCCodeNoMatchedRoom("no matched room", 40003),

    /**
     * uid 不合法
     */
    RongRTCCodeInvalidUserId("id invalid", 40004),

    /**
     * 重复 Join 同一个房间
     */
    RongRTCCodeJoinRepeatedRoom("join same rooms", 40005),

    /**
     * 用户鉴权失败
     */
    RongRTCCodeJoinPermissionDeny("RongRTCCodeJoinPermissionDeny", 40005),

    /**
     * 成功
     */
    RongRTCCodeServerOK("success", 10000),

    /**
     * 用户鉴权失败
     */
    RongRTCCodeTokenInvalid("Token invalid", 41001),

    /**
     * json 格式解析错误
     */
    RongRTCCodeJsonFormatError("RongRTCCodeJsonFormatError", 41002),

    /**
     * sdp 格式解析错误
     */
    RongRTCCodeSdpFormatError("RongRTCCodeSdpFormatError", 41003),

    /**
     * UDP 通道建立失败
     */
    RongRTCCodeUdpChannelError("RongRTCCodeUdpChannelError", 41004),

    /**
     * Header 缺少 App-Key 或 ,Token 或 RoomId 或 AuthHost
     */
    RongRTCCodeHeaderMissing("Header  App-Key or Token ro RoomId or AuthHost is  missing", 41005),

    /**
     * request.uri not found
     */
    RongRTCCodeNotFound("uri notfound", 41006),

    /**
     * AuthHost  error
     */
    RongRTCCodeAuthHostError("AuthHost  error", 41007),

    /**
     * Internal error
     */
    RongRTCCodeUndefined("Internal error", 41008),

    /**
     * Appkey invalid
     */
    RongRTCCodeAppKeyInvalid("Appkey  invalid", 41009),

    /**
     * 初始化错误
     */
    RongRTCCodeSignalServerNotConnect("init error", 50000),

    /**
     * 参数错误
     */
    RongRTCCodeParameterError("parameter error", 50001),

    /**
     * 不能同时加入多个房间
     */
    RongRTCCodeJoinToSameRoom("RongRTCCodeJoinToSameRoom", 50002),

    /**
     * 房间号过长
     */
    RongRTCCodeRoomNumberTooLong("RongRTCCodeRoomNumberTooLong", 50003),

    /**
     * 房间号不能有特殊字符
     */
    RongRTCCodeRoomNumberHasIllegalCharacter("RongRTCCodeRoomNumberHasIllegalCharacter", 50004),

    /**
     * 信令请求超时
     */
    RongRTCCodeHttpTimeoutError("RongRTCCodeHttpTimeoutError", 50010),

    /**
     * 信令返回错误
     */
    RongRTCCodeHttpResponseError("RongRTCCodeHttpResponseError", 50011),

    /**
     * 不能订阅相同的资源
     */
    RongRTCCodeHasSubscribedResourceError("RongRTCCodeHasSubscribedResourceError", 50012),

    /**
     * 不能取消订阅不存在的资源
     */
    RongRTCCodeUnSubscribedNotExistResourceError("RongRTCCodeHasSubscribedResourceError", 50013),

    /**
     * 不能重复发布资源
     */
    RongRTCCodePublishDuplicateResources("RongRTCCodePublishDuplicateResources", 50020),

    /**
     * 创建本地 Offer Sdp 创建失败
     */
    RongRTCCodeSessionDegotiateOfferError("RongRTCCodeSessionDegotiateOfferError", 50021),

    /**
     * 设置远端 Sdp 失败
     */
    RongRTCCodeSessionDegotiateSetRemoteError("RongRTCCodeSessionDegotiateSetRemoteError",
            50022),

    /**
     * 发布资源数量已达上限
     */
    RongRTCCodePublishStreamsHasReachedMaxCount("RongRTCCodePublishStreamsHasReachedMaxCount",
            50023),

    /**
     * unpublish未publish的资源
     */
    RongRTCCodeUnpublishUnexistStream("RongRTCCodeUnpublishUnexistStream", 50024),

    /**
     * 不订阅不存在的资源
     */
    RongRTCCodeSubscribeNotExistResources("RongRTCCodeSubscribeNotExistResources", 50030),

    /**
     * 不能重复订阅已被订阅的资源
     */
    RongRTCCodeSubscribeDuplicateResources("RongRTCCodeSubscribeDuplicateResources", 50031),

    /**
     * 不能取消订阅未被订阅的资源
     */
    RongRTCCodeUnsubscribeNotExistResouce("RongRTCCodeUnsubscribeNotExistResouce", 50032),

    /**
     * http 请求错误
     */
    RongRTCCodeHttpRequestError("RongRTCCodeHttpRequestError", 50033),
    /**
     * 信令请求错误
     */
    RongRTCCodeSignalRequestError("RongRTCCodeSignalRequestError", 50034),
    /**
     * 信令服务器断开
     */
    RongRTCCodeSignalServerDisconnect("RongRTCCodeSignalServerDisconnect", 50035),
    /**
     * 网络不可用
     */
    RongRTCCodeNetworkUnavailabel("RongRTCCodeNetworkUnavailabel", 50036),
    /**
     * 获取不到流信息
     */
    RongRTCCodeNoStreams("RongRTCCodeNoStreams", 50037),

    /**
     * 摄像头访问权限被拒绝
     */
    RongRTCCodeCameraAccessError("RongRTCCodeCameraAccessError", 50060),
    /**
     * 无法获取摄像头参数
     */
    RongRTCCodeGetCameraCharacteristicsError("GetCameraCharacteristicsError", 50061),
    /**
     * AudioRecord 初始化错误
     */
    RongRTCCodeAudioRecordInitError("AudioRecordInitError", 50062),
    /**
     * AudioRecord 启动错误
     */
    RongRTCCodeAudioRecordStartError("AudioRecordStartError", 50063),
    /**
     * AudioRecord 写入错误
     */
    RongRTCCodeAudioRecordError("AudioRecordError", 50064),
    /**
     * RTC连接为空
     */
    RongRTCCodeRTCConnectionIsNull("RongRTCCodeRTCConnectionIsNull", 50065),

    /**
     * Code 50066; its reason text repeats the constant name, as it does for many entries from
     * 41002 onward.
     */
    PublishMediaStreamIsNull("PublishMediaStreamIsNull", 50066),

    /**
     * 设置远端sdp失败
     */
    SDPRemoteSetError("SDPRemoteSetError", 50067),

    /**
     * 设置local sdp失败
     */
    SDPLocalSetError("SDPLocalSetError", 50068);

    /**
     * Text returned by gerReason(); it is not unique across constants, so compare the constant
     * itself or getValue() rather than this string.
     */
    private String reason;
    /**
     * Integer matched by valueOf(int); not unique either, since 40005 is used by both
     * RongRTCCodeJoinRepeatedRoom and RongRTCCodeJoinPermissionDeny.
     */
    private int value;

    /**
     * Runs once per constant when the enum class initializes; nothing in this type reassigns
     * either field afterwards.
     */
    RTCErrorCode(String reason, int value) {
        this.reason = reason;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the stored reason, e.g. "join room error" for RongRTCCodeJoinRoomError and "success"
     * for RongRTCCodeServerOK.
     */
    public String gerReason() {
        return reason;
    }

    /**
     * Overloads the compiler-generated valueOf(String), which still looks up by constant name;
     * this one scans values(), a fresh array copy on every call, and returns the first constant
     * whose code equals value, so 40005 always yields RongRTCCodeJoinRepeatedRoom because it is
     * declared before RongRTCCodeJoinPermissionDeny.
     */
    public static RTCErrorCode valueOf(int value) {
        for (RTCErrorCode item : RTCErrorCode.values()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        // Any code absent from the table, e.g. 12345, falls back to UNKNOWN_ERROR, which is also
        // the match for -1, so the result alone cannot tell an unknown code from an explicit -1.
        return UNKNOWN_ERROR;
    }

    @Override
    public String toString() {
        // Produces e.g. RTCErrorCode{code: 10000, reason: 'success'} for RongRTCCodeServerOK; use
        // name() when the constant identifier is needed, such as for valueOf(String).
        return "RTCErrorCode{" +
                "code: " + value +
                ", reason: '" + reason + '\'' +
                '}';
    }
}
