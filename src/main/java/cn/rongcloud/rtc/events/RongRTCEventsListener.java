package cn.rongcloud.rtc.events;

import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;

import io.rong.imlib.model.Message;

import java.util.List;

public interface RongRTCEventsListener {

    /**
     * @param user user
     */
    void onUserJoined(RongRTCRemoteUser user);

    /**
     * @param user user
     */
    void onUserLeft(RongRTCRemoteUser user);

    /**
     * @param user user
     */
    void onUserOffline(RongRTCRemoteUser user);

    /**
     * @param user user
     * @param inputStreams RongRTCInputStream
     * 对端用户发布资源的回调
     */
    void onRemoteUserPublishResource(RongRTCRemoteUser user, List<RongRTCAVInputStream> inputStreams);

    /**
     * @param user user
     * @param inputStreams RongRTCInputStream
     * 对端用户取消发布资源的回调
     */
    void onRemoteUserUnPublishResource(RongRTCRemoteUser user, List<RongRTCAVInputStream> inputStreams);

    /**
     * @param user user
     * @param stream RongRTCInputStream
     * @param mute mute
     */
    void onRemoteUserVideoStreamEnabled(RongRTCRemoteUser user, RongRTCAVInputStream stream, boolean mute);

    /**
     * @param user user
     * @param stream RongRTCInputStream
     * @param mute mute
     */
    void onRemoteUserAudioStreamMute(RongRTCRemoteUser user, RongRTCAVInputStream stream, boolean mute);

    /**
     * @param roomId
     * @param userId
     */
    void onFirstFrameDraw(String roomId, String userId);

    void onVideoTrackAdd(String roomId, String userId);

    void onLeaveRoom();

    /**
     * Message
     */
    void onReceiveMessage(Message message);
}
