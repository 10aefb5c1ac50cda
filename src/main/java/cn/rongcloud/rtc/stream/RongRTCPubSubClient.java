/*
 * Publishes, unpublishes, subscribes and unsubscribes media streams for the local user through one
 * shared singleton, and reconnects the connection when ICE drops or the network changes. Each of
 * these operations checks room membership and its arguments on the caller's thread, then wraps the
 * negotiation in a Task handed to MediaServerRTCManager. Inside the task it changes the streams or
 * tracks on the connection client and calls exchangeRemoteSDP or subscribeRemoteSDP. On success it
 * writes the resulting resource list and a signalling message through IMLibRTCClient before
 * reporting to the caller. init() must run first, because it creates the connection client that
 * every task uses, and setRoomId and setLocalUser supply the room id and local user that the
 * publish callbacks depend on.
 */
package cn.rongcloud.rtc.stream;

import static cn.rongcloud.rtc.RTCErrorCode.PublishMediaStreamIsNull;
import static cn.rongcloud.rtc.RTCErrorCode.RongRTCCodeIMError;
import static cn.rongcloud.rtc.RTCErrorCode.RongRTCCodeNotInRoom;
import static cn.rongcloud.rtc.RTCErrorCode.RongRTCCodeParameterError;
import static cn.rongcloud.rtc.RTCErrorCode.RongRTCCodePublishStreamsHasReachedMaxCount;
import static cn.rongcloud.rtc.RTCErrorCode.RongRTCCodeRTCConnectionIsNull;
import static cn.rongcloud.rtc.RTCErrorCode.RongRTCCodeSessionDegotiateSetRemoteError;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import cn.rongcloud.rtc.CenterManager;
import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.callback.RongRTCResultCallBack;
import cn.rongcloud.rtc.callback.RongRTCResultUICallBack;
import cn.rongcloud.rtc.core.AudioTrack;
import cn.rongcloud.rtc.core.IceCandidate;
import cn.rongcloud.rtc.core.MediaStream;
import cn.rongcloud.rtc.core.MediaStreamTrack;
import cn.rongcloud.rtc.core.RtpReceiver;
import cn.rongcloud.rtc.core.SessionDescription;
import cn.rongcloud.rtc.core.StatsObserver;
import cn.rongcloud.rtc.core.StatsReport;
import cn.rongcloud.rtc.core.VideoSink;
import cn.rongcloud.rtc.core.VideoTrack;
import cn.rongcloud.rtc.engine.connection.RongRTCConnectionEvents;
import cn.rongcloud.rtc.engine.view.RongRTCVideoView;
import cn.rongcloud.rtc.media.NetState;
import cn.rongcloud.rtc.media.RongMediaSignalClient;
import cn.rongcloud.rtc.media.RongRTCConnectionClient;
import cn.rongcloud.rtc.media.SubscribeSDPCallback;
import cn.rongcloud.rtc.media.sdp.MediaServerRTCManager;
import cn.rongcloud.rtc.media.sdp.Task;
import cn.rongcloud.rtc.proxy.message.ModifyResourceMessage;
import cn.rongcloud.rtc.proxy.message.PublishResourceMessage;
import cn.rongcloud.rtc.proxy.message.UnPublishResourceMessage;
import cn.rongcloud.rtc.proxy.message.messagebeans.MediaResourceInfo;
import cn.rongcloud.rtc.stat.RongRtcStatMagr;
import cn.rongcloud.rtc.stream.local.RongRTCAVOutputStream;
import cn.rongcloud.rtc.stream.local.RongRTCCapture;
import cn.rongcloud.rtc.stream.local.RongRTCLocalSourceManager;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCLocalUser;
import cn.rongcloud.rtc.utils.FinLog;
import cn.rongcloud.rtc.utils.ReportUtil;

import io.rong.imlib.IMLibRTCClient;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class RongRTCPubSubClient {
    private static final String TAG = "RongRTCPubSubClient";
    private static final int TYPE_ROOM = 1;
    /**
     * TYPE_USER is the scope argument passed to rtcPutInnerDatum by publishResource,
     * unPublishResource and modifyResource.
     */
    private static final int TYPE_USER = 2;
    /**
     * Last state passed to onNetStateChanged; it is compared with each new state to decide whether
     * a reconnect is needed, and starts as null.
     */
    private NetState netState;
    // singleton
    private static RongRTCPubSubClient instance;
    /**
     * Key under which the serialized resource list from parsePublishData is stored by publish,
     * unpublish and modify.
     */
    static String PUBLISH_RESOURCE_DATA_KEY = "uris";
    /**
     * Room id used in reports and in the rtcPutInnerDatum calls of publish and unpublish; it is
     * set only through setRoomId, while modifyResource reads the id from CenterManager instead.
     */
    String roomId;
    private String userId;
    private RongRTCLocalUser localUser;
    /**
     * Null until init() runs; the unpublish, subscribe and unsubscribe tasks check for null and
     * fail with RongRTCCodeRTCConnectionIsNull, but publishResource does not.
     */
    RongRTCConnectionClient rongRTCConnectionClient;
    private RongRTCVideoView localViewView;
    // 本端小流开关，默认是关闭的
    boolean isSupportTinyStream = false;
    // Indicate if done something in release()
    boolean isClosing = false;
    private boolean isIceConnected = false;
    /**
     * Set to false when a reconnect task starts and back to true only in
     * ReconnectCallBack.onSuccess.
     */
    boolean isConnected;

    private RongRTCPubSubClient() {

    }

    /**
     * Lazily creates the single instance, with a second null check inside the class lock so that
     * two racing first calls still build only one object.
     */
    public static RongRTCPubSubClient getInstance() {
        if (instance == null) {
            synchronized (RongRTCPubSubClient.class) {
                if (instance == null) {
                    instance = new RongRTCPubSubClient();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the connection client on every call, so a second init() drops the earlier client
     * without closing it here. Of the connection events, only ICE disconnection (which starts a
     * reconnect) and video track arrival (which is forwarded to CenterManager) do anything; the
     * rest are empty.
     */
    public void init(String userId) {
        this.userId = userId;
        rongRTCConnectionClient = new RongRTCConnectionClient(userId, new RongRTCConnectionEvents() {
            @Override
            public void onIceCandidate(String userID, IceCandidate iceCandidate) {

            }

            @Override
            public void onIceCandidatesRemoved(String userID, IceCandidate[] iceCandidates) {

            }

            @Override
            public void onIceConnected(String userID) {

            }

            @Override
            public void onIceDisconnected(String userID) {
                // Queues a renegotiation task instead of reconnecting inline; see
                // startReconnected.
                startReconnected();
            }

            @Override
            public void onRongRTCConnectionClosed(String userID) {

            }

            @Override
            public void onRongRTCConnectionStatsReady(String userID, StatsReport[] reports) {

            }

            @Override
            public void onVideoTackAdded(String userId, String mediaStreamId, MediaType mediaType, VideoTrack videoTrack) {
                FinLog.i(TAG, "onVideoTackAdded() userID: " + userId + " tag: " + mediaStreamId + " mediaType: " + mediaType + " videoTrack: " + videoTrack);
                // Hands the remote video track, tagged with its user, stream id and media type, to
                // CenterManager, which attaches it to the matching remote stream.
                CenterManager.getInstance().onVideoTrackAdd(userId, mediaStreamId, mediaType, videoTrack);
            }

            @Override
            public void onRongRTCConnectionError(String userID, String errorMessage) {

            }
        });
    }

    /**
     * Serializes each resource's JSON object into a JSON array string. A null list gives an empty
     * string, an empty list gives "[]", and two entries give "[{...},{...}]" in list order.
     */
    final String parsePublishData(List<MediaResourceInfo> modifyList) {
        JSONArray mediaList;
        String publishData = "";
        if (modifyList != null) {
            mediaList = new JSONArray();
            for (MediaResourceInfo info : modifyList) {
                mediaList.put(info.getJsonObject());
            }
            publishData = mediaList.toString();
        }
        return publishData;
    }

    /**
     * 发布音视频流
     *
     * @param outputStreams 音视频流 {@link RongRTCAVOutputStream}
     * @param callBack      调用结果回调 {@link RongRTCResultUICallBack}
     */
    public void publishResource(final List<RongRTCAVOutputStream> outputStreams, final RongRTCResultUICallBack callBack) {
        // Checks room membership before the arguments, so when the user is out of the room the
        // callback is used without a null check; the later argument checks do test for null.
        ReportUtil.appReport("publishAVStream", "-T", "roomId", roomId);
        if (!CenterManager.getInstance().isInRoom()) {
            ReportUtil.appReportE("publishAVStream", roomId, RongRTCCodeNotInRoom.getValue());
            callBack.onFailed(RongRTCCodeNotInRoom);
            return;
        }
        if (outputStreams == null || outputStreams.size() == 0) {
            if (callBack != null) {
                ReportUtil.appReportE("publishAVStream", roomId, RongRTCCodeParameterError.getValue());
                callBack.onFailed(RongRTCCodeParameterError);
            }
            return;
        }

        // Accepts only one stream or exactly two of different media types. For example, [audio,
        // video] passes, while [video, video] or any list of three fails with
        // RongRTCCodeParameterError before a task is queued.
        if (outputStreams.size() > 2 || (outputStreams.size() == 2 && outputStreams.get(0).getMediaType() == outputStreams.get(1).getMediaType())) {
            if (callBack != null) {
                ReportUtil.appReportE("publishAVStream", roomId, RongRTCCodeParameterError.getValue());
                callBack.onFailed(RongRTCCodeParameterError);
            }
            return;
        }


        // Every early return below calls taskDone(), and so do both final callbacks; a new exit
        // path needs the same so the task is marked finished whatever the outcome.
        Task task = new Task() {
            @Override
            public void run() {
                FinLog.d(TAG, "publishResource()");
                // The default local stream must already exist; without it no output, default or
                // custom, is published.
                final MediaStream localMediaStream = RongRTCLocalSourceManager.getInstance().getMediaStream();
                MediaStream tinyMediaStream = RongRTCLocalSourceManager.getInstance().getTinyMediaStream();
                if (localMediaStream == null) {
                    ReportUtil.appReportE("publishAVStream", roomId, PublishMediaStreamIsNull.getValue());
                    callBack.onFailed(PublishMediaStreamIsNull);
                    taskDone();
                    return;
                }
                // Streams handed to the statistics report on success; the tiny stream is appended
                // below when it is added to the connection.
                final List<RongRTCStream> streams = new ArrayList<>();
                streams.addAll(outputStreams);

                for (RongRTCAVOutputStream output : outputStreams) {
                    // 发布自定义流
                    MediaStream mediaStream = null;
                    // The branch is chosen by tag and media type. A non-default tag with video
                    // publishes a custom stream, and the default tag with audio or video adds a
                    // track to the default stream. A non-default tag with audio matches no branch
                    // and only reaches the shared addStream call at the end of the loop.
                    if (!"RongCloudRTC".equals(output.getTag()) && output.getMediaType() == MediaType.VIDEO) {
                        // The limit check runs before this stream is added and uses a strict
                        // greater-than. With a maximum of 3, a published count of 3 still passes
                        // and the stream is added, while 4 fails with
                        // RongRTCCodePublishStreamsHasReachedMaxCount. A null custom stream skips
                        // addStream without failing.
                        mediaStream = RongRTCLocalSourceManager.getInstance().getCustomMediaStream(output);
                        // 判断发布自定义视频流已经达到最大数量
                        if(rongRTCConnectionClient.getPublishedStreamSize() > RongMediaSignalClient.getInstance().getMaxStreamCount()) {
                            ReportUtil.appReportE("publishAVStream", roomId, RongRTCCodePublishStreamsHasReachedMaxCount.getValue());
                            callBack.onFailed(RongRTCCodePublishStreamsHasReachedMaxCount);
                            taskDone();
                            return;
                        }
                        if (mediaStream != null) {
                            boolean exchangeSdpSuccess = rongRTCConnectionClient.addStream(mediaStream);
                            if (!exchangeSdpSuccess) {
                                ReportUtil.appReportE("publishAVStream", roomId, RongRTCCodeSessionDegotiateSetRemoteError.getValue());
                                callBack.onFailed(RongRTCCodeSessionDegotiateSetRemoteError);
                                taskDone();
                                return;
                            }
                        }
                    } else if (output.getMediaType() == MediaType.AUDIO && "RongCloudRTC".equals(output.getTag())) {
                        // A disabled audio output keeps its audio track off the default stream,
                        // but the loop still reaches the shared addStream call.
                        if (!(output.getResourceState() == ResourceState.DISABLED)) {
                            localMediaStream.addTrack(RongRTCLocalSourceManager.getInstance().getAudioTrack());
                        }
                    } else if (output.getMediaType() == MediaType.VIDEO && "RongCloudRTC".equals(output.getTag())) {
                        // 发布默认的视频流
                        if (!(output.getResourceState() == ResourceState.DISABLED)) {
                            // 添加videotrack到默认流
                            if (RongRTCLocalSourceManager.getInstance().getVideoTrack() != null) {
                                // The camera track is attached only when the capture source has
                                // one, so the default stream can be added with audio only.
                                localMediaStream.addTrack(RongRTCLocalSourceManager.getInstance().getVideoTrack());
                            }
                            // A failure here reports RongRTCCodeRTCConnectionIsNull rather than
                            // the negotiation error code used by the custom branch.
                            boolean exchangeSdpSuccess = rongRTCConnectionClient.addStream(localMediaStream);
                            if (!exchangeSdpSuccess) {
                                callBack.onFailed(RongRTCCodeRTCConnectionIsNull);
                                taskDone();
                                return;
                            }
                            // 判断是否获取到小流，添加小流视频轨
                            if (tinyMediaStream != null) {
                                // The tiny video track is attached to the tiny stream whenever
                                // both exist, even when tiny streams are switched off; the switch
                                // only decides whether the tiny stream is added to the connection.
                                if (RongRTCLocalSourceManager.getInstance().getTinyVideoTrack() != null) {
                                    tinyMediaStream.addTrack(RongRTCLocalSourceManager.getInstance().getTinyVideoTrack());
                                }
                            }
                            // 判断是否支持小流，添加小流
                            if (isSupportTinyStream && tinyMediaStream != null) {
                                // Runs only when setSupportTinyStream(true) has been called. On
                                // success the tiny stream joins the statistics list under its own
                                // id as a video stream.
                                boolean tinyResult = rongRTCConnectionClient.addStream(tinyMediaStream);
                                if (!tinyResult) {
                                    ReportUtil.appReportE("publishAVStream", roomId, RongRTCCodeRTCConnectionIsNull.getValue());
                                    callBack.onFailed(RongRTCCodeRTCConnectionIsNull);
                                    taskDone();
                                    return;
                                } else {
                                    // Tiny streams reach the statistics report only through this
                                    // list; the outputs themselves were copied in before the loop.
                                    streams.add(new RongRTCStream(tinyMediaStream.getId(), MediaType.VIDEO));
                                }
                            }
                        }
                    }
                    // 判断是否需要添加默认的音视频流
                    boolean exchangeSdpSuccess = rongRTCConnectionClient.addStream(localMediaStream);
                    if (!exchangeSdpSuccess) {
                        callBack.onFailed(RongRTCCodeRTCConnectionIsNull);
                        taskDone();
                        return;
                    }
                }
                rongRTCConnectionClient.exchangeRemoteSDP(new RongRTCConnectionClient.ExchangeSDPCallBack() {
                    @Override
                    public void onSuccess(List<MediaResourceInfo> data) {
                        FinLog.i(TAG, "publish-exchangeRemoteSDP success");
                        // Runs before the IM write, so the local output streams receive their ids,
                        // urls and mute states even if that write later fails.
                        initLocalUserMedia(data);
                        String publishJsonData = parsePublishData(data);
                        String publishedKey = PUBLISH_RESOURCE_DATA_KEY;
                        // Narrows the negotiated list to the entries just published, taking the
                        // first entry whose type and tag match each requested output. For example,
                        // if data holds default audio, default video and a custom video tagged
                        // "t1", and the outputs hold only "t1", the message carries one entry
                        // while the stored value holds all three.
                        List<MediaResourceInfo> discPubliController = new ArrayList<>();
                        for (RongRTCAVOutputStream tmp : outputStreams) {
                            for (MediaResourceInfo output : data) {
                                if (tmp.getMediaType() == output.getType() && TextUtils.equals(tmp.getTag(), output.getTag())) {
                                    discPubliController.add(output);
                                    break;
                                }
                            }
                        }
                        PublishResourceMessage publishMessage = new PublishResourceMessage(discPubliController);
                        String objectName = "RCRTC:PublishResource";
                        String msg = new String(publishMessage.encode());

                        FinLog.d(TAG, "publish = " + publishJsonData);
                        // Sends both the full resource list (under the shared key) and the encoded
                        // publish message; the caller sees success only after this IM call
                        // succeeds.
                        IMLibRTCClient.getInstance().rtcPutInnerDatum(roomId, TYPE_USER, publishedKey, publishJsonData,
                                objectName, msg, new RongIMClient.OperationCallback() {
                                    @Override
                                    public void onSuccess() {
                                        ReportUtil.appReportR("publishAVStream", roomId, 0);
                                        RongRtcStatMagr.instance.reportPublish(true, streams);
                                        callBack.onSuccess();
                                        taskDone();
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                        ReportUtil.appReportE("publishAVStream", roomId, errorCode.getValue());
                                        callBack.onFailed(RongRTCCodeIMError);
                                        taskDone();
                                    }
                                });


                    }

                    @Override
                    public void onFailed(RTCErrorCode code) {
                        ReportUtil.appReportE("publishAVStream", roomId, code.getValue());
                        FinLog.e(TAG, "setRTCUserData onFailed errorCode: " + code);
                        callBack.onFailed(code);
                        taskDone();
                    }
                });
            }
        };

        // Everything in run() happens later on the manager's side; this method returns as soon as
        // the task is queued.
        MediaServerRTCManager.getInstance().offerTask(task);
    }

    /**
     * Returns video tracks first and then audio tracks; a null stream gives an empty list.
     */
    private List<MediaStreamTrack> getAllTracks(MediaStream stream) {
        List<MediaStreamTrack> allTracks = new ArrayList<>();
        if (stream == null) {
            return allTracks;
        }
        List<VideoTrack> videoTracks = stream.videoTracks;
        List<AudioTrack> audioTracks = stream.audioTracks;
        allTracks.addAll(videoTracks);
        allTracks.addAll(audioTracks);
        return allTracks;
    }

    /**
     * 取消发布音视频流
     *
     * @param outputStreams 音视频流 {@link RongRTCAVOutputStream}
     * @param callBack      调用结果回调 {@link RongRTCResultUICallBack}
     */
    public void unPublishResource(final List<RongRTCAVOutputStream> outputStreams, final RongRTCResultUICallBack callBack) {
        // Uses the same membership and argument checks as publishResource but has no limit on list
        // size or media mix.
        ReportUtil.appReport("unpublishAVStream", "-T", "roomId", roomId);
        if (!CenterManager.getInstance().isInRoom()) {
            ReportUtil.appReportE("unpublishAVStream", roomId, RongRTCCodeNotInRoom.getValue());
            callBack.onFailed(RongRTCCodeNotInRoom);
            return;
        }
        if (outputStreams == null || outputStreams.size() == 0) {
            if (callBack != null) {
                ReportUtil.appReportE("unpublishAVStream", roomId, RongRTCCodeParameterError.getValue());
                callBack.onFailed(RongRTCCodeParameterError);
            }
            return;
        }
        Task task = new Task() {
            @Override
            public void run() {
                // Guards against unpublishing before init(); unlike publishResource, this path
                // checks the connection client.
                if (rongRTCConnectionClient == null) {
                    ReportUtil.appReportE("unpublishAVStream", roomId, RongRTCCodeRTCConnectionIsNull.getValue());
                    if (callBack != null) {
                        callBack.onFailed(RongRTCCodeRTCConnectionIsNull);
                    }
                    taskDone();
                    return;
                }
                final List<RongRTCStream> streams = new ArrayList<>();
                streams.addAll(outputStreams);
                for (RongRTCAVOutputStream output : outputStreams) {
                    // Default-tag outputs only detach a track from the shared default stream,
                    // leaving the stream on the connection for the other media type; outputs with
                    // any other tag remove their whole custom stream.
                    if ("RongCloudRTC".equals(output.getTag())) {
                        MediaStream localMediaStream = RongRTCLocalSourceManager.getInstance().getMediaStream();
                        MediaStream tinyMediaStream = RongRTCLocalSourceManager.getInstance().getTinyMediaStream();
                        if (output.getMediaType() == MediaType.VIDEO) {
                            // Only the first video track is removed; the default stream normally
                            // holds at most one, because publishResource adds the single capture
                            // track.
                            if (localMediaStream.videoTracks != null && localMediaStream.videoTracks.size() > 0) {
                                VideoTrack stream = localMediaStream.videoTracks.get(0);
                                localMediaStream.removeTrack(stream);
                            }
                            if (rongRTCConnectionClient != null) {
                                if (tinyMediaStream != null) {
                                    streams.add(new RongRTCStream(tinyMediaStream.getId(), MediaType.VIDEO));
                                }
                                // Removing default video also takes the tiny stream off the
                                // connection and adds it to the statistics list, so tiny video
                                // stops together with the main camera track.
                                boolean removeStreamAction = rongRTCConnectionClient.removeStream(tinyMediaStream);

                                if (!removeStreamAction) {
                                    ReportUtil.appReportE("unpublishAVStream", roomId, RongRTCCodeRTCConnectionIsNull.getValue());
                                    if (callBack != null) {
                                        callBack.onFailed(RongRTCCodeRTCConnectionIsNull);
                                    }
                                    taskDone();
                                    return;
                                }
                            }
                        } else if (output.getMediaType() == MediaType.AUDIO) {
                            if (localMediaStream.audioTracks != null && localMediaStream.audioTracks.size() > 0) {
                                AudioTrack stream = localMediaStream.audioTracks.get(0);
                                localMediaStream.removeTrack(stream);
                            }
                        }
                    } else {
                        // The custom stream's removeStream result is not checked, so this path
                        // never fails the task on its own.
                        MediaStream customStream = RongRTCLocalSourceManager.getInstance().getCustomMediaStream(output);
                        if (rongRTCConnectionClient != null) {
                            rongRTCConnectionClient.removeStream(customStream);
                        }
                    }
                }
                // Each resource description is built from its output stream before that stream's
                // release() is called, and both happen before negotiation, so the streams are
                // released even if the exchange below fails.
                final List<MediaResourceInfo> unPublishResourceList = new ArrayList<>();
                for (RongRTCAVOutputStream outputStream : outputStreams) {
                    unPublishResourceList.add(new MediaResourceInfo(outputStream));
                    outputStream.release();
                }
                rongRTCConnectionClient.exchangeRemoteSDP(new RongRTCConnectionClient.ExchangeSDPCallBack() {
                    @Override
                    public void onSuccess(List<MediaResourceInfo> data) {
                        // data is the resource list left after removal, and it replaces the stored
                        // value under the shared key; the message lists only the removed entries.
                        String publishJsonData = parsePublishData(data);
                        String publishedKey = PUBLISH_RESOURCE_DATA_KEY;
                        UnPublishResourceMessage schema = new UnPublishResourceMessage(unPublishResourceList);
                        String objectName = "RCRTC:UnpublishResource";
                        String msg = new String(schema.encode());
                        IMLibRTCClient.getInstance().rtcPutInnerDatum(roomId, TYPE_USER, publishedKey,
                                publishJsonData, objectName, msg, new RongIMClient.OperationCallback() {
                                    @Override
                                    public void onSuccess() {
                                        ReportUtil.appReportR("unpublishAVStream", roomId, 0);
                                        RongRtcStatMagr.instance.reportPublish(false, streams);
                                        if (callBack != null) {
                                            callBack.onSuccess();
                                        }
                                        taskDone();
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                        ReportUtil.appReportE("unpublishAVStream", roomId, errorCode.getValue());
                                        if (callBack != null) {
                                            callBack.onFailed(RongRTCCodeIMError);
                                        }
                                        taskDone();
                                    }
                                });
                    }

                    @Override
                    public void onFailed(RTCErrorCode code) {
                        ReportUtil.appReportE("unpublishAVStream", roomId, code.getValue());
                        FinLog.e(TAG, "setRTCUserData onFailed errorCode: " + code);
                        if (callBack != null) {
                            callBack.onFailed(code);
                        }
                        taskDone();
                    }
                });
            }
        };
        MediaServerRTCManager.getInstance().offerTask(task);
    }


    /**
     * 订阅流
     *
     * @param inputStreams 订阅流列表 {@link RongRTCAVInputStream}
     * @param callBack     调用结果回调 {@link RongRTCResultUICallBack}
     */
    public void subscribeResources(final List<RongRTCAVInputStream> inputStreams, final RongRTCResultUICallBack callBack) {
        // Subscription has its own membership and argument checks; the streams to receive are not
        // passed to subscribeRemoteSDP, which renegotiates with the connection client's own state.
        ReportUtil.appReport("subscribeAVStreams", "-T", "roomId", roomId);
        if (!CenterManager.getInstance().isInRoom()) {
            ReportUtil.appReportE("subscribeAVStreams", roomId, RongRTCCodeNotInRoom.getValue());
            callBack.onFailed(RongRTCCodeNotInRoom);
            return;
        }
        if (inputStreams == null || inputStreams.size() == 0) {
            if (callBack != null) {
                ReportUtil.appReportE("subscribeAVStreams", roomId, RongRTCCodeParameterError.getValue());
                FinLog.d(TAG, "subscribeResources, input stream is empty.");
                callBack.onFailed(RongRTCCodeParameterError);
            }
            return;
        }
        Task task = new Task() {
            @Override
            public void run() {
                // Captured before negotiation so the success log can show how long
                // subscribeRemoteSDP took.
                final long startTime = System.currentTimeMillis();
                FinLog.d(TAG, "subscribeResources() run");
                if (rongRTCConnectionClient == null) {
                    if (callBack != null) {
                        callBack.onFailed(RongRTCCodeRTCConnectionIsNull);
                    }
                    ReportUtil.appReportE("subscribeAVStreams", roomId, RongRTCCodeRTCConnectionIsNull.getValue());
                    taskDone();
                    return;
                }

                for (RongRTCAVInputStream inputStream : inputStreams) {
                    // Only INIT streams move to SUBSCRIBING, so streams already subscribed or in
                    // another state keep their state and are not changed by either callback below.
                    if (inputStream.getAVInputStreamState().equals(RongRTCAVInputStreamState.INIT)) {
                        inputStream.setAVInputStreamState(RongRTCAVInputStreamState.SUBSCRIBING);
                    }
                    FinLog.i(TAG, "subscribeResources() inputStream.getMediaUrl(): " + inputStream.getMediaUrl() + " type: " + inputStream.getMediaType());
                }
                rongRTCConnectionClient.subscribeRemoteSDP(new SubscribeSDPCallback() {
                    @Override
                    public void onSuccess(SessionDescription sessionDescription) {
                        ReportUtil.appReportR("subscribeAVStreams", roomId, 0);
                        FinLog.d(TAG, "subscribeResources onSuccess() costTime = " + (System.currentTimeMillis() - startTime));
                        // SUBSCRIBING becomes SUBSCRIBED on success; on failure the same streams
                        // return to INIT, so a failed subscribe can be retried with the same
                        // objects.
                        for (RongRTCAVInputStream inputStream : inputStreams) {
                            if (inputStream.getAVInputStreamState().equals(RongRTCAVInputStreamState.SUBSCRIBING)) {
                                inputStream.setAVInputStreamState(RongRTCAVInputStreamState.SUBSCRIBED);
                            }

                        }
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                        taskDone();
                    }

                    @Override
                    public void onFailed(RTCErrorCode errorCode) {
                        ReportUtil.appReportE("subscribeAVStreams", roomId, errorCode.getValue());
                        FinLog.e(TAG, "subscribeResources onFailed() errorCode: " + errorCode);
                        for (RongRTCAVInputStream inputStream : inputStreams) {
                            if (inputStream.getAVInputStreamState().equals(RongRTCAVInputStreamState.SUBSCRIBING)) {
                                inputStream.setAVInputStreamState(RongRTCAVInputStreamState.INIT);
                            }
                        }
                        if (callBack != null) {
                            callBack.onFailed(errorCode);
                        }
                        taskDone();
                    }
                });
            }
        };
        MediaServerRTCManager.getInstance().offerTask(task);

    }

    /**
     * 取消订阅流
     *
     * @param inputStreams 订阅流列表 {@link RongRTCAVInputStream}
     * @param callBack     调用结果回调 {@link RongRTCResultUICallBack}
     */
    public void unSubscribeResources(final List<RongRTCAVInputStream> inputStreams, final RongRTCResultUICallBack callBack) {
        // Always marks the request as not local, which selects the "A-" report prefix.
        onUnSubscribeResources(inputStreams, false, callBack);
    }

    /**
     * 取消订阅流
     *
     * @param inputStreams 订阅流列表 {@link RongRTCAVInputStream}
     * @param isLocal      取消订阅是否源于本地
     * @param callBack     调用结果回调 {@link RongRTCResultUICallBack}
     */
    public void onUnSubscribeResources(final List<RongRTCAVInputStream> inputStreams, final boolean isLocal, final RongRTCResultUICallBack callBack) {
        // The prefix tells local-origin unsubscribes ("L-") from the rest ("A-") in reports, and
        // these use ReportUtil.report rather than appReport.
        final String prefix = isLocal ? "L-unsubscribeAVStreams" : "A-unsubscribeAVStreams";
        ReportUtil.report(prefix + "-T", "roomId", roomId);
        if (!CenterManager.getInstance().isInRoom()) {
            callBack.onFailed(RongRTCCodeNotInRoom);
            ReportUtil.reportE(prefix, "roomId|code", roomId, RongRTCCodeNotInRoom.getValue());
            return;
        }
        if (inputStreams == null || inputStreams.size() == 0) {
            if (callBack != null) {
                callBack.onFailed(RongRTCCodeParameterError);
                ReportUtil.reportE(prefix, "roomId|code", roomId, RongRTCCodeParameterError.getValue());
            }
            return;
        }

        Task task = new Task() {
            @Override
            public void run() {
                FinLog.i(TAG, "unSubscribeResources run()");
                if (rongRTCConnectionClient == null) {
                    callBack.onFailed(RongRTCCodeRTCConnectionIsNull);
                    ReportUtil.reportE(prefix, "roomId|code", roomId, RongRTCCodeRTCConnectionIsNull.getValue());
                    taskDone();
                    return;
                }
                // Only SUBSCRIBED streams move to UNSUBSCRIBING; success takes them to INIT, and
                // failure returns them to SUBSCRIBED.
                for (RongRTCAVInputStream inputStream : inputStreams) {
                    if (inputStream.getAVInputStreamState().equals(RongRTCAVInputStreamState.SUBSCRIBED)) {
                        inputStream.setAVInputStreamState(RongRTCAVInputStreamState.UNSUBSCRIBING);
                    }
                }
                // The same call as subscription is used here; which streams are dropped is not
                // passed as an argument, so subscribeRemoteSDP renegotiates from the connection
                // client's current state.
                rongRTCConnectionClient.subscribeRemoteSDP(new SubscribeSDPCallback() {
                    @Override
                    public void onSuccess(SessionDescription sessionDescription) {
                        ReportUtil.report(prefix + "-R", "roomId|code", roomId, 0);
                        for (RongRTCAVInputStream inputStream : inputStreams) {
                            if (inputStream.getAVInputStreamState().equals(RongRTCAVInputStreamState.UNSUBSCRIBING)) {
                                inputStream.setAVInputStreamState(RongRTCAVInputStreamState.INIT);
                            }
                        }
                        // Statistics receive the whole input list, including any stream whose
                        // state was not SUBSCRIBED.
                        RongRtcStatMagr.instance.reportUnSubscribe(inputStreams);
                        callBack.onSuccess();
                        taskDone();
                    }

                    @Override
                    public void onFailed(RTCErrorCode errorCode) {
                        ReportUtil.reportE(prefix, "roomId|code", roomId, errorCode.getValue());
                        for (RongRTCAVInputStream inputStream : inputStreams) {
                            if (inputStream.getAVInputStreamState().equals(RongRTCAVInputStreamState.UNSUBSCRIBING)) {
                                inputStream.setAVInputStreamState(RongRTCAVInputStreamState.SUBSCRIBED);
                            }
                        }
                        callBack.onFailed(errorCode);
                        FinLog.e(TAG, "unSubscribeResources onFailed() errorCode: " + errorCode);
                        taskDone();
                    }
                });
            }
        };
        MediaServerRTCManager.getInstance().offerTask(task);
    }

    /**
     * 更改RTC资源
     *
     * @param publishList 发布资源
     * @param unPublishList 取消资源
     * @param callBack 回调
     */
    public void modifyResource(List<MediaResourceInfo> publishList, List<MediaResourceInfo> unPublishList, RongRTCResultCallBack callBack) {
        // Unlike the other operations this is not queued as a Task: it runs on the caller's thread
        // up to the asynchronous IM call, and it does not renegotiate the connection.
        String roomId;
        if (!CenterManager.getInstance().isInRoom()) {
            callBack.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
            return;
        }
        String publishJsonData = parsePublishData(publishList);
        FinLog.i(TAG, "setRTCUserData publish " + publishJsonData);
        // Updates the local output streams from publishList before the IM write, so their state
        // changes even if the write fails; it throws when no local user has been set.
        initLocalUserMedia(publishList);

        // The room id comes from the current room in CenterManager, not from the field set by
        // setRoomId. If it is empty the method returns without calling the callback.
        roomId = CenterManager.getInstance().getRongRTCRoom().getRoomId();

        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        String publishedKey = PUBLISH_RESOURCE_DATA_KEY;
        // publishList becomes the stored value while unPublishList becomes the message body, so
        // the message describes only what was removed.
        ModifyResourceMessage discPubliController = new ModifyResourceMessage(unPublishList);
        String objectName = "RCRTC:ModifyResource";
        String msg = new String(discPubliController.encode());

        IMLibRTCClient.getInstance().rtcPutInnerDatum(roomId, TYPE_USER,
                publishedKey, publishJsonData, objectName, msg, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        if (callBack != null) callBack.onSuccess();
                    }

                    // The IM error's integer value is converted straight into an RTCErrorCode
                    // instead of being wrapped as RongRTCCodeIMError, as the other methods do.
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callBack != null)
                            callBack.onFailed(RTCErrorCode.valueOf(errorCode.getValue()));
                    }
                });

    }


    /**
     * 重新连接
     */
    final void startReconnected() {
        // Triggered by ICE disconnection and by network state changes; each call queues a separate
        // task.
        FinLog.v(TAG, "startReconnected()");
        Task task = new Task() {
            @Override
            public void run() {
                // Cleared even when no renegotiation is attempted, so after release() or before
                // init() isConnected stays false.
                isConnected = false;
                if (rongRTCConnectionClient != null && !isClosing) {
                    // The task stays open until ReconnectCallBack ends it, so later tasks wait
                    // behind the reconnect only if the manager runs tasks one after another.
                    rongRTCConnectionClient.exchangeRemoteSDP(true, new ReconnectCallBack(this));
                } else {
                    taskDone();
                }
            }
        };

        MediaServerRTCManager.getInstance().offerTask(task);
    }


    /**
     * Holds the reconnect task so it can end that task once negotiation finally succeeds or can no
     * longer be retried.
     */
    class ReconnectCallBack implements RongRTCConnectionClient.ExchangeSDPCallBack {
        private Task task;

        public ReconnectCallBack(Task task) {
            this.task = task;
        }

        @Override
        public void onSuccess(List<MediaResourceInfo> data) {
            FinLog.v(TAG, "reconnect success()");
            isConnected = true;
            task.taskDone();
        }

        @Override
        public void onFailed(RTCErrorCode code) {
            FinLog.e(TAG, "reconnect errorCode: " + code);
            // Retries at once with this same callback as long as the connection client reports
            // itself available and a network is connected. There is no counter here, so the task
            // stays open until a retry succeeds or one of those checks fails.
            if (rongRTCConnectionClient != null && rongRTCConnectionClient.isConnectionAvailable() && isNetWorkAvailable()) {
                rongRTCConnectionClient.exchangeRemoteSDP(true, this);
            } else {
                task.taskDone();
            }
        }
    }

    /**
     * Renegotiates after a user leaves and ignores the result; both outcomes just end the task.
     */
    public void userLeft() {
        FinLog.v(TAG, "userLeft");
        Task task = new Task() {
            @Override
            public void run() {
                if (rongRTCConnectionClient != null && !isClosing) {

                    rongRTCConnectionClient.exchangeRemoteSDP(new RongRTCConnectionClient.ExchangeSDPCallBack() {
                        @Override
                        public void onSuccess(List<MediaResourceInfo> data) {
                            taskDone();
                        }

                        @Override
                        public void onFailed(RTCErrorCode code) {
                            taskDone();
                        }
                    });
                } else {
                    taskDone();
                }
            }
        };

        MediaServerRTCManager.getInstance().offerTask(task);
    }

    /**
     * Reads the active network from the Android ConnectivityManager; with no active network it
     * reports false.
     */
    private boolean isNetWorkAvailable() {
        ConnectivityManager mConnectivityManager =
                (ConnectivityManager) CenterManager.getInstance().getContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.isConnected();
        } else {
            return false;
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setLocalUser(RongRTCLocalUser localUser) {
        this.localUser = localUser;
    }

    /**
     * For each negotiated resource, every local output stream with the same media type and tag is
     * updated, so duplicate tag and type pairs all receive the same id and url. A missing local
     * user throws instead of failing through a callback.
     */
    final void initLocalUserMedia(List<MediaResourceInfo> info) {
        if (localUser == null) {
            throw new RuntimeException("initLocalUserMedia() local User is null !");
        }
        for (MediaResourceInfo resourceInfo : info) {
            for (RongRTCAVOutputStream avOutputStream : localUser.getLocalAvStreams()) {
                if (resourceInfo.getType() == avOutputStream.getMediaType() &&
                        resourceInfo.getTag().equals(avOutputStream.getTag())) {
                    updateOutputStreamState(avOutputStream, resourceInfo);
                }
            }
        }
    }

    /**
     * Updates only local streams that have no media url yet and match a resource that carries a
     * uri, and returns true when at least one was updated; a null local user or null list returns
     * false.
     */
    private boolean makeSurePublishResource(List<MediaResourceInfo> info) {
        if (localUser == null || info == null) {
            return false;
        }
        boolean samePublish = false;
        for (MediaResourceInfo resourceInfo : info) {
            for (RongRTCAVOutputStream avOutputStream : localUser.getLocalAvStreams()) {
                if (resourceInfo.getType() == avOutputStream.getMediaType() &&
                        resourceInfo.getTag().equals(avOutputStream.getTag()) &&
                        TextUtils.isEmpty(avOutputStream.getMediaUrl()) &&
                        !TextUtils.isEmpty(resourceInfo.getUri())) {
                    samePublish = true;
                    updateOutputStreamState(avOutputStream, resourceInfo);
                }
            }
        }
        return samePublish;
    }

    /**
     * The resource description and the local output stream are updated together, so the same state
     * is stored in memory and in what gets serialized.
     */
    private void updateOutputStreamState(RongRTCAVOutputStream avOutputStream, MediaResourceInfo resourceInfo) {
        avOutputStream.setMediaId(resourceInfo.getStreamId());
        avOutputStream.setMediaType(resourceInfo.getType());
        avOutputStream.setMediaUrl(resourceInfo.getUri());
        // 默认流控逻辑，随着默认流走
        if (resourceInfo.getType().equals(MediaType.VIDEO)
                && TextUtils.equals(resourceInfo.getTag(), "RongCloudRTC")) {
            if (RongRTCCapture.getInstance().isMuteVideo()) {
                resourceInfo.setResourceState(ResourceState.DISABLED);
                avOutputStream.setResourceState(ResourceState.DISABLED);
            } else {
                resourceInfo.setResourceState(ResourceState.NORMAL);
                avOutputStream.setResourceState(ResourceState.NORMAL);
            }
        }
        // Audio follows the capture mute flag whatever its tag, while video does so only for the
        // default tag, so the state of a custom video stream is left as it was.
        if (resourceInfo.getType().equals(MediaType.AUDIO)) {
            if (RongRTCCapture.getInstance().isMuteAudio()) {
                resourceInfo.setResourceState(ResourceState.DISABLED);
                avOutputStream.setResourceState(ResourceState.DISABLED);
            } else {
                resourceInfo.setResourceState(ResourceState.NORMAL);
                avOutputStream.setResourceState(ResourceState.NORMAL);
            }
        }
    }

    /**
     * A call made while a close is in progress returns at once.
     */
    public void release() {
        if (isClosing) {
            return;
        }
        FinLog.v(TAG, "release rongRTCConnectionClient start");
        if (rongRTCConnectionClient != null) {
            // isClosing is true only while close() runs, which makes queued reconnect and
            // user-left tasks skip negotiation during that window.
            isClosing = true;
            rongRTCConnectionClient.close();
        }

        // Reset even when no client existed. The client field is kept, so tasks queued after
        // release() still see a non-null client.
        isClosing = false;
        FinLog.v(TAG, "release rongRTCConnectionClient end");
    }

    public void setSupportTinyStream(boolean supportTinyStream) {
        isSupportTinyStream = supportTinyStream;
    }

    /**
     * Reconnects only on a real change to a state other than NONE while in the room with a client.
     * For example, going from NONE to any other state triggers it, going to NONE does not, and
     * repeating the same state does not. The new state is stored in every case.
     */
    public void onNetStateChanged(NetState state) {
        FinLog.v(TAG, "onNetStateChanged state = " + state);
        if(this.netState != state && state != NetState.NONE && rongRTCConnectionClient != null && CenterManager.getInstance().isInRoom()) {
            startReconnected();
        }
        this.netState = state;
    }

    public NetState getNetState() {
        return netState;
    }



    /**
     * Uses the connection client to render when it reports an available connection; otherwise the
     * sink is attached directly to the track, so local preview also works before or after a
     * connection.
     */
    public void renderVideoTrack(VideoTrack videoTrack, VideoSink localViewRender) {
        if (rongRTCConnectionClient != null && rongRTCConnectionClient.isConnectionAvailable()) {
            rongRTCConnectionClient.renderVideoTrack(videoTrack, localViewRender);
            FinLog.v(TAG, "renderVideoTrack:: " + videoTrack);
        } else {
            FinLog.v(TAG, "renderVideoTrack:: " + videoTrack);
            // Attaching the sink on the track itself needs no connection, which is why this branch
            // works while the client is null.
            videoTrack.addSink(localViewRender);
        }
    }

    /**
     * Does nothing when there is no usable connection, so the observer may never be called.
     */
    public void getStatus(StatsObserver observer, MediaStreamTrack track) {
        if (rongRTCConnectionClient != null && rongRTCConnectionClient.isConnectionAvailable()) {
            rongRTCConnectionClient.getStatus(observer, track);
        }
    }

    /**
     * Returns null rather than an empty list when there is no usable connection, so callers must
     * check for null.
     */
    public List<RtpReceiver> getReceivers() {
        if (rongRTCConnectionClient != null && rongRTCConnectionClient.isConnectionAvailable()) {
            return rongRTCConnectionClient.getReceivers();
        } else {
            return null;
        }
    }
}
