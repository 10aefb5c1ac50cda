/*
 * Adapts the RongRTC SDK to the ICallEngine call interface. Calls from the call layer are
 * forwarded to the SDK singletons RongRTCEngine, RongRTCCapture, CenterManager and RTCDevice, and
 * SDK results flow back through the ICallEngineListener given to create. Video settings are held
 * in fields and pushed into the capture config only inside create, so they must be set before it.
 * A session runs create, an optional preview, joinChannel, then leaveChannel. Join binds the local
 * view, publishes the default stream and subscribes to remote users already in the room. Remote
 * views requested before their user is known wait in videoViewCache until join succeeds.
 */
package io.rong.blink;

import android.content.Context;
import android.view.SurfaceView;

import cn.rongcloud.rtc.CenterManager;
import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.RongRTCConfig;
import cn.rongcloud.rtc.RongRTCEngine;
import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.engine.report.StatusBean;
import cn.rongcloud.rtc.engine.report.StatusReport;
import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import cn.rongcloud.rtc.events.ILocalVideoFrameListener;
import cn.rongcloud.rtc.events.RTCVideoFrame;
import cn.rongcloud.rtc.events.RongRTCStatusReportListener;
import cn.rongcloud.rtc.room.RongRTCRoom;
import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.local.RongRTCAVOutputStream;
import cn.rongcloud.rtc.stream.local.RongRTCCapture;
import cn.rongcloud.rtc.stream.local.RongRTCLocalSourceManager;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCLocalUser;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;
import cn.rongcloud.rtc.utils.FinLog;
import cn.rongcloud.rtc.utils.debug.RTCDevice;

import io.rong.common.RLog;
import io.rong.rongcall.CallVideoFrame;
import io.rong.rongcall.ICallEngine;
import io.rong.rongcall.ICallEngineListener;
import io.rong.rongcall.ICallEngineVideoFrameListener;

import java.util.HashMap;
import java.util.Map;

public class BlinkEngine implements RongRTCStatusReportListener, ICallEngine {
    private final String TAG = "BlinkEngine";
    /**
     * Static, so the two-argument constructor replaces these for every instance in the process,
     * not just the one it builds.
     */
    private static String CMP_SERVER_URL_EXTERNAL = "cmp.rtc-server.example:80";
    private static String SNIFFER_SERVER_URL_EXTERNAL = "cmp.rtc-server.example:80";
    /**
     * Substring matched against the keys of video send reports in onConnectionStats to pick which
     * stream's loss rate is reported.
     */
    private static final String NORMAL_VIDEO_STREAM = "RongCloudRTC_video";

    Context context;
    ICallEngineListener listener;
    RongRTCRoom rtcRoom;

    /**
     * Guards leaveChannel so the room is quit once. It is set true after quitRoom is requested,
     * and reset to false by joinChannel and startPreview.
     */
    boolean isLeaving = false;

    /**
     * The profile name, bit-rate bounds and tiny-stream flag are read only by setVideoParamter,
     * which runs in create. Changing them afterwards does not alter the capture config set by this
     * class.
     */
    private String videoProfile = "VD_480x640_15f";
    int minRate = 0;
    int maxRate = 0;

    boolean enableTinyStream = false;
    boolean isTexture = true;
    boolean enableBeauty = false;
    boolean enableEncrypt = false;
    String encryptPath;

    SurfaceView surfaceView = null;
    /**
     * Remote views keyed by user id, held when setupRemoteVideo runs before the room or that user
     * exists. The joinChannel success callback binds and removes them, and leaveChannel clears the
     * map.
     */
    HashMap<String, SurfaceView> videoViewCache = new HashMap<>();

    /**
     * mVideoFrame is one reusable frame handed to the app's frame listener for each captured
     * frame; tmpCallVideoFrame holds what that listener returned.
     */
    CallVideoFrame mVideoFrame;
    CallVideoFrame tmpCallVideoFrame;

    /**
     * One builder is kept for the life of the engine. setVideoParamter sets rate bounds only when
     * they are nonzero, so a zero min or max leaves the builder's own value for that bound.
     */
    private RongRTCConfig.Builder configBuilder = new RongRTCConfig.Builder();

    public BlinkEngine() {
        FinLog.d(TAG, "BlinkEngine int : Default cmp--->" + CMP_SERVER_URL_EXTERNAL);
    }

    /**
     * Replaces the shared static server addresses before logging them.
     */
    public BlinkEngine(String cmpUrl, String snifferUrl) {
        CMP_SERVER_URL_EXTERNAL = cmpUrl;
        SNIFFER_SERVER_URL_EXTERNAL = snifferUrl;
        FinLog.d(TAG, "BlinkEngine int : set cmp--->" + CMP_SERVER_URL_EXTERNAL);
    }

    /**
     * Stores the listener first, because the event handler and later callbacks report through it.
     * The config built from the stored video settings is applied to RongRTCCapture. The event
     * handler is then registered, and the local source manager is initialised with CenterManager's
     * config.
     */
    @Override
    public void create(Context context, String appKey, ICallEngineListener listener) {
        this.context = context;
        this.listener = listener;
        setVideoParamter(videoProfile);
        setBeautyEnable(enableBeauty);
        RongRTCEventHandler rongRTCEventHandler = new RongRTCEventHandler(listener);
        CenterManager.getInstance().registerEventsListener(rongRTCEventHandler);
        RongRTCLocalSourceManager.getInstance().init(context, CenterManager.getInstance().getRTCConfig());
    }

    @Override
    public void destroy() {

    }

    @Override
    public void monitorHeadsetEvent(boolean enable) {

    }

    @Override
    public void monitorBluetoothHeadsetEvent(boolean enable) {

    }

    @Override
    public void setUserType(int userType) {

    }

    @Override
    public int setChannelProfile(int profile) {
        return 0;
    }

    @Override
    public void monitorConnectionEvent(boolean enable) {

    }

    @Override
    public int startEchoTest() {
        return 0;
    }

    @Override
    public int stopEchoTest() {
        return 0;
    }

    @Override
    public SurfaceView createRendererView(Context context) {
        return RongRTCEngine.getInstance().createVideoView(context);
    }

    /**
     * The view is cast to RongRTCVideoView, so it must come from createRendererView or the cast
     * throws ClassCastException. It is also kept in surfaceView so joinChannel can bind it to the
     * local video streams; passing null only clears the field.
     */
    @Override
    public void setupLocalVideo(SurfaceView view) {
        this.surfaceView = view;
        if (surfaceView != null) {
            RongRTCCapture.getInstance().setRongRTCVideoView((RongRTCVideoView) surfaceView);
        }
    }

    @Override
    public int setLocalRenderMode(int mode) {
        return 0;
    }

    /**
     * Runs on the UI handler, so room state is read there. With both room and user present, the
     * view goes to the user's first video stream; with either missing, it is cached for
     * joinChannel. A known user with no video stream gets neither, so the view is dropped.
     */
    @Override
    public void setupRemoteVideo(final SurfaceView view, final String uid) {
        CenterManager.getInstance().getUiHandler().post(new Runnable() {
            @Override
            public void run() {
                RongRTCRoom room = CenterManager.getInstance().getRongRTCRoom();
                if (room != null) {
                    RongRTCRemoteUser remoteUser = room.getRemoteUser(uid);
                    if (remoteUser != null) {
                        for (RongRTCAVInputStream stream : remoteUser.getRemoteAVStreams()) {
                            if (stream.getMediaType() == MediaType.VIDEO) {
                                stream.setRongRTCVideoView((RongRTCVideoView) view);
                                return;
                            }
                        }
                    } else {
                        videoViewCache.put(uid, view);
                    }
                } else {
                    videoViewCache.put(uid, view);
                }
            }
        });
    }




    @Override
    public int setRemoteRenderMode(String uid, int mode) {
        return 0;
    }

    /**
     * enableVideo and disableVideo both map onto local video mute with the flag inverted: enable
     * unmutes, disable mutes.
     */
    @Override
    public int enableVideo() {
        muteLocalVideoStream(false);
        return 0;
    }

    @Override
    public int disableVideo() {
        muteLocalVideoStream(true);
        return 0;
    }

    /**
     * Posted to the UI handler, so capture starts asynchronously after 0 is returned. Clearing
     * isLeaving here lets a later leaveChannel quit the room.
     */
    @Override
    public int startPreview() {
        CenterManager.getInstance().getUiHandler().post(new Runnable() {
            @Override
            public void run() {
                isLeaving = false;
                RongRTCCapture.getInstance().startCameraCapture();
                RongRTCLocalSourceManager.getInstance().startCapture();
            }
        });
        return 0;
    }

    @Override
    public int stopPreview() {
        return 0;
    }

    /**
     * Returns 0 at once; the outcome arrives through the callback, where a failure reports
     * onError(0). isLeaving is cleared synchronously on the caller's thread, before the join
     * completes.
     */
    @Override
    public int joinChannel(String token, final String channelName, String info, String uid) {
        RongRTCEngine.getInstance().joinRoom(channelName, new JoinRoomUICallBack() {
            @Override
            protected void onUiSuccess(RongRTCRoom rongRTCRoom) {
                // Kept so that registerStatusReport and leaveChannel can reach the room's status
                // report registration.
                rtcRoom = rongRTCRoom;
                registerStatusReport();
                RongRTCCapture.getInstance().startCameraCapture();
                if (listener != null) {
                    listener.onJoinChannelSuccess(channelName, null, 0);
                }
                RongRTCLocalUser localUser = rongRTCRoom.getLocalUser();
                // 绑定本地视频流
                if (surfaceView != null) {
                    // Every local video output stream gets the same preview view.
                    for (RongRTCAVOutputStream stream : localUser.getLocalAvStreams()) {
                        if (stream.getMediaType() == MediaType.VIDEO) {
                            stream.setRongRTCVideoView((RongRTCVideoView) surfaceView);
                        }
                    }
                }

                //发布默认流
                localUser.publishDefaultAVStream(new RongRTCResultUICallBack() {
                    @Override
                    public void onUiSuccess() {
                    }

                    @Override
                    public void onUiFailed(RTCErrorCode rtcErrorCode) {
                        if (listener != null) {
                            listener.onError(0);
                        }
                    }
                });
                //增加订阅房间远端用户音视频流资源
                for(Map.Entry<String, RongRTCRemoteUser> map : rongRTCRoom.getRemoteUsers().entrySet()) {
                    // Cached views are matched by each input stream's user id and removed once
                    // bound to a video stream, so each cached view is bound at most once.
                    RongRTCRemoteUser user = map.getValue();
                    for (RongRTCAVInputStream inputStream : user.getRemoteAVStreams()) {
                        SurfaceView remoteView = videoViewCache.get(inputStream.getUserId());
                        if (remoteView != null && inputStream.getMediaType() == MediaType.VIDEO) {
                            inputStream.setRongRTCVideoView((RongRTCVideoView) remoteView);
                            videoViewCache.remove(inputStream.getUserId());
                        }
                    }
                    // Users with no streams are neither subscribed nor reported through
                    // onUserJoined. The join is reported right after the subscribe request,
                    // without waiting for its result.
                    if (user.getRemoteAVStreams().size() > 0) {
                        user.subscribeAvStream(user.getRemoteAVStreams(), new RongRTCResultUICallBack() {
                            @Override
                            public void onUiSuccess() {
                            }

                            @Override
                            public void onUiFailed(RTCErrorCode rtcErrorCode) {
                                if (listener != null) {
                                    listener.onError(0);
                                }
                            }
                        });
                        listener.onUserJoined(map.getValue().getUserId(), 0);
                    }
                }
            }

            @Override
            protected void onUiFailed(RTCErrorCode rtcErrorCode) {
                if(listener != null) {
                    listener.onError(0);
                }
            }
        });
        isLeaving = false;
        return 0;
    }

    /**
     * Does nothing until joinChannel has stored rtcRoom.
     */
    final void registerStatusReport() {
        if (rtcRoom != null) {
            rtcRoom.registerStatusReportListener(this);
        }
    }

    @Override
    public void answerDegradeNormalUserToObserver(String callId) {

    }

    @Override
    public int answerUpgradeObserverToNormalUser(String callId, boolean accept) {
        return 0;
    }

    @Override
    public int answerHostControlUserDevice(String callId, int state, boolean type, boolean accept) {
        return 0;
    }

    @Override
    public int switchCamera() {
        RongRTCCapture.getInstance().switchCamera();
        return 0;
    }

    @Override
    public boolean isSpeakerphoneEnabled() {
        return false;
    }

    /**
     * Clearing the cache and removing the status listener happen synchronously, while the quit
     * itself is posted to the UI handler. The room id comes from CenterManager, falling back to an
     * empty string when no room is held. Capture is released before quitRoom, and onLeaveChannel
     * fires on both success and failure, so the listener hears the same event whichever way the
     * quit ends.
     */
    @Override
    public int leaveChannel() {
        if (videoViewCache != null) {
            videoViewCache.clear();
        }
        if (rtcRoom != null) {
            rtcRoom.unRegisterStatusReportListener(this);
        }
        CenterManager.getInstance().getUiHandler().post(new Runnable() {
            @Override
            public void run() {
                // A second leaveChannel before the next join or preview skips this block, so
                // quitRoom and onLeaveChannel run once per session.
                if (!isLeaving) {
                    String id = CenterManager.getInstance().getRongRTCRoom() != null ? CenterManager
                        .getInstance().getRongRTCRoom().getRoomId() : "";

                    RongRTCCapture.getInstance().release();
                    RongRTCEngine.getInstance().quitRoom(id, new RongRTCResultUICallBack() {
                        @Override
                        public void onUiSuccess() {
                            listener.onLeaveChannel();
                        }

                        @Override
                        public void onUiFailed(RTCErrorCode rtcErrorCode) {
                            listener.onLeaveChannel();
                        }
                    });
                    isLeaving = true;
                }
            }
        });

        return 0;
    }

    @Override
    public int muteLocalAudioStream(boolean mute) {
        // 房间内麦克风mute
        RongRTCCapture.getInstance().muteMicrophone(mute);
        return 0;
    }

    @Override
    public int muteRemoteAudioStream(String uid, boolean mute) {
        return 0;
    }

    @Override
    public int muteRemoteVideoStream(String uid, boolean mute) {
        return 0;
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean mute) {
        return 0;
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean mute) {
        return 0;
    }

    @Override
    public int setEnableSpeakerphone(boolean enabled) {
        RongRTCCapture.getInstance().setEnableSpeakerphone(enabled);
        return 0;
    }

    @Override
    public int setSpeakerphoneVolume(int volume) {
        return 0;
    }

    @Override
    public void switchView(String uid1, String uid2) {

    }

    @Override
    public String getCallId() {
        return null;
    }

    @Override
    public void onAudioInputLevel(String level) {

    }

    @Override
    public void onAudioReceivedLevel(HashMap<String, String> level) {

    }

    @Override
    public int enableAudioVolumeIndication(int interval, int smooth) {
        return 0;
    }

    /**
     * Both recording calls delegate to CenterManager and return 0 whatever it does.
     */
    @Override
    public int startAudioRecording(String filePath) {
        CenterManager.getInstance().startAudioRecording(filePath);
        return 0;
    }

    @Override
    public int stopAudioRecording() {
        CenterManager.getInstance().stopAudioRecording();
        return 0;
    }

    @Override
    public int startServerRecording(String callId) {
        return 0;
    }

    @Override
    public int stopServerRecording(String callId) {
        return 0;
    }

    @Override
    public int getServerRecordingStatus() {
        return 0;
    }

    @Override
    public int complain(String callId, String description) {
        return 0;
    }

    @Override
    public int rate(String callId, int score, String description) {
        return 0;
    }

    @Override
    public int requestWhiteBoard() {
        return 0;
    }

    @Override
    public int setLogFile(String path) {
        return 0;
    }

    @Override
    public int setLogFilter(int level) {
        return 0;
    }


    /**
     * Resolves the profile name through RongRTCVideoProfile, logs it, fills the shared builder and
     * installs the built config on RongRTCCapture with H264 as the codec. The log line calls
     * name() on the resolved profile, so the lookup must return a profile. Example: after
     * setVideoBitRate(0, 800), only the max rate of 800 is set on the builder.
     */
    private void setVideoParamter(String videoProfileStr) {

        RongRTCConfig.RongRTCVideoProfile videoProfile = RongRTCConfig.RongRTCVideoProfile.getRongRTCVideoProfile(videoProfileStr);
        FinLog.i(TAG, "setVideoParamter profile :" + videoProfileStr + " , videoProfile :" + videoProfile.name() + " , minRate :" + minRate + " , maxRate :" + maxRate);

        if (minRate != 0) {
            configBuilder.setMinRate(minRate);
        }
        if (maxRate != 0) {
            configBuilder.setMaxRate(maxRate);
        }

        configBuilder.videoProfile(videoProfile);

        configBuilder.enableTinyStream(enableTinyStream);
        configBuilder.videoCodecs(RongRTCConfig.RongRTCVideoCodecs.H264);

        RongRTCCapture.getInstance().setRTCConfig(configBuilder.build());
    }

    /**
     * Only stores the name; it takes effect when create calls setVideoParamter, as do the bit
     * rates below.
     */
    @Override
    public int setVideoProfile(String videoProfileStr) {
        videoProfile = videoProfileStr;
        return 0;
    }

    @Override
    public int setVideoBitRate(int min, int max) {
        minRate = min;
        maxRate = max;
        return 0;
    }

    @Override
    public int muteLocalVideoStream(boolean mute) {
        RongRTCCapture.getInstance().muteLocalVideo(mute);
        return 0;
    }

    /**
     * Stores the flag for setVideoFrameListener and passes it to RTCDevice in a one-key codec
     * config map.
     */
    @Override
    public void setCaptureType(boolean texture) {
        isTexture = texture;
        Map<String, Object> deviceConfig = new HashMap<>();
        deviceConfig.put("isTexture", isTexture);
        RTCDevice.getInstance().setCodecConfig(deviceConfig);
    }

    @Override
    public int setEnableBeauty(Boolean enable) {
        enableBeauty = enable;
        return 0;
    }

    /**
     * A null listener detaches frame processing, passing true as the texture flag. Otherwise the
     * isTexture value at the time of this call decides the capture data type, so setCaptureType
     * must be called first to change it.
     */
    @Override
    public void setVideoFrameListener(final ICallEngineVideoFrameListener listener) {
        if (listener == null) {
            RongRTCCapture.getInstance().setLocalVideoFrameListener(true, null);
            return;
        }
        FinLog.d(TAG, "setVideoFrameListener isTexture : " + isTexture);
        RongRTCCapture.getInstance().setLocalVideoFrameListener(isTexture, new ILocalVideoFrameListener() {
            @Override
            public RTCVideoFrame processVideoFrame(RTCVideoFrame rtcVideoFrame) {

                // Created on the first frame and refilled on each later one, so a listener that
                // keeps it will see its fields overwritten by the next frame.
                if (mVideoFrame == null) {
                    mVideoFrame = new CallVideoFrame();
                }
                // True means the frame carries an OES texture, so only the texture id is copied;
                // otherwise the raw data is. Timestamp, rotation and size are copied in both
                // cases.
                if (rtcVideoFrame.getCurrentCaptureDataType()) {
                    mVideoFrame.setOesTextureId(rtcVideoFrame.getOesTextureId());
                } else {
                    mVideoFrame.setData(rtcVideoFrame.getData());
                }
                mVideoFrame.setTimestamp(rtcVideoFrame.getTimestamp());
                mVideoFrame.setRotation(rtcVideoFrame.getRotation());
                mVideoFrame.setHeight(rtcVideoFrame.getHeight());
                mVideoFrame.setWidth(rtcVideoFrame.getWidth());

                tmpCallVideoFrame = listener.processVideoFrame(mVideoFrame);

                // A null result leaves the SDK frame as captured. Otherwise the returned frame's
                // fields are written back, chosen by its own data-type flag, which may differ from
                // the input's.
                if (tmpCallVideoFrame != null) {
                    if (tmpCallVideoFrame.getCurrentCaptureDataType()) {
                        rtcVideoFrame.setOesTextureId(tmpCallVideoFrame.getOesTextureId());
                    } else {
                        rtcVideoFrame.setData(tmpCallVideoFrame.getData());
                    }
                    rtcVideoFrame.setTimestamp(tmpCallVideoFrame.getTimestamp());
                    rtcVideoFrame.setRotation(tmpCallVideoFrame.getRotation());
                    rtcVideoFrame.setHeight(tmpCallVideoFrame.getHeight());
                    rtcVideoFrame.setWidth(tmpCallVideoFrame.getWidth());
                }

                return rtcVideoFrame;
            }
        });
    }

    private void setBeautyEnable(boolean enable) {

    }

    @Override
    public int requestNormalUser() {
        return 0;
    }

    /**
     * Audio-only is expressed as muting local video, the same call muteLocalVideoStream makes.
     */
    @Override
    public void setAudioOnly(boolean enable) {
        RongRTCCapture.getInstance().muteLocalVideo(enable);
    }


    /**
     * Each flag is passed to RTCDevice under its own key in a fresh map.
     */
    @Override
    public void setMediaCodecConfig(boolean highProfile, boolean hwEncode, boolean hwDecode) {
        Map<String, Object> deviceConfig = new HashMap<>();
        deviceConfig.put("highProfile", highProfile);
        deviceConfig.put("hwEncode", hwEncode);
        deviceConfig.put("hwDecode", hwDecode);
        RTCDevice.getInstance().setCodecConfig(deviceConfig);
    }

    /**
     * Only recorded; like the video profile, it reaches the config when create runs.
     */
    @Override
    public void enableTinyStream(boolean enable) {
        RLog.i(TAG, "enableTinyStream :" + enable);
        enableTinyStream = enable;
    }

    /**
     * Kept across reports. If no video send key contains NORMAL_VIDEO_STREAM, the previous
     * report's loss rate is sent again.
     */
    int lossRate = 0;
    /**
     * Turns each SDK status report into one send-loss event plus one receive-loss event per remote
     * video stream. Nothing is reported when either the report or the listener is null.
     */
    @Override
    public void onConnectionStats(StatusReport statusReport) {

        if (statusReport == null || listener == null) {
            return;
        }
        for(Map.Entry<String, StatusBean> entryStatus : statusReport.statusVideoSends.entrySet()) {
            if (entryStatus.getKey().contains(NORMAL_VIDEO_STREAM)) {
                lossRate = (int) entryStatus.getValue().packetLostRate;
            }
        }
        // 视频全部丢包时改用音频发送丢包率
        if (lossRate == 100) {
            // Example: a video send loss of 100 and an audio send loss of 12 gives
            // onNetworkSendLost(12, rtt). With several audio entries, the last one iterated wins.
            for(Map.Entry<String, StatusBean> entryStatus : statusReport.statusAudioSends.entrySet()) {
                lossRate = (int) entryStatus.getValue().packetLostRate;
            }
        }
        listener.onNetworkSendLost(lossRate, statusReport.rtt);
        // For each received video stream, a loss of 100 is replaced by the audio receive entry
        // under the same key when one exists. For example, video 100 with audio 5 reports 5, while
        // video 40 reports 40. The event carries the video bean's id, not the map key.
        for(Map.Entry<String, StatusBean> entryStatus : statusReport.statusVideoRcvs.entrySet()) {
            int lost = (int) entryStatus.getValue().packetLostRate;
            if (lost == 100) {
                StatusBean statusAudioRcv = statusReport.statusAudioRcvs.get(entryStatus.getKey());
                if (statusAudioRcv != null) {
                    lost = (int) statusAudioRcv.packetLostRate;
                }
            }
            listener.onNetworkReceiveLost(entryStatus.getValue().id, lost);
        }
    }
}
