/*
 * Turns RTC room events into calls on an ICallEngineListener. When a remote user publishes
 * streams, they are subscribed and the user is reported as joined; unpublished streams are
 * unsubscribed. Leaving and going offline are both reported as onUserOffline, and video enable
 * changes switch rendering and report a mute state. The subscription callbacks do nothing, and the
 * listener given to the constructor is the only state.
 */
package io.rong.blink;

import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.events.RongRTCEventsListener;
import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.ResourceState;
import cn.rongcloud.rtc.stream.RongRTCPubSubClient;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;

import io.rong.common.RLog;
import io.rong.imlib.model.Message;
import io.rong.rongcall.ICallEngineListener;

import java.util.List;

public class RongRTCEventHandler implements RongRTCEventsListener {
    private static final String TAG = "RongRTCEventHandler";

    /**
     * Checked for null before use in the join, leave, offline, first-frame and leave-room
     * handlers.
     */
    private ICallEngineListener engineListener;

    public RongRTCEventHandler(ICallEngineListener engineListener) {
        this.engineListener = engineListener;
    }

    @Override
    public void onReceiveMessage(Message message) {
    }

    @Override
    public void onRemoteUserUnPublishResource(RongRTCRemoteUser user, List<RongRTCAVInputStream> avNotPublishList) {
        // Unsubscribes only the streams in avNotPublishList.
        RongRTCPubSubClient.getInstance().unSubscribeResources(avNotPublishList, new RongRTCResultUICallBack() {
            @Override
            public void onUiSuccess() {

            }

            @Override
            public void onUiFailed(RTCErrorCode errorCode) {
                //订阅或者取消订阅失败
            }
        });
    }

    @Override
    public void onRemoteUserAudioStreamMute(RongRTCRemoteUser user, RongRTCAVInputStream stream, boolean isMute) {
    }

    @Override
    public void onRemoteUserVideoStreamEnabled(RongRTCRemoteUser user, RongRTCAVInputStream stream, boolean isEnable) {
        // The isEnable flag is not read; the stream's resource state decides. Only NORMAL turns
        // the renderer on, and the same true or false goes to onUserMuteVideo.
        if (stream.getMediaType() == MediaType.VIDEO) {
            stream.setVideoDisplayRenderer(stream.getResourceState() == ResourceState.NORMAL);
            engineListener.onUserMuteVideo(user.getUserId(), stream.getResourceState() == ResourceState.NORMAL);
        }
    }

    @Override
    public void onVideoTrackAdd(String userId, String streamId) {

    }

    @Override
    public void onUserJoined(RongRTCRemoteUser user) {
        if (engineListener != null) {
            // Only logs; the listener hears of a join from onRemoteUserPublishResource instead.
            RLog.i(TAG, "信令加入");
        }
    }

    @Override
    public void onUserLeft(RongRTCRemoteUser user) {
        if (engineListener != null) {
            // Both left and offline pass reason 0, so the listener cannot tell them apart.
            engineListener.onUserOffline(user.getUserId(), 0);
        }
    }

    @Override
    public void onUserOffline(RongRTCRemoteUser user) {
        if (engineListener != null) {
            engineListener.onUserOffline(user.getUserId(), 0);
        }
    }

    @Override
    public void onFirstFrameDraw(String userId, String roomId) {
        if (engineListener != null) {
            // The roomId is dropped, and the other three arguments are zeros.
            engineListener.onFirstRemoteVideoFrame(userId, 0, 0, 0);
        }
    }

    @Override
    public void onLeaveRoom() {
        if (engineListener != null) {
            // Leaving the room is reported as onError with code 0.
            engineListener.onError(0);
        }
    }

    @Override
    public void onRemoteUserPublishResource(RongRTCRemoteUser user, List<RongRTCAVInputStream> publishedStreams) {
        RongRTCPubSubClient.getInstance().subscribeResources(publishedStreams, new RongRTCResultUICallBack() {
            @Override
            public void onUiFailed(RTCErrorCode errorCode) {
            }

            @Override
            public void onUiSuccess() {
            }
        });
        RLog.i(TAG, "流加入");
        // Called right after the subscribe request is sent, without waiting for its result.
        engineListener.onUserJoined(user.getUserId(), 0);
    }
}
