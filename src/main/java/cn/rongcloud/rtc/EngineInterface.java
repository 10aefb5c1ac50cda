/*
 * Declares the engine operations callers use: build a video view from a Context, set the media
 * server URL, and join or quit a room by id, with results reported through callbacks.
 */
package cn.rongcloud.rtc;

import android.content.Context;

import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.engine.view.RongRTCVideoView;

public interface EngineInterface {
    RongRTCVideoView createVideoView(Context context);

    void setMediaServerUrl(String url);

    void joinRoom(String roomId, JoinRoomUICallBack callback);

    void quitRoom(String roomId, RongRTCResultUICallBack callback);
}
