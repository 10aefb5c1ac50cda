/*
 * Provides a single process-wide entry point for joining and leaving rooms, setting the media
 * server address and creating video views. Every call is passed straight to the CenterManager
 * singleton.
 */
package cn.rongcloud.rtc;

import android.content.Context;

import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.engine.view.RongRTCVideoView;

/**
 * 音视频引擎类
 */
public class RongRTCEngine implements EngineInterface {

    /**
     * The JVM initializes the holder class on the first getInstance call, which creates the
     * instance at that point and only once.
     */
    private static class SingleHolder{
        static RongRTCEngine instance = new RongRTCEngine();
    }
    public static RongRTCEngine getInstance(){
        return SingleHolder.instance;
    }

    @Override
    public void joinRoom(String roomId, JoinRoomUICallBack callBack) {
        // The public overload always joins with RoomType.NORMAL.
        CenterManager.getInstance().joinRoom(roomId, RongRTCConfig.RoomType.NORMAL, callBack);
    }

    /**
     * Same call as the public overload, but the caller chooses the room type.
     */
    private void joinRoom(String roomId, RongRTCConfig.RoomType type, JoinRoomUICallBack callBack){
        CenterManager.getInstance().joinRoom(roomId, type, callBack);
    }

    @Override
    public void quitRoom(String roomId, RongRTCResultUICallBack callBack) {
        CenterManager.getInstance().quitRoom(roomId, callBack);
    }

    @Override
    public void setMediaServerUrl(String url) {
        CenterManager.getInstance().setMediaServerUrl(url);
    }

    @Override
    public RongRTCVideoView createVideoView(Context context) {
        return CenterManager.getInstance().createVideoView(context);
    }
}
