/*
 * Manages one peer connection for one user ID. It creates the connection from the shared factory
 * and config, then runs SDP negotiation through the media signal client. There are two paths:
 * create an offer, send it, and apply the returned answer; or fetch a remote SDP, apply it, and
 * create an answer. Before remote SDP is applied, it is rewritten to prefer the configured video
 * codec and to set bitrate and stereo parameters. Connection events go to the events listener
 * under userID. A dedicated thread polls stats every second, and the parser reads
 * userIdTrackIdMap, which PCObserver fills and close clears; each access locks the map itself.
 */
package cn.rongcloud.rtc.media;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.rtc.CenterManager;
import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.RongRTCConfig;
import cn.rongcloud.rtc.core.DataChannel;
import cn.rongcloud.rtc.core.IceCandidate;
import cn.rongcloud.rtc.core.Logging;
import cn.rongcloud.rtc.core.MediaConstraints;
import cn.rongcloud.rtc.core.MediaStream;
import cn.rongcloud.rtc.core.MediaStreamTrack;
import cn.rongcloud.rtc.core.PeerConnection;
import cn.rongcloud.rtc.core.PeerConnectionFactory;
import cn.rongcloud.rtc.core.RtpReceiver;
import cn.rongcloud.rtc.core.RtpTransceiver;
import cn.rongcloud.rtc.core.SdpObserver;
import cn.rongcloud.rtc.core.SessionDescription;
import cn.rongcloud.rtc.core.StatsObserver;
import cn.rongcloud.rtc.core.StatsReport;
import cn.rongcloud.rtc.core.VideoSink;
import cn.rongcloud.rtc.core.VideoTrack;
import cn.rongcloud.rtc.engine.connection.RongRTCConnectionEvents;
import cn.rongcloud.rtc.engine.report.StatusReportParser;
import cn.rongcloud.rtc.proxy.message.messagebeans.MediaResourceInfo;
import cn.rongcloud.rtc.room.RongRTCRoom;
import cn.rongcloud.rtc.stat.RongRtcStatMagr;
import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.local.RongRTCLocalSourceManager;
import cn.rongcloud.rtc.utils.FinLog;
import cn.rongcloud.rtc.utils.ReportUtil;
import cn.rongcloud.rtc.utils.RongRTCUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Encapsulate an RongRTC connection
 *
 * * Encapsulate a related RongRTC connection including codec information, create media session, see onIceCandidate, see createOffer,
 * see exchangeRemoteSDP, see setLocalDescription, see setRemoteDescription, see close, see onRemoveStream, see addStream.
 *
 */
public class RongRTCConnectionClient {

    /**
     * Appended to the opus fmtp line in bits per second, so a setting given in kbps is multiplied
     * by 1000 first.
     */
    private static final String AUDIO_CODEC_PARAM_BITRATE = "maxaveragebitrate";
    /**
     * Video fmtp parameter whose value is written in kbps, unconverted.
     */
    private static final String VIDEO_CODEC_PARAM_START_BITRATE = "x-google-start-bitrate";
    /**
     * Passed as an optional constraint with the value "false" when the connection is created.
     */
    private static final String DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT = "DtlsSrtpKeyAgreement";
    private static final String TAG = "RongRTCConnectionClient";
    /**
     * Maps a remote track ID to the ID of its first stream. onAddTrack adds entries,
     * onRemoveStream removes them, close clears the map, and the stats parser reads it on the
     * report thread. Every access is synchronized on the map object rather than on the client.
     */
    public HashMap<String, String> userIdTrackIdMap = new HashMap<>();
    /**
     * This single observer instance is handed to createPeerConnection, and all connection
     * callbacks arrive through it.
     */
    private final PCObserver pcObserver = new PCObserver();
    public String userID;
    /**
     * Null when the factory was missing at construction or after closeInternal has disposed the
     * connection. Most methods check this under the client lock and bail out or return false or 0
     * when it is null.
     */
    PeerConnection mRongRTCConnection;
    SessionDescription localSdp;
    private PeerConnectionFactory factory;
    private RongRTCConnectionEvents events;
    /**
     * Recreated on each connection creation. drainCandidates adds every queued candidate and then
     * sets this to null, so a second drain does nothing.
     */
    private LinkedList<IceCandidate> queuedRemoteCandidates;
    private OfferStatus offerStatus = OfferStatus.DONE;
    /**
     * Suffix that onRemoveStream compares against the end of a removed stream's ID.
     */
    private String VIDEO_TYPE_SCREEN = "_screen";
    private RongRTCConfig rongRTCConfig;
    /**
     * Checked by the creation, stats, offer and remote-description guards, which return early when
     * it is true; reportError also skips the error event when it is true.
     */
    private boolean isError;
    private boolean isInitiator;
    private MediaConstraints sdpMediaConstraints;
    /**
     * Becomes true after the first successful sendSDPOffer, and subscribeRemoteSDP uses it to
     * choose between the subscribe path and a full offer exchange.
     */
    boolean everOfferIsCreated = false;
    /**
     * True only while closeInternal runs and reset to false at its end. After a close, it is the
     * null connection, not this flag, that blocks further calls.
     */
    private boolean isClosing = false;
    /**
     * Started lazily by getStats; closeInternal quits its looper.
     */
    private HandlerThread reportThread;
    Handler reportHandler;
    /**
     * Stops getStats from creating a second handler and starting a second polling chain on the
     * same thread.
     */
    private boolean isReporting;
    /**
     * Fed by statsObserver with each batch of reports; mReport stops polling if this is null.
     */
    StatusReportParser statusReportParser = new StatusReportParser();

    public long streamtype;

    /**
     * construction method
     *
     * @param userId the RongRTC connection userid
     * @param events the RongRTC connection callback event
     */
    public RongRTCConnectionClient(String userId, RongRTCConnectionEvents events) {
        this.userID = userId;
        this.events = events;
        // The factory and config must be assigned before createRongRTCConnectionInternal runs.
        // When the factory is null, that method only logs, and mRongRTCConnection stays null for
        // the whole life of this client.
        factory = RongRTCLocalSourceManager.getInstance().getFactory();
        rongRTCConfig = RongRTCLocalSourceManager.getInstance().getRongRTCConfig();
        createRongRTCConnectionInternal();
    }

    /**
     * create a RongRTC connection
     *
     * step 1: check whether the connection factory is available
     * step 2: create a RongRTC connection
     * step 3: set connection parameter
     * step 4: set the log level
     */
    private void createRongRTCConnectionInternal() {


        // Without a connection, the later calls fail through their own null checks: offers report
        // an error, addStream and removeStream return false, and getPublishedStreamSize returns 0.
        if (factory == null || isError) {
            FinLog.e(TAG, "RongRTCConnectionFactory is not created");
            return;
        }
        FinLog.d(TAG, "Create RongRTC connection.");
        queuedRemoteCandidates = new LinkedList<IceCandidate>();
        MediaConstraints pcConstraints = new MediaConstraints();
        // DTLS-SRTP key agreement is requested as an optional constraint with the value false.
        pcConstraints.optional.add(
                new MediaConstraints.KeyValuePair(DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT, String.valueOf(false)));
        FinLog.d(TAG, "DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT= " + String.valueOf(false));
        // The ICE server list is empty, so this configuration supplies no STUN or TURN server to
        // gather through.
        ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
        PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(iceServers);
        // TCP candidates are allowed, all media is bundled onto one transport, and RTCP must be
        // multiplexed with RTP.
        rtcConfiguration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
        rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfiguration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        // Gathering continues after the first pass, so onIceCandidate can keep firing as network
        // interfaces change. The certificate uses an ECDSA key.
        rtcConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        rtcConfiguration.keyType = PeerConnection.KeyType.ECDSA;

        // The connection is assigned under the client lock so that methods which read it under the
        // same lock see either null or the finished object.
        synchronized (this) {
            mRongRTCConnection = factory.createPeerConnection(rtcConfiguration, pcConstraints, pcObserver);
            FinLog.d(TAG, "RongRTC connection created." + mRongRTCConnection);

        }

        // Stays false until createOffer sets it, which marks this side as the one that started
        // negotiation.
        isInitiator = false;
        // Enables native tracing to logcat at the default level. The Logging call is static, so it
        // applies process-wide, not per connection.
        Logging.enableTracing(
                "logcat:",
                EnumSet.of(Logging.TraceLevel.TRACE_DEFAULT));
        // Field initializers run before the constructor body, so the parser is non-null here and
        // stats polling starts as soon as a connection exists.
        if (statusReportParser != null) {
            this.getStats();
        }
    }

    /**
     * Help create an answer
     * <p>
     * Create an answer to send to the remote
     */
    final void createAnswer() {
        // Used on the subscribe path once a remote offer has been applied. The constraints carry
        // IceRestart=false. AnswerSdpObserver applies the created answer as the local description,
        // and failures are only logged; no callback is reached from here.
        if (mRongRTCConnection != null) {
            FinLog.d(TAG, "createAnswer");
            mRongRTCConnection.createAnswer(new AnswerSdpObserver(), getSdpMediaConstraints(false));
        }
    }

    /**
     * exchange the remoteSDP(after the other party has called exchangeRemoteSDP)
     * <p>
     * The default user call to refresh the media stream
     *
     * @param callback the RongRTC connection exchange complete callback
     */
    public void subscribeRemoteSDP(final SubscribeSDPCallback callback) {
        // Once an offer has succeeded, the remote SDP is fetched through subscribeSDP and this
        // side answers. Before that, a full offer exchange runs instead.
        if (everOfferIsCreated) {
            RongMediaSignalClient.getInstance().subscribeSDP(CenterManager.getInstance().getRongRTCRoom(), new SubscribeSDPCallback() {
                @Override
                public void onSuccess(SessionDescription remoteSdp) {
                    RongRTCConnectionClient.this.setRemoteDescription(remoteSdp, new RongRTCRemoteSdpObserver.SdpSetRemoteListener() {
                        @Override
                        public void onRemoteSdpSetSuccess() {
                            // createAnswer returns before the answer is created, so the caller's
                            // success callback below fires while the answer is still pending, and
                            // it receives null.
                            createAnswer();

                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }

                        @Override
                        public void onRemoteSetError(String error) {
                            FinLog.e(TAG, "setRemoteDescription error: " + error);

                            if (callback != null) {
                                // A remote SDP that cannot be applied is reported as a negotiation
                                // set-remote error, not with the signal client's codes.
                                callback.onFailed(RTCErrorCode.RongRTCCodeSessionDegotiateSetRemoteError);
                            }
                        }
                    });
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    FinLog.e(TAG, "subscribeSDP error: " + errorCode);

                    if (callback != null) {
                        callback.onFailed(errorCode);
                    }
                }
            });
        } else {
            // On the offer path, the media resource list returned by the server is dropped, and
            // the caller again receives null on success.
            this.exchangeRemoteSDP(new ExchangeSDPCallBack() {
                @Override
                public void onSuccess(List<MediaResourceInfo> status) {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {
                    FinLog.e(TAG, "exchangeRemoteSDP error: " + errorCode);

                    if (callback != null) {
                        callback.onFailed(errorCode);
                    }
                }
            });
        }
    }

    /**
     * exchange the remoteSDP
     * <p>
     * <p>
     * this function send the localSDP to the remote
     *
     * @param StartBitrate the RongRTC connection exchange complete callback
     */
    public void exchangeRemoteSDP(ExchangeSDPCallBack StartBitrate) {
        FinLog.v(TAG, "exchangeRemoteSDP()");
        // Plain exchanges never request an ICE restart.
        this.createOffer(false, StartBitrate);
    }

    /**
     * exchange the remoteSDP
     * <p>
     * this function send the localSDP to the remote with the reconnection parameter
     *
     * @param restartIce is reconnect?
     * @param complete   the RongRTC exchange remoteSDP complete callback
     */
    public void exchangeRemoteSDP(final boolean restartIce, final ExchangeSDPCallBack complete) {
        FinLog.v(TAG, "exchangeRemoteSDP() restartIce = true");
        // When restartIce is true, the offer constraints carry IceRestart=true, and the attempt
        // and its outcome are written as resetICE reports.
        createOffer(restartIce, complete);
    }

    /**
     * Chain: check the room, then request an offer through the public createOffer with a listener.
     * On local success, send the SDP through the signal client, which returns the remote SDP and
     * the media resource list. Apply that remote SDP, then hand the list to complete. Each failure
     * stage maps to its own error code for complete.
     */
    private void createOffer(final boolean restartIce, final ExchangeSDPCallBack complete) {
        final RongRTCRoom room = CenterManager.getInstance().getRongRTCRoom();
        // Without a room, no offer is created and the caller gets RongRTCCodeNotInRoom
        // immediately.
        if (room == null) {
            if (complete != null) {
                complete.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
            }
            return;
        }
        final String roomId = room.getRoomId();
        if (restartIce) {
            // A resetICE report is written here before the attempt. The outcome is reported later
            // with code 0 on success, or with an error value through libReportE.
            ReportUtil.libReport("resetICE", "-T", "roomId", roomId);
        }
        createOffer(restartIce, new RongRTCLocalSdpObserver.SdpLocalSetListener() {
            @Override
            public void onLocalSdpSetSuccess(SessionDescription localSdp) {
                FinLog.i(TAG, "onLocalSdpSetSuccess() localSdp type = " + localSdp.type);
                FinLog.i(TAG, localSdp.description);

                // The room is looked up again at send time rather than reusing the one captured at
                // the start of createOffer.
                RongMediaSignalClient.getInstance().sendSDPOffer(CenterManager.getInstance().getRongRTCRoom(), localSdp, new ExchangeSDPCallback() {
                    @Override
                    public void onSuccess(SessionDescription remoteSdp, List<MediaResourceInfo> mediaResourceInfos) {
                        FinLog.v(TAG, "sendSDPOffer onSuccess()");
                        // Set before the remote SDP is applied, so the next subscribeRemoteSDP
                        // takes the subscribe path even if this remote set fails.
                        everOfferIsCreated = true;
                        RongRTCConnectionClient.this.setRemoteDescription(remoteSdp, new RongRTCRemoteSdpObserver.SdpSetRemoteListener() {
                            @Override
                            public void onRemoteSdpSetSuccess() {
                                if (restartIce) {
                                    ReportUtil.libReport("resetICE", "-R", "roomId|code", roomId, 0);
                                }

                                FinLog.i(TAG, "onRemoteSdpSetSuccess() remoteSdp type=" + remoteSdp.type);
                                // The full remote description goes through android Log here, while
                                // the local one above goes through FinLog.
                                Log.i(TAG, remoteSdp.description);
                                if (complete != null)
                                    complete.onSuccess(mediaResourceInfos);
                            }

                            @Override
                            public void onRemoteSetError(String error) {
                                if (restartIce) {
                                    // The resetICE report carries SDPRemoteSetError, while the
                                    // caller receives RongRTCCodeSessionDegotiateSetRemoteError.
                                    ReportUtil.libReportE("resetICE", roomId, RTCErrorCode.SDPRemoteSetError.getValue());
                                }

                                FinLog.e(TAG, "setRemoteDescription error: " + error);

                                if (complete != null)
                                    complete.onFailed(RTCErrorCode.RongRTCCodeSessionDegotiateSetRemoteError);
                            }
                        });
                    }

                    @Override
                    public void onFailed(RTCErrorCode errorCode) {
                        if (restartIce) {
                            // Signal client failures pass the original error code both to the
                            // report and to complete.
                            ReportUtil.libReportE("resetICE", roomId, errorCode.getValue());
                        }
                        FinLog.e(TAG, "sendSDPOffer onFailed errorCode " + errorCode);
                        if (complete != null)
                            complete.onFailed(errorCode);
                    }
                });
            }

            @Override
            public void onLocalSetError(String error) {
                if (restartIce) {
                    // Local offer failures are reported as SDPLocalSetError but passed to the
                    // caller as RongRTCCodeSessionDegotiateOfferError.
                    ReportUtil.libReportE("resetICE", roomId, RTCErrorCode.SDPLocalSetError.getValue());
                }
                FinLog.e(TAG, "onLocalSetError error: " + error);
                if (complete != null)
                    complete.onFailed(RTCErrorCode.RongRTCCodeSessionDegotiateOfferError);
            }
        });
    }

    /**
     * Implemented anonymously by the subscribe path and by callers of exchangeRemoteSDP. onSuccess
     * receives the media resource list from the server, and the subscribe path discards it.
     */
    public interface ExchangeSDPCallBack {
        /**
         * exchange SDP success
         * <p>
         * the news which current media chang and need notify the other party
         */
        void onSuccess(List<MediaResourceInfo> list);

        /**
         * exchange SDP failed
         *
         * @param errorCode the errorCode of send LocalSDP to remote
         */
        void onFailed(RTCErrorCode errorCode);
    }

    /**
     * Add a MediaStream to an RongRTC connection
     * <p>
     * A transmission aimed at the other party of the channel, including audio data, including video data,
     * including both audio and video data
     *
     * @param mediaStream MediaStream
     * @return true: , the added MediaStream is successful,false: , the added MediaStream is failed
     */
    public boolean addStream(MediaStream mediaStream) {

        // mediaStream must be non-null: it is dereferenced here, before the lock or any connection
        // check.
        Log.i(TAG, "audioTracks.size() = " + mediaStream.audioTracks.size());
        // Returns false only when no connection exists, either never created or already closed.
        // The result does not reflect whether the native add succeeded.
        synchronized (this) {
            if (mRongRTCConnection != null) {
                mRongRTCConnection.addStream(mediaStream);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Remove an mistreaminfo
     * <p>
     *
     * @param mediaStream mistreaminfo
     * @return is the stream removed,true : , the stream is removed false: , the stream is not removed
     */
    public boolean removeStream(MediaStream mediaStream) {
        // Same contract as addStream: true means only that a connection was present to pass the
        // stream to.
        synchronized (this) {
            if (mRongRTCConnection != null) {
                mRongRTCConnection.removeStream(mediaStream);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * get the number of streams of the current RongRTC connection
     * <p>
     * the number of streams of the current RongRTC connection
     */
    public int getPublishedStreamSize() {
        // Returns 0 when there is no connection.
        synchronized (this) {
            if (mRongRTCConnection != null) {
                return mRongRTCConnection.getStreamSize();
            } else {
                return 0;
            }
        }
    }

    /**
     * close the RongRTC connection and release resources
     * <p>
     * Called when you want to disconnect with the producer of this stream, or want to actively cancel the subscription
     */
    public synchronized void close() {
        // The map is cleared under its own lock before the connection is disposed, so a stats
        // parse already queued on the report thread sees an empty map.
        synchronized (userIdTrackIdMap) {
            userIdTrackIdMap.clear();
        }
        closeInternal();
    }

    /**
     * Close the connection, stop the stats reporting and release resources
     */
    private synchronized void closeInternal() {
        // The method is already synchronized, and Java monitors are re-entrant. If
        // onRongRTCConnectionClosed calls close again on the same thread, the isClosing check
        // makes that inner call return at once.
        synchronized (this) {
            if (isClosing) {
                return;
            }
            isClosing = true;

            if (mRongRTCConnection != null) {
                FinLog.d(TAG, "trying to close RongRTC connetion: " + mRongRTCConnection.getClass().toString());
                // Polling stops before dispose, and because mReport takes the same lock, it cannot
                // call getStats on a disposed connection. Quitting the looper ends reportThread.
                if (reportHandler != null) {
                    reportHandler.removeCallbacks(mReport);
                    reportHandler.getLooper().quit();
                    isReporting = false;
                }
                // Disposed first and then nulled, so every null guard elsewhere refuses further
                // work.
                mRongRTCConnection.dispose();
                mRongRTCConnection = null;
                FinLog.d(TAG, "RongRTC connection closed.");
            }

            // The listener hears about the close once, with this client's userID. It is then
            // dropped, so a second close skips the notification.
            if (events != null) {
                events.onRongRTCConnectionClosed(userID);
            }

            events = null;
            isClosing = false;
        }
    }

    /**
     * Runs on the report thread about every 1000 ms, reposting itself each time. It stops when the
     * connection is gone, the parser is null, or the static eventsListener is null. It holds the
     * client lock so it cannot interleave with closeInternal.
     */
    Runnable mReport = new Runnable() {
        @Override
        public void run() {
            synchronized (RongRTCConnectionClient.this) {
                if (mRongRTCConnection == null || statusReportParser == null || StatusReportParser.eventsListener == null) {
                    reportHandler.removeCallbacks(mReport);
                } else {
                    // getStats is asynchronous; its reports arrive at statsObserver, and a false
                    // return is only logged before the next poll is scheduled.
                    if (!mRongRTCConnection.getStats(statsObserver, null)) {
                        FinLog.e(TAG, "getStats() returns false!");
                    }
                    reportHandler.postDelayed(mReport, 1000L);
                }
            }
        }
    };

    /**
     * Parses collected stats reports on the report thread
     */
    StatsObserver statsObserver = new StatsObserver() {
        @Override
        public void onComplete(final StatsReport[] reports) {
            // onComplete may be invoked on a native thread, so parsing is reposted to the report
            // thread. This keeps it serialized with polling, and it runs under the map lock.
            reportHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (userIdTrackIdMap) {
                        statusReportParser.parse(reports, userIdTrackIdMap);
                    }
                }
            });
        }
    };


    /**
     * Get status information
     */
    private void getStats() {
        // No polling starts without a connection.
        if (this.mRongRTCConnection == null || isError) {
            return;
        }
        // One report thread per client, created on first use.
        if (reportThread == null) {
            reportThread = new HandlerThread("reportStats-Thread");
            reportThread.start();
        }
        // The first poll runs 1000 ms after start, and mReport then keeps the chain alive.
        if (!isReporting) {
            reportHandler = new Handler(reportThread.getLooper());
            reportHandler.postDelayed(mReport, 1000L);
            isReporting = true;
        }
    }

    /**
     * Builds a fresh constraints object on every call and also stores it in the field. Receiving
     * audio and video is mandatory, and IceRestart is always set as an optional "true" or "false".
     * Offers and answers both use this.
     */
    private MediaConstraints getSdpMediaConstraints(boolean restartIce) {
        sdpMediaConstraints = new MediaConstraints();
        sdpMediaConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveVideo",
                        "true"));

        sdpMediaConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveAudio",
                        "true"));
        if (restartIce) {
            sdpMediaConstraints.optional.add(
                    new MediaConstraints.KeyValuePair("IceRestart",
                            "true"));
        } else {
            sdpMediaConstraints.optional.add(
                    new MediaConstraints.KeyValuePair("IceRestart",
                            "false"));
        }
        return sdpMediaConstraints;
    }

    /**
     * Create an offer (to send to the other party)
     */
    public void createOffer(boolean restartIce, RongRTCLocalSdpObserver.SdpLocalSetListener listener) {
        // listener must be non-null, because it is called on every failure branch. isInitiator
        // becomes true even when the offer is then refused because the client is closing.
        synchronized (this) {
            if (this.mRongRTCConnection == null || this.isError) {

                listener.onLocalSetError("mRongRTCConnection == null");
                return;
            }
            FinLog.d(TAG, " Create OFFER");
            isInitiator = true;
            if (!isClosing) {
                // The listener is handed to the observer together with the config and connection
                // rather than being called here, so success reaches the caller asynchronously.
                this.mRongRTCConnection.createOffer(new RongRTCLocalSdpObserver(rongRTCConfig, mRongRTCConnection, listener), getSdpMediaConstraints(restartIce));
            } else {
                listener.onLocalSetError("isClosing == true");
            }
        }
    }

    /**
     * Set the other party's SDP description information so that other parties can receive the MediaStream
     * <p>
     * Set the remote session description (receive remote SDP)
     *
     * @param sdp          Send the remote session description (receive remote SDP) to the other party
     * @param setListener  notified when setting the remote description succeeds or fails
     */
    public void setRemoteDescription(final SessionDescription sdp, RongRTCRemoteSdpObserver.SdpSetRemoteListener setListener) {
        synchronized (this) {
            // Every refusal here reaches setListener, when one is given, as onRemoteSetError.
            if (mRongRTCConnection == null || isError || isClosing) {
                FinLog.e(TAG, "blinkConnection == null，放弃本次设置");
                if (setListener != null) {
                    setListener.onRemoteSetError("mRongRTCConnection == null or isClosing == true");
                }
                return;
            }
            // When no remote description has been set yet, preferCodec receives true as its
            // isReConnect argument. This makes it add x-google-start-bitrate to the first remote
            // SDP.
            boolean isFirstRemoteSdp = mRongRTCConnection.getRemoteDescription() == null;
            String sdpDescription = sdp.description;

            // isAudio is false, so the configured connection codec is moved to the front of the
            // m=video line, and minimum, maximum and start bitrates are injected.
            final String sdpResult = RongRTCConnectionClient.preferCodec(rongRTCConfig, sdpDescription, rongRTCConfig.getConnectionCodecs(), false, isFirstRemoteSdp);
            FinLog.d(TAG, "audio option for remote sdp audio bitrate : "+rongRTCConfig.audioBitrate());

            FinLog.d(TAG, "before setStartBitrate setRemoteDescription: \n" + sdpResult);
            String result = sdpResult;
            // The opus fmtp is rewritten only when a bitrate or stereo is configured. For example,
            // audioBitrate 32 with stereo adds "maxaveragebitrate=32000; stereo=1".
            if (rongRTCConfig.audioBitrate() > 0 || rongRTCConfig.stereo()) {
                result = RongRTCConnectionClient.setStartBitrate("opus", false, sdpResult, rongRTCConfig.audioBitrate(), rongRTCConfig.stereo());
                FinLog.d(TAG, "after setStartBitrate setRemoteDescription: \n" + result);
            }
            // Only the text changes; the original SDP type, offer or answer, is kept.
            final SessionDescription sdpRemote = new SessionDescription(sdp.type, result);

            // A closing client returns here without applying the SDP and without notifying
            // setListener.
            if (isClosing) {

                return;
            }

            FinLog.i(TAG, "setRemoteDescription: \n" + sdpRemote.description.toString());
            mRongRTCConnection.setRemoteDescription(new RongRTCRemoteSdpObserver(rongRTCConfig, mRongRTCConnection, setListener), sdpRemote);
        }
    }

    enum OfferStatus {
        SENDING, DONE
    }

    /**
     * Set start bit rate
     *
     * @param codec           encoding method
     * @param isVideoCodec    is video stream?
     * @param sdpDescription  sdp description
     * @param bitrateKbps     bit rate
     * @param isAudioCodecRec whether to enable stereo for the audio codec
     * @return the updated sdp description
     */
    private static String setStartBitrate(String codec, boolean isVideoCodec,
                                          String sdpDescription, int bitrateKbps, boolean isAudioCodecRec) {
        // Input is split on CRLF, and output is always rebuilt with CRLF after every line,
        // including the last.
        String[] lines = sdpDescription.split("\r\n");
        int rtpmapLineIndex = -1;
        boolean sdpFormatUpdated = false;
        String codecRtpMap = null;

        // Finds the first rtpmap for the codec and captures its payload type; for example,
        // "a=rtpmap:111 opus/48000/2" gives "111". Later matches are ignored.
        String regex = "^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$";
        Pattern codecPattern = Pattern.compile(regex);

        for (int i = 0; i < lines.length; ++i) {
            Matcher codecMatcher = codecPattern.matcher(lines[i]);
            if (codecMatcher.matches()) {
                codecRtpMap = codecMatcher.group(1);
                rtpmapLineIndex = i;
                break;
            }
        }
        // With no rtpmap for the codec, the original text is returned untouched, without CRLF
        // normalization.
        if (codecRtpMap == null) {
            Log.w(TAG, "No rtpmap for " + codec + " codec");
            return sdpDescription;
        }
        Log.d(TAG, "Found " + codec + " rtpmap " + codecRtpMap + " at " + lines[rtpmapLineIndex]);

        // Matches an fmtp line for that payload that starts with a key=number pair, such as
        // "a=fmtp:111 minptime=10;useinbandfec=1".
        String regexCodecFmtp = "^a=fmtp:" + codecRtpMap + " \\w+=\\d+.*[\r]?$";
        Pattern codecFmtpPattern = Pattern.compile(regexCodecFmtp);
        for (int i = 0; i < lines.length; ++i) {
            Matcher fmtpMatcher = codecFmtpPattern.matcher(lines[i]);
            if (fmtpMatcher.matches()) {
                Log.d(TAG, "Found " + codec + " " + lines[i]);
                // For video, the start bitrate is appended whatever its value, including 0.
                if (isVideoCodec) {
                    //we given x-google-start-bitrate to video
                    lines[i] += "; " + VIDEO_CODEC_PARAM_START_BITRATE + "=" + bitrateKbps;
                } else {
                    // The audio example above becomes "a=fmtp:111 minptime=10;useinbandfec=1;
                    // maxaveragebitrate=32000; stereo=1". Only the first matching fmtp line is
                    // edited.
                    if (bitrateKbps > 0) {
                        FinLog.d(TAG, "audio option : set maxaveragebitrate " + bitrateKbps + "K");
                        lines[i] += "; " + AUDIO_CODEC_PARAM_BITRATE + "=" + bitrateKbps * 1000;
                    }
                    if (isAudioCodecRec) {
                        FinLog.d(TAG, "audio option : set stereo=1");
                        lines[i] += "; stereo=1";
                    }
                }
                Log.d(TAG, "Update remote SDP line: " + lines[i]);
                sdpFormatUpdated = true;
                break;
            }
        }

        StringBuilder newSdpDescription = new StringBuilder();
        for (int i = 0; i < lines.length; ++i) {
            newSdpDescription.append(lines[i]).append("\r\n");
            // When no fmtp line matched, a new one is inserted directly after the rtpmap line. For
            // example, bitrate 0 with stereo gives "a=fmtp:111 stereo=1".
            if (!sdpFormatUpdated && i == rtpmapLineIndex) {
                String bitrateSet;
                if (isVideoCodec) {
                    bitrateSet = "a=fmtp:" + codecRtpMap + " " + VIDEO_CODEC_PARAM_START_BITRATE + "=" + bitrateKbps;
                } else {
                    String params = bitrateKbps > 0 ? AUDIO_CODEC_PARAM_BITRATE + "=" + bitrateKbps * 1000 : "";
                    if (isAudioCodecRec) {
                        params += (params.isEmpty() ? "" : "; ") + "stereo=1";
                    }
                    bitrateSet = "a=fmtp:" + codecRtpMap + " " + params;
                }
                Log.d(TAG, "Add remote SDP line: " + bitrateSet);
                newSdpDescription.append(bitrateSet).append("\r\n");
            }

        }
        return newSdpDescription.toString();
    }

    private void reportError(final String errorMessage) {
        FinLog.e(TAG, "RongRTC connection error: " + errorMessage);
        // events must be non-null here; once isError is true, no event is sent.
        if (!isError) {
            events.onRongRTCConnectionError(userID, errorMessage);
        }
    }

    /**
     * Normalizes line endings to CRLF, then edits lines in one pass. It appends bandwidth after
     * video mid lines, blanks lines containing extmap:5, and adds an fmtp after each matching
     * rtpmap. It then moves the codec's payload type to the front of the chosen m= line and drops
     * empty lines. mStr selects m=audio or m=video.
     */
    public static String preferCodec(RongRTCConfig mWrtcConfig, String sdpDescription, String codec, boolean isAudio, boolean isReConnect) {
        String sourceDescription = sdpDescription;
        String[] lines = sdpDescription.split("\r\n");
        // A single piece after the CRLF split means the text uses bare LF endings or is one line.
        // It is rejoined with CRLF; for example, "v=0\nm=video ..." becomes "v=0\r\nm=video
        // ...\r\n".
        if (lines.length == 1) {
            lines = sourceDescription.split("\n");
            if (lines.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (String lStr : lines) {
                    sb.append(lStr).append("\r\n");
                }
                sourceDescription = sb.toString();
                lines = sourceDescription.split("\r\n");
            }

        }
        // For a codec name such as VP8, "a=rtpmap:96 VP8/90000" captures 96.
        String regex = "^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$";
        String mStr = "m=video ";
        if (isAudio) {
            mStr = "m=audio ";
        }
        Pattern r = Pattern.compile(regex);
        // Template appended to the rtpmap line itself, so one array element can hold two SDP
        // lines. It ends with a semicolon so a start bitrate can follow: with payload 96 and min
        // 100, this gives "a=fmtp:96 x-google-min-bitrate=100;".
        String videoMid = "\r\na=fmtp:%s x-google-min-bitrate=%d;";
        String maxi = "";
        int mLineIndex = -1;
        String codecRtpMap = null;
        for (int i = 0; i < lines.length; i++) {
            // A later matching m= line overwrites mLineIndex, so the last one is the line that
            // gets reordered.
            if (lines[i].startsWith(mStr)) {
                mLineIndex = i;
            } else if (lines[i].startsWith("a=mid:video")) {
                // Adds a session bandwidth line in kbps after each video mid. With getMaxRate
                // 1000, the line becomes "a=mid:video\r\nb=AS:1000".
                lines[i] += RongRTCUtils.StringFormat("\r\nb=AS:%d", mWrtcConfig.getMaxRate());
            }
            if (lines[i].startsWith("a=candidate")) {
                FinLog.i(TAG, lines[i]);
            }
            if (lines[i].contains("extmap:5")) {
                // Matching lines are blanked rather than removed, and the final join skips empty
                // elements.
                lines[i] = "";

            }
            Matcher m = r.matcher(lines[i]);
            if (m.matches()) {
                codecRtpMap = m.group(1);
                String fmtpLine = RongRTCUtils.StringFormat(videoMid, codecRtpMap, mWrtcConfig.getMinRate());
                StringBuffer mSb = new StringBuffer(fmtpLine);

                // The start bitrate is the integer midpoint of min and max; for example, min 100
                // and max 1000 give 550. Clearing the static VIDEOMODE means a flag set elsewhere
                // affects only the first rtpmap match it reaches.
                if (isReConnect || RongRTCUtils.VIDEOMODE) {
                    maxi = RongRTCUtils.StringFormat("x-google-start-bitrate=%d", (mWrtcConfig.getMaxRate() + mWrtcConfig.getMinRate()) / 2);
                    mSb.append(maxi);
                    RongRTCUtils.VIDEOMODE = false;
                }

                lines[i] += mSb.toString();

            }
        }
        // On the fallback paths, the line edits above are kept and blank lines are dropped, but no
        // m= line is reordered.
        if (mLineIndex == -1 || codecRtpMap == null) {
            StringBuilder mSb = new StringBuilder();
            for (String lin : lines) {
                if (!TextUtils.isEmpty(lin)) {
                    mSb.append(lin).append("\r\n");
                }

            }
            sourceDescription = mSb.toString();
        }
        if (mLineIndex == -1) {
            FinLog.w(TAG, "No " + mStr + " line, so can't prefer " + codec);
            return sourceDescription;
        }
        if (codecRtpMap == null) {
            FinLog.w(TAG, "No rtpmap for " + codec);
            return sourceDescription;
        }

        FinLog.i(TAG, "Found " + codec + " rtpmap " + codecRtpMap + ", prefer at " + lines[mLineIndex]);
        // Format is m=<media> <port> <proto> <fmt> .... For example, "m=video 9 UDP/TLS/RTP/SAVPF
        // 96 97 98" with payload 98 becomes "m=video 9 UDP/TLS/RTP/SAVPF 98 96 97". Duplicates of
        // the chosen payload are skipped.
        String[] origLineParts = lines[mLineIndex].split(" ");
        // At least one format after the three fixed fields is needed; a shorter line is logged and
        // left as it is.
        if (origLineParts.length > 3) {
            StringBuilder newMLine = new StringBuilder();
            int origPartIndex = 0;
            // Format is: m=<media> <port> <proto> <fmt> ...
            newMLine.append(origLineParts[origPartIndex++]).append(" ");
            newMLine.append(origLineParts[origPartIndex++]).append(" ");
            newMLine.append(origLineParts[origPartIndex++]).append(" ");
            newMLine.append(codecRtpMap);
            for (; origPartIndex < origLineParts.length; ++origPartIndex) {
                if (!origLineParts[origPartIndex].equals(codecRtpMap)) {
                    newMLine.append(" ").append(origLineParts[origPartIndex]);
                }
            }
            lines[mLineIndex] = newMLine.toString();
            FinLog.i(TAG, "Change media description: " + lines[mLineIndex]);
        } else {
            FinLog.e(TAG, "Wrong SDP media description format: " + lines[mLineIndex]);
        }
        // This final join drops the blanked extmap lines and ends every kept line, including the
        // last, with CRLF.
        StringBuilder mSb = new StringBuilder();
        for (String lin : lines) {
            if (!TextUtils.isEmpty(lin)) {
                mSb.append(lin).append("\r\n");
            }

        }
        return mSb.toString();
    }

    private void drainCandidates() {
        // mRongRTCConnection must be non-null while the queue is non-null. Nulling the queue after
        // adding means repeated calls add nothing.
        if (queuedRemoteCandidates != null) {
            FinLog.d(TAG, "Add " + queuedRemoteCandidates.size() + " remote candidates");
            for (IceCandidate candidate : queuedRemoteCandidates) {
                mRongRTCConnection.addIceCandidate(candidate);
            }
            queuedRemoteCandidates = null;
        }
    }

    /**
     * Add video stream
     *
     * @param track     the video track to render
     * @param videoSink the sink that receives the frames
     */
    public void renderVideoTrack(VideoTrack track, VideoSink videoSink) {
        synchronized (this) {
            // The sink is attached only while the connection is open; otherwise the call does
            // nothing.
            if (!isClosing && mRongRTCConnection != null) {
                track.addSink(videoSink);
            }
        }
    }

    /**
     * To determine whether the connection between the local and remote sides is available
     *
     * @return the local connection is available
     */
    public boolean isConnectionAvailable() {
        // Read without the client lock, so the answer can be outdated by the time the caller acts
        // on it.
        return mRongRTCConnection != null && !isClosing;
    }

    /**
     * Get link status
     *
     * @param observer    observer
     * @param trackStates resource track
     */
    public void getStatus(StatsObserver observer, MediaStreamTrack trackStates) {
        // When the connection is unavailable, the observer is never called.
        if (isConnectionAvailable()) {
            mRongRTCConnection.getStats(observer, trackStates);
        }
    }

    /**
     * Get all receivers
     *
     * @return the receivers, or null when the connection is not available
     */
    public List<RtpReceiver> getReceivers() {
        // Returns null, not an empty list, when the connection is unavailable.
        List<RtpReceiver> receivers = null;
        if (isConnectionAvailable()) {
            receivers = mRongRTCConnection.getReceivers();
        }
        return receivers;
    }

    /**
     * Connection observer implementation
     * <p>
     * Used to set the status of this RongRTC connection and obtain the current status of the RongRTC connection.
     */
    private class PCObserver implements PeerConnection.Observer {

        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            // Each locally gathered candidate is forwarded with userID so it can be signaled.
            events.onIceCandidate(userID, candidate);
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            events.onIceCandidatesRemoved(userID, candidates);
        }

        @Override
        public void onSignalingChange(
                PeerConnection.SignalingState newState) {
            FinLog.d(TAG, "SignalingState: " + newState);
        }

        @Override
        public void onIceConnectionChange(
                final PeerConnection.IceConnectionState newState) {
            FinLog.e(TAG, "IceConnectionState: " + newState);
            // CONNECTED maps to onIceConnected, and both DISCONNECTED and FAILED map to
            // onIceDisconnected. Other states are only logged.
            if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                events.onIceConnected(userID);
            } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED || newState == PeerConnection.IceConnectionState.FAILED) {
                events.onIceDisconnected(userID);
            }
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
        }

        @Override
        public void onIceGatheringChange(
                PeerConnection.IceGatheringState newState) {
            FinLog.d(TAG, "IceGatheringState: " + newState);
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            FinLog.d(TAG, "IceConnectionReceiving changed to " + receiving);
        }

        @Override
        public void onAddStream(final MediaStream stream) {
        }

        @Override
        public void onRemoveStream(final MediaStream stream) {
            synchronized (userIdTrackIdMap) {
                FinLog.v(TAG, "onRemoveStream()!! userId = " + stream.getId());

                // Only the first audio and the first video track ID of the removed stream are
                // dropped from the map, which stops stats parsing from attributing them to the
                // stream.
                if (stream.audioTracks.size() != 0)
                    userIdTrackIdMap.remove(stream.audioTracks.get(0).id());
                if (stream.videoTracks.size() != 0)
                    userIdTrackIdMap.remove(stream.videoTracks.get(0).id());

                final String backStreamID = stream.getId();
                if (backStreamID.endsWith(VIDEO_TYPE_SCREEN)) {
                    String UserIdTag = backStreamID.substring(
                            0,
                            backStreamID.length() - VIDEO_TYPE_SCREEN.length())
                            + "ScreenSharing";

                }

            }

        }

        @Override
        public void onDataChannel(final DataChannel dc) {
            // Any incoming data channel is treated as a connection error.
            reportError("AppRTC doesn't use data channels, but got: " + dc.label()
                    + " anyway!");
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        @Override
        public void onTrack(RtpTransceiver transceiver) {
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
            FinLog.d(TAG, "onAddTrack() kind:  " + receiver.track().kind());

            synchronized (this) {
                // Tracks that arrive after close or after an error are ignored.
                if ((mRongRTCConnection == null || isError)) {
                    FinLog.e(TAG, "onAddStream " + " mRongRTCConnection is Null=" + (mRongRTCConnection == null) + " or isError=" + isError);
                    return;
                }
                // Collects stream-to-track pairs for reportSubscribe. It is reported even when
                // empty, for example when no stream came with the track.
                Map<MediaStream, MediaStreamTrack> remoteTracks = new HashMap<>();
                // Audio tracks are only recorded in the map and the stat report; no track event is
                // raised for them.
                if ("audio".equals(receiver.track().kind())) {
                    if (streams != null && streams.length != 0) {
                        String audioId = streams[0].getId();
                        synchronized (userIdTrackIdMap) {
                            userIdTrackIdMap.put(receiver.track().id(), audioId);
                        }
                        remoteTracks.put(streams[0], receiver.track());
                    }
                }
                if ("video".equals(receiver.track().kind())) {
                    if (streams != null && streams.length != 0) {
                        String id = streams[0].getId();
                        VideoTrack remoteVideoTrack = ((VideoTrack) receiver.track());
                        remoteTracks.put(streams[0], remoteVideoTrack);
                        synchronized (userIdTrackIdMap) {
                            userIdTrackIdMap.put(remoteVideoTrack.id(), id);
                        }
                        MediaType type = MediaType.VIDEO;
                        String parseUserId = id;
                        String tinyVideoTag = "";
                        // split "<userId>_<tag>" stream ids into the user id and the tag
                        if (!TextUtils.isEmpty(id) && !CenterManager.getInstance().version2UserIDs.containsKey(id)) {
                            int type_indexOf = id.lastIndexOf('_');
                            if (type_indexOf > 0 && type_indexOf < id.length()) {
                                parseUserId = id.substring(0, type_indexOf);
                                if (type_indexOf < id.length() - 1) {
                                    tinyVideoTag = id.substring(type_indexOf + 1, id.length());
                                }
                            }
                        }
                        // The media type passed here is always VIDEO.
                        events.onVideoTackAdded(parseUserId, tinyVideoTag, type, remoteVideoTrack);
                    }
                }
                RongRtcStatMagr.instance.reportSubscribe(remoteTracks);
            }
        }
    }

    private class AnswerSdpObserver implements SdpObserver {
        private AnswerSdpObserver() {
        }

        @Override
        public void onCreateSuccess(final SessionDescription sdp) {
            FinLog.d(TAG, "createAnswer succeed");

            // A new observer applies the created answer as the local description. Its set
            // callbacks only log, so neither success nor failure reaches the subscribe caller.
            mRongRTCConnection.setLocalDescription(new AnswerSdpObserver(), sdp);
        }

        @Override
        public void onSetSuccess() {
            FinLog.d(TAG, "set local answer succeed");
        }

        @Override
        public void onCreateFailure(final String error) {
            FinLog.e(TAG, "create local answer error: " + error);
        }

        @Override
        public void onSetFailure(final String error) {
            FinLog.e(TAG, "set local answer error: " + error);
        }
    }
}
