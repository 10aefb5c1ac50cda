/*
 * Central singleton that takes an Android app from IM connection to an RTC room and back: it keeps
 * the shared room, local user, config and listener state, and turns IM signal messages about
 * remote users and their media resources into listener events. The static init wires the shared
 * subsystems together; joinRoom requires a CONNECTED IM status and a prior init, builds the local
 * user and publish/subscribe client, and on server success stores the room. Signal messages,
 * room-member lists and media callbacks are posted to the main-thread handler before they touch
 * room state, and messages that arrive with no matching room wait in a queue that is drained after
 * a successful join. releaseAll also runs its teardown on that handler, and a counter of queued
 * teardowns makes a later join wait behind them.
 */
package cn.rongcloud.rtc;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.rongcloud.rtc.callback.JoinRoomCallBack;
import cn.rongcloud.rtc.callback.JoinRoomUICallBack;
import cn.rongcloud.rtc.callback.RongRTCDataResultCallBack;
import cn.rongcloud.rtc.callback.RongRTCResultCallBack;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.core.MediaCodecProperties;
import cn.rongcloud.rtc.core.VideoTrack;
import cn.rongcloud.rtc.core.voiceengine.RongRtcAudioRecord;
import cn.rongcloud.rtc.custom.OnSendListener;
import cn.rongcloud.rtc.custom.RongRTCMediaFileSender;
import cn.rongcloud.rtc.engine.connection.RongRTCAudioSender;
import cn.rongcloud.rtc.engine.report.StatusReportParser;
import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import cn.rongcloud.rtc.engine.view.RongRTCVideoViewManager;
import cn.rongcloud.rtc.events.RongRTCEglEvnetLisener;
import cn.rongcloud.rtc.events.RongRTCEventsListener;
import cn.rongcloud.rtc.events.RongRTCStatusReportListener;
import cn.rongcloud.rtc.media.QuitCallback;
import cn.rongcloud.rtc.media.RongMediaSignalClient;
import cn.rongcloud.rtc.media.sdp.MediaServerRTCManager;
import cn.rongcloud.rtc.monitor.NetworkConnectChangedReceiver;
import cn.rongcloud.rtc.proxy.RongIMSignalWrapper;
import cn.rongcloud.rtc.proxy.message.ModifyResourceMessage;
import cn.rongcloud.rtc.proxy.message.PublishResourceMessage;
import cn.rongcloud.rtc.proxy.message.RoomUserStateMessage;
import cn.rongcloud.rtc.proxy.message.UnPublishResourceMessage;
import cn.rongcloud.rtc.proxy.message.messagebeans.MediaResourceInfo;
import cn.rongcloud.rtc.proxy.message.messagebeans.UserState;
import cn.rongcloud.rtc.room.RongRTCRoom;
import cn.rongcloud.rtc.stat.RongRtcStatMagr;
import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.ResourceState;
import cn.rongcloud.rtc.stream.RongRTCAVInputStreamState;
import cn.rongcloud.rtc.stream.RongRTCPubSubClient;
import cn.rongcloud.rtc.stream.local.RongRTCAVOutputStream;
import cn.rongcloud.rtc.stream.local.RongRTCCapture;
import cn.rongcloud.rtc.stream.local.RongRTCLocalSourceManager;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCLocalUser;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;
import cn.rongcloud.rtc.utils.FinLog;
import cn.rongcloud.rtc.utils.ReportUtil;
import cn.rongcloud.rtc.utils.RongRTCSessionManager;
import cn.rongcloud.rtc.utils.RongRTCUtils;
import cn.rongcloud.rtc.utils.debug.RTCDevice;

import io.rong.common.RLog;
import io.rong.imlib.IMLibRTCClient;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.ModuleManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.RTCUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CenterManager {

    static String TAG = "CenterManager";
    public static final String RONG_TAG = "RongCloudRTC";
    public static final String PROFILE = "h264Profile";
    public boolean tinyStreamEnable = true;
    /**
     * Emptied by every releaseAll run; no other reads or writes of this map appear here.
     */
    public ConcurrentHashMap<String, String> version2UserIDs = new ConcurrentHashMap<>();

    static {
        // Runs once when the class is first loaded, so the native library is in place before any
        // RTC object is built; a load failure that arrives as an Exception is logged and rethrown
        // as a RuntimeException, so class initialisation fails instead of leaving a half-working
        // singleton.
        try {
            System.loadLibrary("_RongRTC_so");
            FinLog.d(TAG, "'lib_RongRTC_so.so' loaded!");
        } catch (Exception e) {
            FinLog.e(TAG, e.getMessage());
            throw new RuntimeException("load 'lib_RongRTC_so.so' failed!!");
        }
    }

    private String appKey;
    private String token;
    private String userId;
    private Context context;
    /**
     * Non-null only from a successful join callback until the next releaseAll teardown runs;
     * joinRoom treats a non-null value as a repeated join, and incoming signal messages are queued
     * while it is null.
     */
    RongRTCRoom rongRTCRoom;
    RongRTCLocalUser localUser;
    private RongRTCMediaFileSender mMediaFileSender;
    private NetworkConnectChangedReceiver networkConnectChangedReceiver;
    private RongRTCAudioSender rongRTCAudioSender;
    /**
     * Set true in the join success callback and false at the start of the posted teardown, so it
     * reads false while a join request is still in flight.
     */
    boolean isInRoom;
    /**
     * Counts releaseAll teardowns that are posted but have not yet run; it goes up before the post
     * and down at the end of the posted runnable, and joinRoom defers itself while it is above
     * zero.
     */
    private final AtomicInteger pendingReleases = new AtomicInteger();
    private RongRTCConfig rtcConfig;
    /**
     * Room id of the join in progress or in effect; set before the join request is sent and
     * cleared by the teardown.
     */
    String roomId;

    RongRTCEventsListener mEventsListener;
    RongRTCEglEvnetLisener mEglListener;

    /**
     * Installed with the IM client only after a join succeeds and removed by the teardown; only
     * onJoined acts, handing the server's current member list to diffUsers on the main thread.
     */
    IMLibRTCClient.RTCRoomActionListener roomActionListener = new IMLibRTCClient.RTCRoomActionListener() {
        @Override
        public void onJoining(String s) {
        }

        @Override
        public void onJoined(final String roomId, final List<RTCUser> users) {
            // Posted so that diffUsers reads and changes the room's remote-user map on the same
            // thread as handleRTCMessage and the teardown.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    diffUsers(roomId, users);
                }
            });
        }

        @Override
        public void onExited(String s) {

        }

        @Override
        public void onError(String s, RongIMClient.ErrorCode errorCode) {
        }
    };
    /**
     * Bound to the main looper; every posted runnable in this class runs here in posting order,
     * which is what lets a deferred join run after a queued teardown.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first status report arrives, so any join attempted before that fails with the
     * signal-server-not-connected code.
     */
    private RongIMClient.ConnectionStatusListener.ConnectionStatus IMStatus;

    /**
     * Only records the latest status; joinRoom reads it to decide whether a join may start.
     */
    public void onIMConnectChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        IMStatus = connectionStatus;
    }

    /**
     * Moves message handling onto the main thread, so the pending-message queue and room state are
     * changed from one thread only.
     */
    public void onReceivedMessage(final Message message) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                handleRTCMessage(message);
            }
        });
    }

    /**
     * The cached user id is later overwritten by joinRoom with the id reported by the IM signal
     * wrapper.
     */
    public void onLogin(String userId, String token) {
        cacheToken(token);
        setUserId(userId);
    }

    /**
     * Private so that the holder class is the only way to get an instance.
     */
    private CenterManager() {

    }

    /**
     * 初始化
     *
     * @param context
     * @param appKey
     */
    protected static void init(Context context, final String appKey) {
        // Order matters: initRTC stores the context first, and later steps such as the network
        // receiver and the default config depend on it. A config built from an empty builder is
        // installed here, so rtcConfig is non-null for joinRoom and changeVideoSize only after
        // this method has run.
        SingletonHolder.sInstance.initRTC(context, appKey);
        RongRTCSessionManager.getInstance();
        RongRTCSessionManager.init(context);
        ModuleManager.addMessageRouter(new RongRTCMessageRouter());

        RongRTCCapture.getInstance().init(context);
        // Replaces any config set earlier, so a custom RongRTCConfig must be applied with
        // setRTCConfig after init.
        RongRTCConfig build = new RongRTCConfig.Builder().build();
        SingletonHolder.sInstance.setRTCConfig(build);
        MediaServerRTCManager.getInstance().init();
        RongMediaSignalClient.getInstance().init(context);
        MediaCodecProperties.init();
    }


    /**
     * Carries the join and leave signalling and supplies the current IM user id used by joinRoom.
     */
    private RongIMSignalWrapper IMSignalWrapper = new RongIMSignalWrapper();

    public RongIMSignalWrapper getIMSignalWrapper() {
        return IMSignalWrapper;
    }

    /**
     * Stores context and app key, then registers the connectivity receiver, which needs the
     * context.
     */
    private void initRTC(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
        registerNetWorkReceiver();
    }

    /**
     * 注册网络状态监听广播
     */
    private void registerNetWorkReceiver() {
        // A receiver left from an earlier init is unregistered before a new one is built, so
        // calling init twice leaves one registration instead of two; any exception from
        // registering is only logged.
        try {
        /* Dynamic registration of the connectivity change receiver */
            if (networkConnectChangedReceiver != null) {
                context.unregisterReceiver(networkConnectChangedReceiver);
            }
            // Listens for connectivity changes, a reconnect action broadcast by the app and the
            // device being unlocked.
            networkConnectChangedReceiver = new NetworkConnectChangedReceiver();
            IntentFilter connFilter = new IntentFilter();
            connFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            connFilter.addAction("action_reconnect");
            connFilter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(networkConnectChangedReceiver, connFilter);
        } catch (Exception e) {
            RLog.e(TAG, "registerNetWorkReceiver failed: " + e.getMessage());
        }
    }

    private void cacheToken(String token) {
        this.token = token;
    }

    private void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static CenterManager getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * 在onJoinRoom回调得到,退出房间后为null
     *
     * @return RongRTCRoom
     */
    public RongRTCRoom getRongRTCRoom() {
        return rongRTCRoom;
    }

    /**
     * 获取 appkey
     *
     * @return
     */
    public String getAppKey() {
        return this.appKey;
    }

    /**
     * 获取token
     *
     * @return
     */
    public String getToken() {
        return token;
    }

    /**
     * 获取 RTC 配置
     *
     * @return RongRTCConfig
     */
    public RongRTCConfig getRTCConfig() {
        return rtcConfig;
    }

    /**
     * Holder idiom: the instance is created when this nested class is first touched in getInstance
     * or init, and the JVM's class initialisation makes that creation happen once even across
     * threads.
     */
    private static class SingletonHolder {
        static CenterManager sInstance = new CenterManager();
    }

    /**
     * Forwarded on the main thread; if no EGL listener is registered when the runnable runs, the
     * failure is only dropped.
     */
    public void onCreateEglFailed(final String userId, final String tag, final Exception e) {
        if (uiHandler != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mEglListener != null) {
                        mEglListener.onCreateEglFailed(userId, tag, e);
                    }
                }
            });
        }
    }

    /**
     * 获取当前用户
     *
     * @return RongRTCLocalUser
     */
    public RongRTCLocalUser getLocalUser() {
        return localUser;
    }

    /**
     * @param rtcConfig RTC 引擎配置
     */
    public void setRTCConfig(RongRTCConfig rtcConfig) {
        this.rtcConfig = rtcConfig;
    }

    /**
     * 异步接口
     * 加入房间
     */
    public void joinRoom(final String roomId, RongRTCConfig.RoomType roomType, final JoinRoomUICallBack back) {
        // A join requested while a teardown is still queued runs after that teardown.
        if (pendingReleases.get() > 0) {
            // Example: quitRoom followed at once by joinRoom. The teardown post raises the counter
            // to 1, so this join is re-posted behind it; the teardown runs first and drops the
            // counter to 0, then this runnable re-enters joinRoom and proceeds. If another
            // teardown was queued meanwhile, the join re-posts again.
            final RongRTCConfig.RoomType queuedType = roomType;
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    joinRoom(roomId, queuedType, back);
                }
            });
            return;
        }
        // A null room type falls back to NORMAL, and that choice is written into the shared config
        // before the join request is built.
        if (roomType == null) {
            roomType = RongRTCConfig.RoomType.NORMAL;
        }
        FinLog.i(TAG, "joinRoom id:" + roomId + " RoomType :" + roomType.name());
        if (getRTCConfig() != null) {
            getRTCConfig().setRoomType(roomType);
        }
        FinLog.v(TAG, "joinRoom IMConnectionStatus: " + IMStatus);
        ReportUtil.appReport("joinRoom", "-T", "roomId", roomId);
        // The IM link must be fully connected; connecting, disconnected or an unknown status all
        // fail here before any local state is created.
        if (IMStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            ReportUtil.appReportE("joinRoom", roomId, RTCErrorCode.RongRTCCodeSignalServerNotConnect.getValue());
            back.onFailed(RTCErrorCode.RongRTCCodeSignalServerNotConnect);
            return;
        }
        // A server device profile cached by an earlier fetch is applied at once; without one a
        // fetch is started but not awaited, so this join goes on with whatever RTCDevice already
        // holds.
        String profile = RongRTCSessionManager.getInstance().getString("RongRTC_config_profile");
        if (TextUtils.isEmpty(profile)) {
            doGetConfig();
        } else {
            RTCDevice.getInstance().setServerConfig(profile);
        }
        // Checked after the config step, so a repeated join still starts a config fetch when none
        // is cached.
        if (rongRTCRoom != null) {
            back.onFailed(RTCErrorCode.RongRTCCodeJoinRepeatedRoom);
            ReportUtil.appReportE("joinRoom", roomId, RTCErrorCode.RongRTCCodeJoinRepeatedRoom.getValue());
            return;
        }
        // The id comes from the IM layer rather than from onLogin, so an empty id here means the
        // IM client has no logged-in user.
        userId = IMSignalWrapper.getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            back.onFailed(RTCErrorCode.RongRTCCodeIMError);
            ReportUtil.appReportE("joinRoom", roomId, RTCErrorCode.RongRTCCodeIMError.getValue());
            return;
        }
        FinLog.i(TAG, "start joinRoom userId " + userId);
        this.roomId = roomId;
        // The local source manager, local user and publish/subscribe client are prepared before
        // the join is signalled, so they exist when the server answers; rtcConfig must already be
        // non-null here.
        RongRTCLocalSourceManager.getInstance().init(context, rtcConfig);
        localUser = new RongRTCLocalUser(roomId, userId, null);
        RongRTCPubSubClient.getInstance().init(userId);
        RongRTCPubSubClient.getInstance().setSupportTinyStream(rtcConfig.isEnableTinyStream());
        RongRTCPubSubClient.getInstance().setRoomId(roomId);
        RongRTCPubSubClient.getInstance().setLocalUser(localUser);
        // The callback receives the room built from the server reply; only on success does this
        // object keep that room.
        IMSignalWrapper.sendJoinRoomMessage(roomId, roomType, new JoinRoomCallBack() {
            @Override
            public void onSuccess(RongRTCRoom room) {
                ReportUtil.appReportR("joinRoom", roomId, 0);
                FinLog.e(TAG, "joinRoom onSuccess roomId " + roomId);
                // The room must be stored before draining queued messages, because the drain
                // compares each message with this room's id.
                rongRTCRoom = room;
                handlePaddingMsg();
                isInRoom = true;
                // Member-list updates from the IM client are accepted only from this point until
                // the teardown clears the listener.
                IMLibRTCClient.setRtcRoomActionListener(roomActionListener);
                RongRtcStatMagr.instance.setRoomId(rongRTCRoom.getRoomId());
                back.onSuccess(rongRTCRoom);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                ReportUtil.appReportE("joinRoom", roomId, errorCode.getValue());
                FinLog.e(TAG, "joinRoom Failed errorCode: " + errorCode);
                // A failed join tears down the local user and publish/subscribe state created
                // above before reporting the error.
                releaseAll();
                back.onFailed(errorCode);
            }
        });

    }

    /**
     * Signal messages that arrived with no room or for another room, kept in arrival order;
     * drained after a successful join and emptied by the teardown.
     */
    LinkedList<Message> mPaddingMsg = new LinkedList<>();

    /**
     * Drains the whole queue in order; entries whose target differs from the current room are
     * discarded, and the rest go to onHandlePadingMsg.
     */
    final void handlePaddingMsg() {
        if (mPaddingMsg.isEmpty()) {
            return;
        }
        while (!mPaddingMsg.isEmpty()) {
            Message msg = mPaddingMsg.removeFirst();
            // The queue is cleared as it is read, so a message meant for another room is lost
            // rather than kept for a later join.
            if (!TextUtils.equals(msg.getTargetId(), rongRTCRoom.getRoomId())) {
                continue;
            }
            onHandlePadingMsg(msg.getSenderUserId(), msg.getContent());
        }
    }

    /**
     * Replays only PublishResourceMessage content; any other queued content type falls through
     * this method with no effect.
     */
    private void onHandlePadingMsg(final String userId, MessageContent content) {
        if (content instanceof PublishResourceMessage) {
            FinLog.i(TAG, "[onHandlePaddingMsg] PublishResourceMessage ");
            final RongRTCRemoteUser remoteUser = rongRTCRoom.getRemoteUser(userId);
            final List<MediaResourceInfo> publishResource = ((PublishResourceMessage) content).getPublishResource();
            if (publishResource == null) {
                FinLog.e(TAG, "[onHandlePadingMsg] publishResourceList is null !");
                return;
            }
            if (remoteUser != null) {
                // Streams of this user already subscribed with the same type and tag as a
                // published resource; if there are any, all of the user's streams are unsubscribed
                // before the new list is applied.
                List<RongRTCAVInputStream> exceptionalStreams = filterExceptionalStreams(remoteUser, publishResource);
                if (exceptionalStreams != null && exceptionalStreams.size() > 0) {

                    // The second argument is passed as true here and in every other call to this
                    // method in this class.
                    RongRTCPubSubClient.getInstance().onUnSubscribeResources(remoteUser.getRemoteAVStreams(), true, new RongRTCResultUICallBack() {
                        @Override
                        public void onUiSuccess() {
                            // After unsubscribing, each resource that matches a held stream by
                            // type and tag updates that stream in place; only resources with no
                            // match become new streams, and only those new ones are reported to
                            // the listener.
                            List<RongRTCAVInputStream> add = new ArrayList<>();
                            for (MediaResourceInfo config : publishResource) {
                                boolean isAdd = true;
                                for (RongRTCAVInputStream avInputStream : remoteUser.getRemoteAVStreams()) {
                                    if (avInputStream.getMediaType() == config.getType() && config.getTag().equals(avInputStream.getTag())) {
                                        isAdd = false;
                                        avInputStream.setMediaId(config.getStreamId());
                                        avInputStream.setMediaType(config.getType());
                                        avInputStream.setMediaUrl(config.getUri());
                                        avInputStream.setTag(config.getTag());
                                        avInputStream.setResourceState(config.getResourceState());
                                    }
                                }
                                if (isAdd) {
                                    MediaType mediaType = config.getType();
                                    RongRTCAVInputStream avInputStream = new RongRTCAVInputStream(config
                                            .getStreamId(), mediaType, config.getUri(), config.getTag(), userId, config.getResourceState());
                                    add.add(avInputStream);
                                    remoteUser.addAVStream(avInputStream);
                                }
                            }
                            if (mEventsListener != null) {
                                mEventsListener.onRemoteUserPublishResource(remoteUser, add);
                            }
                        }

                        @Override
                        public void onUiFailed(RTCErrorCode errorCode) {
                            FinLog.e(TAG, "[onHandlePadingMsg] PublishResourceMessage unsubscribeAVStream failed: " + errorCode);
                        }
                    });
                } else {
                    // Unlike handleRTCMessage, this replay path does not check
                    // needNotifyPublishResource, so every resource becomes a new stream and is
                    // reported, even one matching a held stream.
                    List<RongRTCAVInputStream> avInputs = new ArrayList<>();
                    for (MediaResourceInfo config : publishResource) {
                        MediaType mediaType = config.getType();
                        RongRTCAVInputStream avInputStream = new RongRTCAVInputStream(config
                                .getStreamId(), mediaType, config.getUri(), config.getTag(), userId, config.getResourceState());
                        avInputs.add(avInputStream);
                        remoteUser.addAVStream(avInputStream);
                    }
                    if (mEventsListener != null) {
                        mEventsListener.onRemoteUserPublishResource(remoteUser, avInputs);
                    }
                }
            } else {
                // A sender unknown to the room is added with an empty second argument and then
                // given one stream per published resource.
                RongRTCRemoteUser newRemoteUser = new RongRTCRemoteUser(userId, "");
                rongRTCRoom.addRemoteUser(newRemoteUser);
                List<RongRTCAVInputStream> avInputs = new ArrayList<>();
                for (MediaResourceInfo config : publishResource) {
                    MediaType mediaType = config.getType();
                    RongRTCAVInputStream avInputStream = new RongRTCAVInputStream(config
                            .getStreamId(), mediaType, config.getUri(), config.getTag(), userId, config.getResourceState());
                    newRemoteUser.addAVStream(avInputStream);
                    avInputs.add(avInputStream);
                }
                if (mEventsListener != null) {
                    mEventsListener.onRemoteUserPublishResource(newRemoteUser, avInputs);
                }
            }
        }
    }


    // ------------------------------------退出房间

    /**
     * 异步接口
     * 退出房间
     *
     * @param roomId
     */

    public void quitRoom(final String roomId, final RongRTCResultUICallBack back) {
        // The local teardown is posted before any leave signalling, so local state is gone whether
        // or not the server calls succeed.
        FinLog.w(TAG, "quitRoom roomId =  " + roomId);
        releaseAll();
        // With no room id there is nothing to tell the servers; only the local teardown happens
        // and success is reported.
        if (TextUtils.isEmpty(roomId)) {
            if (back != null) {
                back.onSuccess();
            }
            return;
        }
        ReportUtil.appReport("leaveRoom", "-T", "roomId", roomId);
        // Whether the IM leave succeeds or fails, the media-server quit still runs, and the
        // caller's callback reports the media-server result only.
        IMSignalWrapper.sendLeaveRoomMessage(roomId, new RongRTCResultCallBack() {
            @Override
            public void onSuccess() {
                ReportUtil.appReportR("leaveRoom", roomId, 0);
                mediaQuit(roomId, back);
                FinLog.i(TAG, "im server quit rongRTCRoom success, roomId = " + roomId);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                ReportUtil.appReportE("leaveRoom", roomId, errorCode.getValue());
                mediaQuit(roomId, back);
                FinLog.e(TAG, "im server quit error. errCode = " + errorCode);
            }
        });
    }

    private void signalQuit(final String roomId, final RongRTCResultUICallBack back) {
    }

    /**
     * Second leave step: tells the media signalling client to quit the room and relays its result;
     * a null callback is allowed and the result is then only logged.
     */
    final void mediaQuit(final String roomId, final RongRTCResultUICallBack back) {
        RongMediaSignalClient.getInstance().quit(roomId, new QuitCallback() {
            @Override
            public void onSuccess() {
                FinLog.i(TAG, "media server quit rongRTCRoom success, roomId = " + roomId);
                if (back != null) {
                    back.onSuccess();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                FinLog.e(TAG, "media server quit rongRTCRoom error, errorCode = " + errorCode);
                if (back != null) {
                    back.onFailed(errorCode);
                }
            }
        });
    }


    /**
     * isInRoom = false
     * 释放RongRTCLocalUser资源
     * 释放RongRTCRoom结构
     * 释放VideoView相关配置
     * 停止音视频采集
     */
    public void releaseAll() {
        // Incremented before posting so a joinRoom called right after sees the pending teardown
        // even though the runnable has not run yet.
        pendingReleases.incrementAndGet();
        // All teardown happens on the main thread, after any runnables already queued there, such
        // as pending message handling.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                FinLog.v(TAG, "releaseAll() start");
                RongRtcStatMagr.instance.release();
                // Queued signal messages are discarded, so a later join does not replay messages
                // from before this teardown.
                mPaddingMsg.clear();
                RongRTCUtils.customRate = false;
                version2UserIDs.clear();
                RongRtcAudioRecord.setMicrophoneMute(false);
                RTCDevice.getInstance().release();
                RongRTCCapture.getInstance().setLocalAudioPCMBufferListener(null);
                RongRTCCapture.getInstance().setLocalVideoFrameListener(true, null);
                RongRTCCapture.getInstance().setRemoteAudioPCMBufferListener(null);
                // Flag cleared before the users and room are released; media-server tasks are
                // cleared next so queued work is not run for the old room.
                isInRoom = false;
                MediaServerRTCManager.getInstance().clearTask();
                if (localUser != null) {
                    localUser.release();
                    localUser = null;
                }
                if (rongRTCRoom != null) {
                    rongRTCRoom.release();
                    rongRTCRoom = null;
                }
                RongRTCVideoViewManager.getInstance().release();
                RongRTCCapture.getInstance().stopCameraCapture();
                RongRTCPubSubClient.getInstance().release();
                RongRTCLocalSourceManager.getInstance().release();
                roomId = null;
                IMLibRTCClient.setRtcRoomActionListener(null);
                // Decremented last, after every release step, so a deferred join proceeds only
                // once the previous room is fully torn down.
                pendingReleases.decrementAndGet();
                FinLog.v(TAG, "releaseAll() end");
            }
        });
    }

    /**
     * Reconciles the room's held remote users with the member list the IM server reports. Example:
     * held {A, B}, reported {B, C, self} gives left = [A], B compared stream by stream, joined =
     * [C]; self is never added. Updates for a room other than the current one are ignored.
     */
    final void diffUsers(final String roomId, final List<RTCUser> users) {
        if (rongRTCRoom == null || !rongRTCRoom.getRoomId().equals(roomId)) {
            return;
        }
        Map<String, RongRTCRemoteUser> remoteUsers = rongRTCRoom.getRemoteUsers();
        // No reported list and no held users means nothing to reconcile.
        if (users == null && remoteUsers == null) {
            return;
        }
        ArrayList<RongRTCRemoteUser> left = new ArrayList<>();
        // A null member list is treated as everyone having left, so every held remote user is
        // removed.
        if (users == null && remoteUsers != null) {
            left.addAll(remoteUsers.values());
            onUserLeft(left);
            return;
        }
        // A held user counts as left when no reported entry has the same uid.
        if (remoteUsers != null) {
            Collection<RongRTCRemoteUser> values = remoteUsers.values();
            for (RongRTCRemoteUser remoteUser : values) {
                boolean isLeft = true;
                for (RTCUser user : users) {
                    if (user.getUid().equals(remoteUser.getUserId())) {
                        isLeft = false;
                        break;
                    }
                }
                if (isLeft) {
                    left.add(remoteUser);
                }
            }
        }
        ArrayList<RongRTCRemoteUser> joined = new ArrayList<>();
        // Each reported user is rebuilt from the optional "uris" entry of its data map, which
        // yields its advertised streams.
        for (RTCUser user : users) {
            String uris = null;
            if (user.getData() != null) {
                uris = (String) user.getData().get("uris");
            }
            RongRTCRemoteUser remoteUser = RongRTCRemoteUser.parseRemoteUsers(user.getUid(), uris);
            // For a user already held, the freshly parsed streams are passed first and the held
            // streams second to differStream, which changes the held streams in place.
            if (remoteUsers != null && remoteUsers.containsKey(remoteUser.getUserId())) {
                RongRTCRemoteUser exsit = remoteUsers.get(remoteUser.getUserId());
                differStream(exsit, remoteUser.getRemoteAVStreams(), exsit.getRemoteAVStreams());
            } else {
                // The local user can appear in the server list and is skipped so it is never added
                // as a remote user.
                if (!remoteUser.getUserId().equals(getUserId())) {
                    joined.add(remoteUser);
                }
            }
        }

        // Departures are reported before arrivals.
        onUserLeft(left);
        onAddNewUser(joined);
    }

    private void onAddNewUser(ArrayList<RongRTCRemoteUser> joined) {
        // Each new user is added to the room and reported with the streams parsed from its server
        // data as published resources.
        if (rongRTCRoom == null || isNullOrEmpty(joined)) {
            return;
        }
        for (RongRTCRemoteUser user : joined) {
            rongRTCRoom.addRemoteUser(user);
            if (mEventsListener != null) {
                mEventsListener.onRemoteUserPublishResource(user, user.getRemoteAVStreams());
            }
        }
    }

    /**
     * For each departed user: removed from the room, reported, released, then the
     * publish/subscribe client is told a user left; the listener sees the user before release.
     */
    private void onUserLeft(List<RongRTCRemoteUser> left) {
        if (rongRTCRoom == null || isNullOrEmpty(left)) {
            return;
        }
        for (RongRTCRemoteUser leftR : left) {
            rongRTCRoom.removeRemoteUser(leftR.getUserId());
            if (mEventsListener != null) {
                mEventsListener.onUserLeft(leftR);
            }
            leftR.release();
            RongRTCPubSubClient.getInstance().userLeft();
        }
    }

    /**
     * The first list holds the streams parsed from the server's data, the second the streams
     * currently held for the user. An empty parsed list is reported as the held streams being
     * unpublished; an empty held list makes the parsed streams the user's streams and reports them
     * as published.
     */
    private void differStream(RongRTCRemoteUser user, List<RongRTCAVInputStream> oldStreams, List<RongRTCAVInputStream> newStreams) {
        if (isNullOrEmpty(oldStreams)) {
            if (mEventsListener != null) {
                mEventsListener.onRemoteUserUnPublishResource(user, newStreams);
            }
            return;
        }
        if (isNullOrEmpty(newStreams)) {
            for (RongRTCAVInputStream stream : oldStreams) {
                user.addAVStream(stream);
            }
            if (mEventsListener != null) {
                mEventsListener.onRemoteUserPublishResource(user, oldStreams);
            }
            return;
        }

        boolean isMediaUrlChanged = false;
        // Walks the parsed streams; each one the held list finds by indexOf (equals) is compared
        // with that held stream, and parsed values are copied into the held one.
        for (RongRTCAVInputStream newStream : oldStreams) {
            int index = newStreams.indexOf(newStream);
            if (index < 0) {//key（MediaUrl）,留在新集合，判断离开，在外层已经判断新加入，
                continue;
            }
            RongRTCAVInputStream mediaStream = newStreams.get(index);
            // A changed resource state becomes a mute event for audio (muted when not NORMAL) or
            // an enabled event for video (enabled when NORMAL); other media types change state
            // silently.
            if (newStream.getResourceState() != mediaStream.getResourceState()) {
                mediaStream.setResourceState(newStream.getResourceState());
                if (mEventsListener != null) {
                    if (mediaStream.getMediaType().equals(MediaType.AUDIO)) {
                        mEventsListener.onRemoteUserAudioStreamMute(user, mediaStream,
                                !mediaStream.getResourceState().equals(ResourceState.NORMAL));
                    } else if (mediaStream.getMediaType().equals(MediaType.VIDEO)) {
                        mEventsListener.onRemoteUserVideoStreamEnabled(user, mediaStream,
                                mediaStream.getResourceState().equals(ResourceState.NORMAL));
                    }
                }
            }
            if (!TextUtils.equals(newStream.getMediaUrl(), mediaStream.getMediaUrl())) {
                isMediaUrlChanged = true;
                mediaStream.setMediaUrl(newStream.getMediaUrl());
            }
        }
        if (isMediaUrlChanged) {//如果连接地址有变化，需要触发 IM 层的媒体资源订阅
            user.subscribeAvStream(newStreams, null);
        }
    }

    private boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public RongRTCVideoView createVideoView(Context context) {
        RongRTCVideoView rongRTCVideoView = new RongRTCVideoView(context);
        return rongRTCVideoView;
    }

    public void changeVideoSize(RongRTCConfig.RongRTCVideoProfile videoProfile) {
        // Only width and height are compared, so a profile that differs only in frame rate is
        // ignored. The media server is told of the change only while in a room.
        if (videoProfile == null || (videoProfile.getVideoWidth() == rtcConfig.getVideoWidth()
                && videoProfile.getVideoHeight() == rtcConfig.getVideoHeight())) {
            FinLog.e(TAG, "videoProfile is null or is the same with previous settings");
            return;
        }
        //设置大流 videoProfile
        rtcConfig.setVideoProfile(videoProfile);
        // Height is passed before width to changeCaptureFormat, together with the fps of the
        // profile just stored.
        RongRTCLocalSourceManager.getInstance().changeCaptureFormat(rtcConfig.getVideoProfile()
                .getVideoHeight(), rtcConfig.getVideoProfile().getVideoWidth(), rtcConfig.getVideoProfile().getVideoFps());
        // The small stream track is rebuilt after the main capture format changes.
        RongRTCLocalSourceManager.getInstance().changeTinyVideoTrack();
        if (rongRTCRoom != null) {
            RongMediaSignalClient.getInstance().onResloutionChanged(rongRTCRoom.getRoomId());
        }
    }

    public String getUserId() {
        return userId;
    }

    public void registerEglEventsListener(RongRTCEglEvnetLisener eglLisener) {
        // One slot: registering a different listener replaces the previous one, and null is
        // accepted and clears it.
        if (mEglListener != eglLisener) {
            mEglListener = eglLisener;
        }
    }

    /**
     * Clears the slot only when the same instance is passed, so a stale unregister cannot remove a
     * newer listener.
     */
    public void unRegisterEglEventListener(RongRTCEglEvnetLisener eventsListener) {
        if (mEglListener == eventsListener) {
            mEglListener = null;
        }
    }

    public void registerEventsListener(RongRTCEventsListener eventsListener) {
        // Unlike the EGL listener, null is rejected with an unchecked exception; registering
        // replaces any previous listener.
        if (eventsListener == null) {
            throw new RuntimeException("registerEventsListener can't be null !");
        }
        if (mEventsListener != eventsListener) {
            mEventsListener = eventsListener;
        }
    }

    /**
     * Null is rejected; a different instance than the registered one leaves the current listener
     * in place.
     */
    public void unRegisterEventListener(RongRTCEventsListener eventsListener) {
        if (eventsListener == null) {
            throw new RuntimeException("unRegisterEventListener can't be null !");
        }
        if (mEventsListener == eventsListener) {
            mEventsListener = null;
        }
    }

    /**
     * Plain success/error callback with an int status; no use of it appears in this class.
     */
    public interface Callback {
        void onSuccess();

        void onError(int status);
    }

    public int startAudioRecording(String url) {
        // Delegates to the local source manager and returns its result; -1 is returned only when
        // getInstance yields null.
        if (RongRTCLocalSourceManager.getInstance() != null) {
            return RongRTCLocalSourceManager.getInstance().startAudioRecording(url);
        }
        return -1;
    }

    public int stopAudioRecording() {
        if (RongRTCLocalSourceManager.getInstance() != null) {
            return RongRTCLocalSourceManager.getInstance().stopAudioRecording();
        }
        return -1;
    }

    public RongRTCAudioSender createAudioSender(final int sampleRate, final int channelCount) {
        // Created on first call only; later calls ignore their arguments. Example: a call with
        // 48000 and 2, then one with 16000 and 1, returns the 48000-Hz, 2-channel sender both
        // times.
        if (rongRTCAudioSender == null) {
            rongRTCAudioSender = new RongRTCAudioSender(sampleRate, channelCount);
        }
        return rongRTCAudioSender;
    }

    public RongRTCAudioSender getAudioSender() {
        return rongRTCAudioSender;
    }

    public synchronized void publishMediaStream(String fileUrl, int sourceType, OnSendListener listener) {
        // Needs the context from init; each call builds, initialises and starts a new file sender
        // with the given listener, and the field then points at it.
        mMediaFileSender = new RongRTCMediaFileSender(fileUrl);
        mMediaFileSender.init(context, sourceType);
        mMediaFileSender.setOnSendListener(listener);
        mMediaFileSender.start();
    }

    public synchronized void unPublishMediaStream(RongRTCDataResultCallBack<RongRTCAVOutputStream> callBack) {
        // Fails with PublishMediaStreamIsNull when no file sender is active; a null callback is
        // allowed.
        if (mMediaFileSender == null) {
            if (callBack != null) {
                callBack.onFailed(RTCErrorCode.PublishMediaStreamIsNull);
            }
            return;
        }
        // The output stream is read before release so it can still be handed to the callback
        // afterwards.
        RongRTCAVOutputStream outputStream = mMediaFileSender.getOutputStream();
        mMediaFileSender.release();
        if (callBack != null) {
            callBack.onSuccess(outputStream);
        }
        // Cleared after the callback, so a second call reports PublishMediaStreamIsNull.
        mMediaFileSender = null;
    }

    public Context getContext() {
        return context;
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    /**
     * Dispatches one signal message on the main thread by content type: resource publish, user
     * state, resource modify and unpublish change the room and fire events, and any other content
     * goes to the listener's onReceiveMessage.
     */
    final void handleRTCMessage(final Message message) {
        MessageContent messageContent = message.getContent();
        final RongRTCRoom rongRTCRoom = CenterManager.getInstance().getRongRTCRoom();
        String userId = message.getSenderUserId();
        // With no room yet the message is queued rather than dropped, despite the log text, and is
        // replayed by handlePaddingMsg after a successful join.
        if (rongRTCRoom == null) {
            mPaddingMsg.addLast(message);
            FinLog.e(TAG, "handleRTCMessage rongRTCRoom is Null drop msg" + message);
            return;
        }
        // A message for a different room is queued too; the drain after the next join discards it
        // unless that join is for its room.
        if (!message.getTargetId().equals(rongRTCRoom.getRoomId())) {
            mPaddingMsg.addLast(message);
            FinLog.e(TAG, "handleRTCMessage targetId invalid drop msg" + message);
            return;
        }


        if (messageContent instanceof PublishResourceMessage) {
            FinLog.i(TAG, "PublishResourceMessage ");
            final RongRTCRemoteUser remoteUser = rongRTCRoom.getRemoteUser(userId);
            final List<MediaResourceInfo> publishResource = ((PublishResourceMessage) messageContent).getPublishResource();
            if (publishResource == null) {
                FinLog.e(TAG, "publishResourceList is null !");
                return;
            }
            FinLog.d(TAG, "publish resource info: " + publishResource);
            if (remoteUser != null) {
                //过滤出已存在流
                List<RongRTCAVInputStream> exceptionalStreams = filterExceptionalStreams(remoteUser, publishResource);
                // Same recovery as in onHandlePadingMsg: when any published resource matches a
                // stream already subscribed, all of the user's streams are unsubscribed first, and
                // only then are streams updated or added.
                if (exceptionalStreams != null && exceptionalStreams.size() > 0) {
                    RLog.e(TAG, "PublishResourceMessage have exceptionalStreams,first need unSubscribe");
                    final String finalUserId = userId;

                    // The sender id was captured in a final copy above, so the callback builds new
                    // streams for the same user even though it runs later.
                    RongRTCPubSubClient.getInstance().onUnSubscribeResources(remoteUser.getRemoteAVStreams(), true, new RongRTCResultUICallBack() {
                        @Override
                        public void onUiSuccess() {
                            // Resources matching a held stream by type and tag overwrite that
                            // stream's id, url, tag and state; only unmatched ones are added and
                            // reported.
                            List<RongRTCAVInputStream> add = new ArrayList<>();
                            for (MediaResourceInfo config : publishResource) {
                                boolean isAdd = true;
                                for (RongRTCAVInputStream avInputStream : remoteUser.getRemoteAVStreams()) {
                                    if (avInputStream.getMediaType() == config.getType() && config.getTag().equals(avInputStream.getTag())) {
                                        isAdd = false;
                                        avInputStream.setMediaId(config.getStreamId());
                                        avInputStream.setMediaType(config.getType());
                                        avInputStream.setMediaUrl(config.getUri());
                                        avInputStream.setTag(config.getTag());
                                        avInputStream.setResourceState(config.getResourceState());
                                    }
                                }
                                if (isAdd) {
                                    MediaType mediaType = config.getType();
                                    RongRTCAVInputStream avInputStream = new RongRTCAVInputStream(config
                                            .getStreamId(), mediaType, config.getUri(), config.getTag(), finalUserId, config.getResourceState());
                                    add.add(avInputStream);
                                    remoteUser.addAVStream(avInputStream);
                                    FinLog.d(TAG, "remote-user-" + remoteUser.getUserId() + " publish: " + config);
                                }
                            }
                            FinLog.v(TAG, "PublishResourceMessage unsubscribeAVStream onSuccess eventsListener1 = " + mEventsListener);
                            if (mEventsListener != null) {
                                mEventsListener.onRemoteUserPublishResource(remoteUser, add);
                            }
                        }

                        @Override
                        public void onUiFailed(RTCErrorCode errorCode) {
                            FinLog.e(TAG, "PublishResourceMessage unsubscribeAVStream failed");
                        }
                    });

                } else if (needNotifyPublishResource(remoteUser, publishResource)) {
                    // Reached when at least one resource has no held stream of the same type and
                    // tag; then every resource in the message is added as a new stream and all are
                    // reported, including ones that matched.
                    List<RongRTCAVInputStream> avInputs = new ArrayList<>();
                    for (MediaResourceInfo config : publishResource) {
                        MediaType mediaType = config.getType();
                        RongRTCAVInputStream avInputStream = new RongRTCAVInputStream(config
                                .getStreamId(), mediaType, config.getUri(), config.getTag(), message.getSenderUserId(), config.getResourceState());
                        avInputs.add(avInputStream);
                        remoteUser.addAVStream(avInputStream);
                        FinLog.v(TAG, "PublishResourceMessage unsubscribeAVStream onSuccess eventsListener1 = " + mEventsListener);
                    }
                    if (mEventsListener != null) {
                        mEventsListener.onRemoteUserPublishResource(remoteUser, avInputs);
                    }
                } else {
                    RLog.e(TAG, "PublishResourceMessage no need notifyPublishResource");
                }
            } else {
                // A sender not yet in the room is created, added, and given one stream per
                // published resource, all of which are reported.
                RongRTCRemoteUser newRemoteUser = new RongRTCRemoteUser(userId, "");
                rongRTCRoom.addRemoteUser(newRemoteUser);
                List<RongRTCAVInputStream> avInputs = new ArrayList<>();
                for (MediaResourceInfo config : publishResource) {
                    MediaType mediaType = config.getType();
                    RongRTCAVInputStream avInputStream = new RongRTCAVInputStream(config
                            .getStreamId(), mediaType, config.getUri(), config.getTag(), message.getSenderUserId(), config.getResourceState());
                    newRemoteUser.addAVStream(avInputStream);
                    avInputs.add(avInputStream);
                }
                FinLog.d(TAG, "PublishResourceMessage  onSuccess eventsListener2 = " + mEventsListener);
                if (mEventsListener != null) {
                    mEventsListener.onRemoteUserPublishResource(newRemoteUser, avInputs);
                }
            }
        }
        // 加入、退出、临时离开消息
        else if (messageContent instanceof RoomUserStateMessage) {
            // One message can carry several state entries; each is handled in turn, and a null
            // list is only logged.
            RoomUserStateMessage msg = (RoomUserStateMessage) messageContent;
            List<UserState> userStateList = msg.getUserStates();
            FinLog.i(TAG, "RoomUserStateMessage userStateList.size() = " + (userStateList == null ? 0 : userStateList
                    .size()));
            if (userStateList != null) {
                for (UserState userState : userStateList) {
                    FinLog.d(TAG, "state :" + userState.getState() + " ,userId = " + userState.getUserId());
                    UserState.State state = userState.getState();
                    switch (state) {
                        // A join only builds a user object for the listener; the user is not added
                        // to the room here and gets streams once its resources are published.
                        case JOIN:
                            RongRTCRemoteUser remoteUser = new RongRTCRemoteUser(userState.getUserId(), "");
                            if (mEventsListener != null) {
                                mEventsListener.onUserJoined(remoteUser);
                            }
                            break;
                        case LEFT:
                            // A held user is reported to the stats manager as unsubscribed,
                            // removed, announced, released and counted out; with no held user, the
                            // listener still gets a fresh user object built with a null second
                            // argument.
                            remoteUser = rongRTCRoom.getRemoteUser(userId);
                            if (remoteUser != null) {//收到某用户的 userLeft 后调用
                                RongRtcStatMagr.instance.reportUnSubscribe(remoteUser.getRemoteAVStreams());
                                rongRTCRoom.removeRemoteUser(remoteUser.getUserId());
                                if (mEventsListener != null) {
                                    mEventsListener.onUserLeft(remoteUser);
                                }
                                remoteUser.release();
                                RongRTCPubSubClient.getInstance().userLeft();
                            } else {
                                if (mEventsListener != null) {
                                    RongRTCRemoteUser remoteUser1 = new RongRTCRemoteUser(userId, null);
                                    mEventsListener.onUserLeft(remoteUser1);
                                }
                            }
                            break;
                        case OFFLINE:
                            // Same teardown as LEFT but reported as offline; nothing is reported
                            // when the user is not held.
                            remoteUser = rongRTCRoom.getRemoteUser(userId);
                            if (remoteUser != null) {
                                RongRtcStatMagr.instance.reportUnSubscribe(remoteUser.getRemoteAVStreams());
                                rongRTCRoom.removeRemoteUser(remoteUser.getUserId());
                                if (mEventsListener != null) {
                                    mEventsListener.onUserOffline(remoteUser);
                                }
                                remoteUser.release();
                                RongRTCPubSubClient.getInstance().userLeft();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } else if (messageContent instanceof ModifyResourceMessage) {
            // Modify messages from senders not in the room are ignored.
            RongRTCRemoteUser remoteUser = rongRTCRoom.getRemoteUser(userId);
            if (remoteUser == null) {
                return;
            }
            FinLog.i(TAG, "ModifyResourceMessage ");
            ModifyResourceMessage msg = (ModifyResourceMessage) messageContent;
            if (msg.getModifyResource() != null) {
                //更改连接中用户 mute
                for (MediaResourceInfo config : msg.getModifyResource()) {
                    // Resources are matched to held streams by uri; entries with an empty uri or
                    // no matching stream are skipped, and each match updates the state and fires
                    // the same mute or enable event as differStream.
                    if (!TextUtils.isEmpty(config.getUri())) {
                        RongRTCAVInputStream remoteStream = remoteUser.getInputStream(config.getUri());
                        if (remoteStream != null) {
                            remoteStream.setResourceState(config.getResourceState());
                            if (mEventsListener != null) {
                                if (remoteStream.getMediaType().equals(MediaType.AUDIO)) {
                                    mEventsListener.onRemoteUserAudioStreamMute(remoteUser, remoteStream,
                                            !remoteStream.getResourceState().equals(ResourceState.NORMAL));
                                } else if (remoteStream.getMediaType().equals(MediaType.VIDEO)) {
                                    mEventsListener.onRemoteUserVideoStreamEnabled(remoteUser, remoteStream,
                                            remoteStream.getResourceState().equals(ResourceState.NORMAL));
                                }
                            }
                        }
                    }
                }
            }

        } else if (messageContent instanceof UnPublishResourceMessage) {
            FinLog.i(TAG, "UnPublishResourceMessage ");
            // Unpublish messages from senders not in the room are ignored; matching is by uri, as
            // for modify.
            RongRTCRemoteUser remoteUser = rongRTCRoom.getRemoteUser(userId);
            if (remoteUser == null) {
                return;
            }
            UnPublishResourceMessage msg = (UnPublishResourceMessage) messageContent;
            List<RongRTCAVInputStream> unSubscribeStreams = new ArrayList<>();
            if (msg.getUnPublishResource() != null) {
                for (MediaResourceInfo config : msg.getUnPublishResource()) {
                    RongRTCAVInputStream remoteStream = remoteUser.getInputStream(config.getUri());
                    if (remoteStream != null) {
                        unSubscribeStreams.add(remoteStream);
                        // Streams are removed from the user before the listener is told. The
                        // unsubscribe request is sent only when at least one stream matched.
                        remoteUser.removeAVStream(remoteStream);
                    }
                }
            }
            if (unSubscribeStreams.size() > 0) {
                if (mEventsListener != null) {
                    mEventsListener.onRemoteUserUnPublishResource(remoteUser, unSubscribeStreams);
                }
                // The unsubscribe result is only logged; the streams are already gone from the
                // user whatever the outcome.
                RongRTCPubSubClient.getInstance().onUnSubscribeResources(unSubscribeStreams, true, new RongRTCResultUICallBack() {
                    @Override
                    public void onUiSuccess() {
                        FinLog.v(TAG, "unSubscribeResouce onUiSuccess()");
                    }

                    @Override
                    public void onUiFailed(RTCErrorCode errorCode) {
                        FinLog.e(TAG, "unSubscribeResouce onUiFailed() errorCode: " + errorCode);
                    }
                });
            }
        } else {
            // Content types not handled above reach the app's listener unchanged.
            FinLog.e(TAG, "handleRTCMessage()->unKnownMessage");
            if (mEventsListener != null) {
                mEventsListener.onReceiveMessage(message);
            }

        }
    }

    //获取新收到的流中已经存在的
    private List<RongRTCAVInputStream> filterExceptionalStreams(RongRTCRemoteUser remoteUser, List<MediaResourceInfo>
            newStreams) {
        // Returns held streams in SUBSCRIBED state that share type and tag with any new resource;
        // never null, and empty for a null user or an empty resource list. A stream matching two
        // resources is listed twice.
        List<RongRTCAVInputStream> exceptionalStreams = new ArrayList<>();
        if (remoteUser == null || newStreams == null || newStreams.size() <= 0) {
            return exceptionalStreams;
        }
        List<RongRTCAVInputStream> oldStreams = remoteUser.getRemoteAVStreams();
        if (null != oldStreams) {
            for (MediaResourceInfo config : newStreams) {
                for (RongRTCAVInputStream avInputStream : oldStreams) {
                    // The type comparison uses equals on the resource's type, so a resource with a
                    // null type or tag would fail here.
                    if (config.getType().equals(avInputStream.getMediaType()) && config.getTag()
                            .equals(avInputStream.getTag()) && avInputStream.getAVInputStreamState() ==
                            RongRTCAVInputStreamState.SUBSCRIBED) {
                        exceptionalStreams.add(avInputStream);
                    }
                }
            }
        }
        return exceptionalStreams;
    }

    // 有任一发布的资源在已有流中找不到（同类型同 tag）时需要通知
    private boolean needNotifyPublishResource(RongRTCRemoteUser remoteUser, List<MediaResourceInfo> publishResource) {
        // True as soon as one resource has no held stream of the same type and tag. Example: held
        // audio "a", published audio "a" and video "a" gives true; published audio "a" alone gives
        // false. A user whose stream list is null also gives false.
        if (remoteUser == null || publishResource == null || publishResource.size() <= 0) {
            return false;
        }
        List<RongRTCAVInputStream> oldStreams = remoteUser.getRemoteAVStreams();
        if (null != oldStreams) {
            for (MediaResourceInfo config : publishResource) {
                boolean isExist = false;
                for (RongRTCAVInputStream avInputStream : oldStreams) {
                    if (config.getType().equals(avInputStream.getMediaType()) && config.getTag()
                            .equals(avInputStream.getTag())) {
                        isExist = true;
                        break;
                    }
                }
                // Returns early on the first unmatched resource; later resources are not examined.
                if (!isExist) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setMediaServerUrl(String url) {
        RongMediaSignalClient.setMediaServerUrl(url);
    }

    public void onExceptionalQuit() {
        if (uiHandler != null) {
            // The listener learns of the leave first; releaseAll then posts its teardown behind
            // this runnable, so the listener still sees the room state when called.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mEventsListener != null) {
                        mEventsListener.onLeaveRoom();
                    }

                    FinLog.v(TAG, "onLeaveRoom");

                    releaseAll();
                }
            });
        }
    }

    /**
     * Posted to the main thread; the track is attached to the room only when a room exists, but
     * the listener is told either way.
     */
    public void onVideoTrackAdd(final String userId, final String tag, final MediaType mediaType, final
    VideoTrack videoTrack) {
        if (uiHandler != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rongRTCRoom != null) {
                        rongRTCRoom.addRemoteVideo(userId, tag, mediaType, videoTrack);
                    }

                    if (mEventsListener != null) {
                        mEventsListener.onVideoTrackAdd(userId, tag);
                    }
                }
            });
        }
    }

    /**
     * Relays the first-frame notice on the main thread; nothing happens if no listener is
     * registered when it runs.
     */
    public void onFirstFrameDraw(final String userId, final String tag) {
        if (uiHandler != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mEventsListener != null) {
                        mEventsListener.onFirstFrameDraw(userId, tag);
                    }
                }
            });
        }
    }

    public boolean isInRoom() {
        return isInRoom;
    }


    /**
     * 注册本地以及远端的媒体数据
     *
     * @param listener
     */
    public void registerStatusReportListener(RongRTCStatusReportListener listener) {
        // Listeners are held by StatusReportParser rather than this object; null is rejected with
        // an unchecked exception.
        if (listener == null) {
            throw new RuntimeException("registerStatusReportListener can't be null !");
        }
        StatusReportParser.registerStatusReportListener(listener);
    }

    /**
     * 不接受本地以及远端的媒体数据
     *
     * @param listener
     */
    public void unRegisterStatusReportListener(RongRTCStatusReportListener listener) {
        if (listener == null) {
            throw new RuntimeException("unRegisterStatusReportListener can't be null !");
        }
        StatusReportParser.unRegisterStatusReportListener(listener);
    }

    private void doGetConfig() {
        // Asks the IM client for a server-side device config keyed by device model and SDK level,
        // passing the current time.
        IMLibRTCClient.getInstance().getRTCConfig(Build.MODEL, String.valueOf(Build.VERSION.SDK_INT),
                System.currentTimeMillis(), new IRongCallback.IRTCConfigCallback() {

                    @Override
                    public void onSuccess(String s, long l) {
                        // A non-empty answer is applied at once and cached, so later joins take
                        // the cached branch and skip this fetch; an empty answer or an error
                        // changes nothing.
                        if (!TextUtils.isEmpty(s)) {
                            FinLog.i("RTCDevice", "RTCConfig version : " + l + " , Config : " + s);
                            RTCDevice.getInstance().setServerConfig(s);
                            RongRTCSessionManager.getInstance().put("RongRTC_config_profile", s);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    /**
     * Last status passed to onIMConnectChanged, or null if none has arrived yet.
     */
    public RongIMClient.ConnectionStatusListener.ConnectionStatus getIMStatus() {
        return IMStatus;
    }
}
