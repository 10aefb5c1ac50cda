/*
 * Talks to the RTC media server over JSON HTTP POST requests. It sends the local SDP offer and
 * gets back the answer plus published resources, re-subscribes to remote streams, reports
 * resolution changes and leaves a room. The server base URL is resolved lazily in this order: an
 * explicitly set URL, a configured value, then the engine list in the IM library's VoIP info,
 * which may also supply backup servers. After an SDP or subscribe request fails, the next attempt
 * is chosen from three paths. A socket timeout walks the backup array by index, an unknown host on
 * a first attempt retries once against a cached resolved IP, and an invalid token triggers one
 * token refresh and resend. init must run before a successful offer, because the IP cache is
 * persisted through the stored Context.
 */
package cn.rongcloud.rtc.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.rtc.CenterManager;
import cn.rongcloud.rtc.RTCErrorCode;
import cn.rongcloud.rtc.core.SessionDescription;
import cn.rongcloud.rtc.media.http.HttpClient;
import cn.rongcloud.rtc.media.http.Request;
import cn.rongcloud.rtc.proxy.message.messagebeans.MediaResourceInfo;
import cn.rongcloud.rtc.room.RongRTCRoom;
import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.RongRTCAVInputStreamState;
import cn.rongcloud.rtc.stream.local.RongRTCLocalSourceManager;
import cn.rongcloud.rtc.stream.remote.RongRTCAVInputStream;
import cn.rongcloud.rtc.user.RongRTCRemoteUser;
import cn.rongcloud.rtc.utils.FinLog;

import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.IMLibRTCClient;
import io.rong.imlib.RongIMClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static cn.rongcloud.rtc.RTCErrorCode.*;

public class RongMediaSignalClient {
    static String TAG = RongMediaSignalClient.class.getSimpleName();
    /**
     * Created eagerly; with the private constructor, getInstance is the only way to reach it, so
     * token, retry counter and backup list are shared by every caller.
     */
    private static RongMediaSignalClient instance = new RongMediaSignalClient();
    private static String EXCHANGE_SDP = "/exchange";
    private static String CHANGERESOLUTION = "/server/resolution/change";
    private static String EXIT = "/exit";
    /**
     * Sent unchanged as the clientVersion header on every request.
     */
    private static String CLIENT_VERSION = "1";
    /**
     * Filled only by setMediaServerUrl; when non-empty parseVoIPInfo uses it ahead of every other
     * source.
     */
    private static String RONG_RTC_MEDIA_SERVER_URL = "";
    /**
     * Used as the server address only when it contains "http"; otherwise parseVoIPInfo falls
     * through to the VoIP info.
     */
    private static String RONG_RTC_CONFIG_SERVER_URL = "MESERVER";
    /**
     * The server address that lastSuccessIp was resolved from; cacheLastSuccessIpIfNeeded compares
     * it with the current server to decide whether to resolve again.
     */
    private static String lastSuccessMediaServerAddress;
    static String lastSuccessIp;
    private static long lastSuccessIpTime;
    /**
     * Two hours in milliseconds: 2 * 60 * 60 * 1000 = 7,200,000; the IP cache is never rewritten
     * sooner than this after the last write.
     */
    private static final long TIME_OUT = 2 * 60 * 60 * 1000;
    final private String SUBSCRIBE_SDP = "/subscribe";
    /**
     * Preference file and keys below are read in init and written in cacheLastSuccessIpIfNeeded,
     * so the cached IP survives process restarts.
     */
    private final static String RONG_RTC_MEDIA_PREFERENCE =
            "RongRTCMediaPreference";
    private final static String LAST_SUCCESS_IP = "lastSuccessIp";
    private final static String LAST_SUCCESS_IP_TIME = "lastSuccessIpTime";
    private final static String LAST_SUCCESS_Media_Server_Address =
            "lastSuccessMediaServerAddress";
    /**
     * engineType value in the VoIP info callEngine array that marks the entry carrying the media
     * server settings.
     */
    private final static int ENGINE_RTC = 4;
    /**
     * Filled by parseVoIPInfo. A request at index -1 (primary or cached IP) that times out moves
     * to element 0, then 1, and so on.
     */
    String[] mBackupMediaServer;
    /**
     * Shared by sendSDPOffer and subscribe: 0 means a token refresh may still be tried, above 0
     * means one was already done; reset on success or on the final token failure.
     */
    int retry = 0;
    /**
     * Sent both in the JSON body and, through getRtcToken, as the Token header.
     */
    String rtcToken;
    /**
     * Static current base URL; null or empty makes getMediaServer call parseVoIPInfo. sendSDPOffer
     * overwrites it with whichever address answered, so a responding backup or cached IP becomes
     * the server for later calls.
     */
    static String mediaServer = null;
    /**
     * Stays 0 unless parseVoIPInfo reads it, in which case getMediaServer callers see the server
     * value; getMaxStreamCount maps 0 to 30.
     */
    private int maxStreamCount;
    private Context context;

    private RongMediaSignalClient() {
    }

    /**
     * Loads the persisted IP cache; lastSuccessIpTime defaults to 0, so on a fresh install the
     * two-hour gate in cacheLastSuccessIpIfNeeded passes at once. The stored context is required
     * before the first successful offer.
     */
    public void init(Context context) {
        this.context = context;
        SharedPreferences preferences =
                context.getSharedPreferences(RONG_RTC_MEDIA_PREFERENCE,
                        Context.MODE_PRIVATE);
        lastSuccessIp = preferences.getString(LAST_SUCCESS_IP, null);
        lastSuccessIpTime = preferences.getLong(LAST_SUCCESS_IP_TIME, 0);
        lastSuccessMediaServerAddress =
                preferences.getString(LAST_SUCCESS_Media_Server_Address, null);
    }

    public static RongMediaSignalClient getInstance() {
        return instance;
    }

    /**
     * 联通选路
     */
    public void sendSDPOffer(final RongRTCRoom rongRTCRoom,
            final SessionDescription sessionDescription,
            final ExchangeSDPCallback callback) {
        // Starts from the current server with index -1, so a timeout tries backup element 0 first,
        // and isRetry false so IP caching and the cached-IP fallback are both enabled.
        sendSDPOffer(rongRTCRoom, sessionDescription, getMediaServer(), false,
                -1, callback);
    }

    /**
     * mediaServerIndex is the position of mMediaServer in mBackupMediaServer, or -1 for the
     * primary server or the cached IP; isRetry marks attempts made by the backup or IP fallback.
     */
    final void sendSDPOffer(final RongRTCRoom rongRTCRoom, SessionDescription sessionDescription,
            final String mMediaServer, final boolean isRetry,
            final int mediaServerIndex, final ExchangeSDPCallback callback) {
        if (rongRTCRoom == null) {
            if (callback != null) {
                callback.onFailed(RongRTCCodeNotInRoom);
            }
            return;
        }
        // Request body is {"sdp":{"type","sdp"},"subscribeList","resolutionInfo","token"}; the
        // type enum name is lowercased, e.g. OFFER becomes "offer".
        final JSONObject jsonObject = new JSONObject();
        try {
            JSONObject sdpObject = new JSONObject();
            sdpObject.put("type", sessionDescription.type.name().toLowerCase());
            sdpObject.put("sdp", sessionDescription.description);
            jsonObject.put("sdp", sdpObject);
            JSONArray subscribeList = parseSubscribeList(rongRTCRoom);
            jsonObject.put("subscribeList", subscribeList);
            final JSONObject resolutinInfo =
                    RongRTCLocalSourceManager.getInstance().getResolutinInfo();
            jsonObject.put("resolutionInfo", resolutinInfo);
            jsonObject.put("token", rtcToken);

            FinLog.v(TAG, "sendSDPOffer sdpInfo: " + jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailed(RongRTCCodeParameterError);
            }
        }
        // Room id, app key, user id and the current token travel as headers built in getRequest;
        // the JSON object becomes the POST body.
        final Request request =
                getRequest(rongRTCRoom.getRoomId(), EXCHANGE_SDP,
                        mMediaServer, jsonObject);
        HttpClient.getDefault().request(request, new HttpClient.ResultCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    // Recorded before parsing, so even an error response makes this address the
                    // server used by later calls and by the IP cache below.
                    mediaServer = mMediaServer;
                    JSONObject jsonObject = new JSONObject(response);
                    // resultCode arrives as a string, is parsed to an int and mapped to the enum;
                    // a missing field or bad number lands in the catch below.
                    RTCErrorCode errorCode = RTCErrorCode
                            .valueOf(Integer.parseInt(jsonObject.getString("resultCode")));
                    // sdp成功才进行选路策略
                    if (!isRetry) {
                        cacheLastSuccessIpIfNeeded();
                    }
                    if (errorCode == RongRTCCodeServerOK) {
                        FinLog.d(TAG, "sendSDPOffer success");
                        retry = 0;
                        JSONObject sdpObject = jsonObject.getJSONObject("sdp");
                        String sdp = sdpObject.getString("sdp");
                        String type = sdpObject.getString("type");
                        // Defaults to ANSWER; an empty or unrecognised type keeps that default.
                        SessionDescription.Type sdpType = SessionDescription.Type.ANSWER;
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equals("answer")) {
                                sdpType = SessionDescription.Type.ANSWER;
                            } else if (type.equals("offer")) {
                                sdpType = SessionDescription.Type.OFFER;
                            }
                        }
                        final SessionDescription sessionDescription =
                                new SessionDescription(sdpType, sdp);
                        // publishList is mandatory here; getJSONArray throws when it is absent,
                        // which reports RongRTCCodeSignalRequestError through the catch below.
                        JSONArray publishList = jsonObject.getJSONArray("publishList");

                        FinLog.d(TAG, "sendSDPOffer success");
                        List<MediaResourceInfo> mediaResourceInfoList =
                                parsePublishList(publishList);
                        if (callback != null) {
                            callback.onSuccess(sessionDescription, mediaResourceInfoList);
                        }
                    } else if (errorCode == RongRTCCodeTokenInvalid) {
                        // First invalid-token reply: retry becomes 1, a fresh token is fetched and
                        // the offer resent. If the resend is also rejected, retry is above 0, so
                        // the caller gets RongRTCCodeTokenInvalid and the counter returns to 0.
                        if (retry > 0) {
                            if (callback != null) {
                                callback.onFailed(RongRTCCodeTokenInvalid);
                            }
                            retry = 0;
                        } else {
                            retry++;
                            IMLibRTCClient.getInstance()
                                    .getRTCToken(rongRTCRoom.getRoomId(), new RongIMClient.ResultCallback<String>() {
                                        @Override
                                        public void onSuccess(String token) {
                                            // 重新获取token
                                            rtcToken = token;
                                            // Resends the original offer parameter, not the answer
                                            // built above, through the public overload, so it goes
                                            // to getMediaServer() with index -1 and isRetry false,
                                            // and the Token header now carries the new token.
                                            sendSDPOffer(rongRTCRoom, sessionDescription, callback);
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode e) {
                                            // token获取失败
                                            retry = 0;
                                            FinLog.e(TAG, "getRTCToken: " + e);
                                            if (callback != null) {
                                                callback.onFailed(RongRTCTokenError);
                                            }
                                        }
                                    });
                        }

                    } else {
                        //不需要判断token
                        FinLog.e(TAG, "sendSDPOffer server errorCode: " + errorCode);
                        if (callback != null) {
                            callback.onFailed(errorCode);
                        }
                    }

                } catch (Exception e) {
                    // Covers malformed JSON, missing fields and errors thrown by the success
                    // callback alike.
                    FinLog.e(TAG, "sendSDPOffer JSONException exception: " + e);
                    if (callback != null) {
                        callback.onFailed(RongRTCCodeSignalRequestError);
                    }

                }
            }

            @Override
            public void onFailure(int errorCode) {
                FinLog.e(TAG, "sendSDPOffer onFailure errorCode: " + errorCode);
                if (callback != null) {
                    callback.onFailed(RongRTCCodeHttpTimeoutError);
                }
            }

            @Override
            public void onError(IOException e) {
                FinLog.e(TAG, "sendSDPOffer onError exception: " + e);
                // Trace with two backups: primary (index -1) times out, 2 > 0 so element 0 is
                // tried with index 0; it times out, 2 > 1 so element 1 is tried; it times out, 2 >
                // 2 fails. That attempt has isRetry true, so it ends with
                // RongRTCCodeSignalRequestError.
                if (e instanceof SocketTimeoutException && mBackupMediaServer != null
                        && (mBackupMediaServer.length > mediaServerIndex + 1)) {
                    FinLog.i(TAG,
                            "sendSDPOffer retry with mBackupMediaServer: " + mBackupMediaServer[mediaServerIndex + 1]);
                    sendSDPOffer(rongRTCRoom, sessionDescription,
                            mBackupMediaServer[mediaServerIndex + 1], true, mediaServerIndex + 1,
                            callback);
                } else if (!isRetry && e instanceof UnknownHostException
                        && !TextUtils.isEmpty(lastSuccessIp)) {
                    sendSDPOffer(rongRTCRoom, sessionDescription, lastSuccessIp, true, -1,
                            callback);
                } else if (callback != null) {
                    callback.onFailed(RongRTCCodeSignalRequestError);
                }
            }
        }
                                        );
    }

    public void subscribeSDP(RongRTCRoom rongRTCRoom,
            SubscribeSDPCallback callback) {
        // Same entry shape as sendSDPOffer: current server, index -1, not a retry.
        subscribe(rongRTCRoom, getMediaServer(), -1, callback, false);
    }

    final void subscribe(final RongRTCRoom rongRTCRoom, final String mMediaServer,
            final int mediaServerIndex, final SubscribeSDPCallback callback,
            final boolean isRetry) {
        if (rongRTCRoom == null) {
            if (callback != null) {
                callback.onFailed(RongRTCCodeNotInRoom);
            }
            return;
        }
        // Same body as the offer without the sdp field; the server builds the SDP from the
        // subscribe list.
        final JSONObject jsonObject = new JSONObject();
        try {
            JSONArray subscribeList = parseSubscribeList(rongRTCRoom);
            jsonObject.put("subscribeList", subscribeList);
            final JSONObject resolutinInfo =
                    RongRTCLocalSourceManager.getInstance().getResolutinInfo();
            jsonObject.put("resolutionInfo", resolutinInfo);
            jsonObject.put("token", rtcToken);
            FinLog.d(TAG, "subscribe sdpInfo: " + jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailed(RongRTCCodeParameterError);
            }
        }
        Request request =
                getRequest(rongRTCRoom.getRoomId(), SUBSCRIBE_SDP, mMediaServer,
                        jsonObject);
        HttpClient.getDefault().request(request, new HttpClient.ResultCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    // Unlike sendSDPOffer, a response here neither updates mediaServer nor touches
                    // the IP cache.
                    JSONObject jsonObject = new JSONObject(response);
                    RTCErrorCode errorCode = RTCErrorCode
                            .valueOf(Integer.parseInt(jsonObject.getString("resultCode")));
                    if (errorCode == RongRTCCodeServerOK) {
                        FinLog.d(TAG, "subscribe sdp success");
                        retry = 0;
                        JSONObject sdpObject = jsonObject.getJSONObject("sdp");

                        String sdp = sdpObject.getString("sdp");
                        String type = sdpObject.getString("type");
                        SessionDescription.Type sdpType = SessionDescription.Type.ANSWER;
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equals("answer")) {
                                sdpType = SessionDescription.Type.ANSWER;
                            } else if (type.equals("offer")) {
                                sdpType = SessionDescription.Type.OFFER;
                            }
                        }
                        FinLog.d(TAG, "subscribe sdp success:: " + sdpType);
                        final SessionDescription sessionDescription =
                                new SessionDescription(sdpType, sdp);
                        if (callback != null) {
                            callback.onSuccess(sessionDescription);
                        }
                    } else if (errorCode == RongRTCCodeTokenInvalid) {
                        // Same one-refresh rule as sendSDPOffer, sharing the same retry counter;
                        // the resend targets getMediaServer() with index -1, not the address that
                        // answered.
                        if (retry > 0) {
                            if (callback != null) {
                                callback.onFailed(RongRTCCodeTokenInvalid);
                            }
                            retry = 0;
                        } else {
                            retry++;
                            IMLibRTCClient.getInstance()
                                    .getRTCToken(rongRTCRoom.getRoomId(), new RongIMClient.ResultCallback<String>() {
                                        @Override
                                        public void onSuccess(String token) {
                                            // 重新获取token
                                            rtcToken = token;
                                            FinLog.d(TAG,
                                                    "re-get token success and subscribe again!");
                                            subscribe(rongRTCRoom, getMediaServer(), -1,
                                                    callback, false);
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode e) {
                                            // token获取失败
                                            retry = 0;
                                            FinLog.d(TAG, "getRTCToken: " + e);
                                            if (callback != null) {
                                                callback.onFailed(RongRTCTokenError);
                                            }
                                        }
                                    });
                        }

                    } else {
                        //不需要判断token
                        FinLog.d(TAG, "subscribe sdp server errorCode: " + errorCode);
                        if (callback != null) {
                            callback.onFailed(errorCode);
                        }
                    }
                } catch (Exception e) {
                    FinLog.d(TAG, "subscribe JSONException exception: " + e);
                    if (callback != null) {
                        callback.onFailed(RongRTCCodeSignalRequestError);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                FinLog.e(TAG, "subscribe onFailure errorCode: " + errorCode);
                if (callback != null) {
                    callback.onFailed(RongRTCCodeHttpTimeoutError);
                }
            }

            @Override
            public void onError(IOException e) {
                FinLog.e(TAG, "subscribe onError exception: " + e);
                // Same backup walk as sendSDPOffer: each timeout moves one element further until
                // the array is exhausted.
                if (e instanceof SocketTimeoutException && mBackupMediaServer != null
                        && (mBackupMediaServer.length > mediaServerIndex + 1)) {
                    subscribe(rongRTCRoom, mBackupMediaServer[mediaServerIndex + 1],
                            mediaServerIndex + 1, callback, true);
                } else if (!isRetry && e instanceof UnknownHostException
                        && !TextUtils.isEmpty(lastSuccessIp)) {
                    // Only first attempts may use the cached IP, and that attempt is marked as a
                    // retry so it happens once.
                    subscribe(rongRTCRoom, lastSuccessIp, -1, callback, true);
                } else if (callback != null) {
                    callback.onFailed(RongRTCCodeSignalRequestError);
                }
            }
        }
                                   );
    }

    /**
     * Builds the URL by plain concatenation of base and path, so the base must not end with a
     * slash. Token is read when the request is built, so a refreshed token reaches the resent
     * request.
     */
    private Request getRequest(String roomId, String exchangeSdp,
            String mMediaServer, JSONObject jsonObject) {
        return new Request.Builder().url(mMediaServer + exchangeSdp)
                .method("POST")
                .header("clientVersion", CLIENT_VERSION)
                .header("App-Key", CenterManager.getInstance().getAppKey())
                .header("Token", getRtcToken())
                .header("RoomId", roomId)
                .header("clientType", getClientType())
                .header("RoomType", String.valueOf(CenterManager.getInstance().getRTCConfig().getRoomType().getRoomType()))
                .header("UserId", CenterManager.getInstance().getUserId())
                .body(jsonObject.toString())
                .build();
    }

    private void changeResolution(String roomId, HttpClient.ResultCallback callback) {
        changeResolution(roomId, getMediaServer(), false, callback);
    }

    /**
     * Body carries only resolutionInfo; the token goes only in the header. The given callback
     * receives the raw HTTP result, with no backup or cached-IP fallback.
     */
    private void changeResolution(String roomId, String mediaServer, boolean isRetry, HttpClient.ResultCallback callback) {
        final JSONObject resolutinInfo =
                RongRTCLocalSourceManager.getInstance().getResolutinInfo();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resolutionInfo", resolutinInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request request =
                getRequest(roomId, CHANGERESOLUTION, mediaServer, jsonObject);
        HttpClient.getDefault().request(request, callback);
    }

    /**
     * Produces "Android|<device model>|<OS release>" for the clientType header.
     */
    private String getClientType() {
        String info =
                "Android" + "|" + android.os.Build.MODEL + "|" + android.os.Build.VERSION.RELEASE;
        return info;
    }

    /**
     * Visits every remote user's streams and lists only those SUBSCRIBING or SUBSCRIBED. Each
     * entry has the stream uri; video entries add simulcast 1 when getSimulcast() is "1",
     * otherwise 2. Audio entries carry the uri alone. A room with no remote users gives an empty
     * array.
     */
    private JSONArray parseSubscribeList(RongRTCRoom rongRTCRoom) {
        Map<String, RongRTCRemoteUser> list = rongRTCRoom.getRemoteUsers();
        JSONArray subscribeArray = new JSONArray();
        for (RongRTCRemoteUser remoteUser : list.values()) {
            List<RongRTCAVInputStream> avlist = remoteUser.getRemoteAVStreams();
            for (RongRTCAVInputStream avInputStream : avlist) {
                if (avInputStream.getAVInputStreamState()
                        .equals(RongRTCAVInputStreamState.SUBSCRIBING)
                        || avInputStream.getAVInputStreamState()
                        .equals(RongRTCAVInputStreamState.SUBSCRIBED)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("uri", avInputStream.getMediaUrl());
                        if (MediaType.VIDEO.equals(avInputStream.getMediaType())) {
                            if (avInputStream.getSimulcast().equals("1")) {
                                jsonObject.put("simulcast", 1);
                            } else {
                                jsonObject.put("simulcast", 2);
                            }
                        }
                        subscribeArray.put(jsonObject);
                    } catch (JSONException e) {
                    }
                }
            }
        }
        Log.i(TAG, "parseSubscribeList () SubscribeList : " + subscribeArray.toString());
        return subscribeArray;
    }

    /**
     * Turns each element into a MediaResourceInfo in array order; an element whose read or
     * construction throws JSONException is logged and skipped, so the list may be shorter than the
     * array.
     */
    final List<MediaResourceInfo> parsePublishList(JSONArray publishList) {
        List<MediaResourceInfo> mediaResourceInfoList = null;
        if (publishList != null) {
            mediaResourceInfoList = new ArrayList<>();
            for (int i = 0; i < publishList.length(); i++) {
                JSONObject object;
                try {
                    object = (JSONObject) publishList.get(i);
                    MediaResourceInfo mediaResourceInfo = new MediaResourceInfo(object);
                    mediaResourceInfoList.add(mediaResourceInfo);
                } catch (JSONException e) {
                    FinLog.v(TAG, "e.getMessage() = " + e.getMessage());
                }
            }
        }
        FinLog.v(TAG, "parsePublishList size: " + mediaResourceInfoList.size());
        return mediaResourceInfoList;
    }

    public void quit(final String roomId, final QuitCallback callback) {
        // quit uses the current server and allows one cached-IP fallback.
        quit(roomId, getMediaServer(), false, callback);
    }

    final void quit(final String roomId, final String mRtcServer, final boolean isRetry,
            final QuitCallback callback) {
        // Body carries only the token, which also goes in the Token header.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", getRtcToken());
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailed(RongRTCCodeParameterError);
            }
        }
        Request request =
                getRequest(roomId, EXIT, mRtcServer,
                        jsonObject);
        HttpClient.getDefault().request(request, new HttpClient.ResultCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String responseCode = object.getString("resultCode");
                    // Success is the exact resultCode string "10000"; any other code or an
                    // unparseable body reports RongRTCCodeHttpError.
                    if (responseCode.equals("10000")) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed(RongRTCCodeHttpError);
                        }
                    }
                } catch (JSONException e) {
                    if (callback != null) {
                        callback.onFailed(RongRTCCodeHttpError);
                    }
                }

            }

            @Override
            public void onFailure(int errorCode) {
                // Every failure path in quit collapses to RongRTCCodeHttpError.
                if (callback != null) {
                    callback.onFailed(RongRTCCodeHttpError);
                }
            }

            @Override
            public void onError(IOException e) {
                // quit has no backup-server walk; only an UnknownHostException on the first
                // attempt retries, once, against the cached IP.
                if (!isRetry && e instanceof UnknownHostException
                        && !TextUtils.isEmpty(lastSuccessIp)) {
                    quit(roomId, lastSuccessIp, true, callback);
                } else {
                    if (callback != null) {
                        callback.onFailed(RongRTCCodeHttpError);
                    }
                }
            }
        }
                                       );
    }

    /**
     * Sets both the override and the live server. Because the override is kept separately, it
     * survives release(), and the next getMediaServer restores it through parseVoIPInfo.
     */
    public static void setMediaServerUrl(String url) {
        RONG_RTC_MEDIA_SERVER_URL = url;
        mediaServer = url;
        FinLog.d(TAG, "setMediaServerUrl as:: " + url);
    }


    private String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String token) {
        // Only whether a token is present is logged; the token itself is masked.
        FinLog.i(TAG, "setRtcToken :: " + (token == null ? "null" : "***"));
        rtcToken = token;
    }

    /**
     * Lazily resolves the server. parseVoIPInfo can throw RuntimeException to the caller, or leave
     * the value null or empty after a JSON error.
     */
    final String getMediaServer() {
        FinLog.i(TAG, "mediaServer:: " + mediaServer);
        if (TextUtils.isEmpty(mediaServer)) {
            parseVoIPInfo();
            FinLog.i(TAG, "mediaServer:: " + mediaServer);
        }
        return mediaServer;
    }

    /**
     * 0 means the VoIP info never supplied a value, so 30 is returned instead.
     */
    public int getMaxStreamCount() {
        if (maxStreamCount == 0) {
            return 30;
        }
        return maxStreamCount;
    }

    /**
     * The explicit URL wins over the configured value, which wins over the VoIP info; each earlier
     * source returns before any later one is read.
     */
    private void parseVoIPInfo() {

        if (!TextUtils.isEmpty(RONG_RTC_MEDIA_SERVER_URL)) {
            mediaServer = RONG_RTC_MEDIA_SERVER_URL;
            FinLog.i(TAG, "Change mediaServer as set: " + mediaServer);
            return;
        }
        //配置了服务器地址时直接使用
        if (RONG_RTC_CONFIG_SERVER_URL.contains("http")) {
            mediaServer = RONG_RTC_CONFIG_SERVER_URL;
            FinLog.i(TAG, "Change mediaServer as configured: " + mediaServer);
            return;
        }


        try {
            String VoipInfo = IMLibRTCClient.getInstance().getVoIPInfo();
            if (!TextUtils.isEmpty(VoipInfo)) {
                FinLog.e(TAG, "VoipInfo :: " + VoipInfo);
                JSONObject mediaObj = new JSONObject(VoipInfo);
                JSONArray callEngine = mediaObj.getJSONArray("callEngine");
                boolean hasFound = false;
                // Every entry with engineType 4 is processed, so if several exist the last one's
                // values win. mediaServer is assigned before maxStreamCount is read, so a missing
                // maxStreamCount leaves the server set but the backups unset.
                for (int i = 0; i < callEngine.length(); i++) {
                    JSONObject callEngineObject = (JSONObject) callEngine.get(i);
                    int engineType = callEngineObject.getInt("engineType");

                    if (engineType == ENGINE_RTC) {
                        hasFound = true;
                        mediaServer = callEngineObject.getString("mediaServer");
                        maxStreamCount = callEngineObject.getInt("maxStreamCount");
                        JSONArray backupMediaServers = callEngineObject.optJSONArray("backupMediaServer");
                        FinLog.i(TAG, "backupMediaServers::" + backupMediaServers);
                        if (backupMediaServers != null) {
                            int length = backupMediaServers.length();
                            //存在备用地址，修改响应条件为3秒
                            if (backupMediaServers.length() != 0) {
                                // Changes the static connect timeout for every HttpClient request
                                // to 3000 ms, so the SocketTimeoutException that triggers the
                                // backup walk arrives sooner; nothing here restores it.
                                HttpClient.CONNECT_TIME_OUT = 3000;
                            }
                            // An empty backup array yields a zero-length mBackupMediaServer, so a
                            // timeout goes straight to the other fallbacks.
                            mBackupMediaServer = new String[length];
                            for (int j = 0; j < length; j++) {
                                mBackupMediaServer[j] = backupMediaServers.optString(j);
                                FinLog.d(TAG, "mBackupMediaServer[" + j + "] = "
                                        + mBackupMediaServer[j]);
                            }
                        }
                    }
                }
                if (!hasFound) {
                    //没有存在的rtc 服务，抛出异常
                    FinLog.e(TAG,
                            "Current selection is not RTC Engine. Please check navigation settings:: " + VoipInfo);
                    // RuntimeException is not caught by the JSONException handler below, so it
                    // reaches whoever called getMediaServer.
                    throw new RuntimeException(
                            "Current selection is not RTC Engine. Please check navigation settings:: "
                                    + VoipInfo);
                }
                return;
            } else {
                FinLog.e(TAG,
                        "Can't get VoIP info: please check whether is VoIP service available!!");
                // Empty VoIP info is treated the same way: an unchecked exception to the caller.
                throw new RuntimeException("VoIP service is not available");
            }
        } catch (JSONException e) {
            // A JSON error is only logged, leaving mediaServer and the backups as they were.
            FinLog.e(TAG, "parseVoIPInfo error: " + e.getMessage());
        }

    }

    /**
     * Clears the session state only; the cached IP, the server override and maxStreamCount remain,
     * and the next getMediaServer reparses the server.
     */
    public void release() {
        rtcToken = null;
        mediaServer = null;
        mBackupMediaServer = null;
    }

    /**
     * Rewrites the cache only when two hours have passed and either no IP is cached or the server
     * changed. Cached at T for server A: at T+1h nothing happens; at T+3h with server A and an IP
     * present nothing happens; at T+3h with server B it re-resolves.
     */
    final void cacheLastSuccessIpIfNeeded() {
        long now = System.currentTimeMillis();
        if (now - lastSuccessIpTime >= TIME_OUT
                && (TextUtils.isEmpty(lastSuccessIp)
                || !getMediaServer().equals(lastSuccessMediaServerAddress))
                ) {
            // A DNS lookup on the HTTP callback thread; a null result leaves the old cache
            // untouched.
            String ip = getHostIp();
            if (!TextUtils.isEmpty(ip)) {
                SharedPreferences preferences =
                        context.getSharedPreferences(RONG_RTC_MEDIA_PREFERENCE,
                                Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                lastSuccessIp = ip;
                lastSuccessIpTime = now;
                lastSuccessMediaServerAddress = getMediaServer();
                editor.putString(LAST_SUCCESS_IP, ip);
                editor.putLong(LAST_SUCCESS_IP_TIME, now);
                editor.putString(LAST_SUCCESS_Media_Server_Address,
                        lastSuccessMediaServerAddress);
                // commit writes synchronously, so the values are on disk before the response
                // handling continues.
                editor.commit();
            }
        }
    }

    private String getHostIp() {
        try {
            URL url = new URL(getMediaServer());
            String ip = InetAddress.getByName(url.getHost()).getHostAddress();
            ip = url.getProtocol() + "://" + ip;
            if (url.getPort() != -1 && url.getPort() != url.getDefaultPort()) {
                ip += ":" + url.getPort();
            }
            return ip;
        } catch (MalformedURLException e) {
            FwLog.write(2, 2048, "L-dns_parse-F", "catch", "MalformedURLException");
            RLog.e(TAG, "MalformedURLException ", e);
        } catch (UnknownHostException e) {
            FwLog.write(2, 2048, "L-dns_parse-F", "catch", "UnknownHostException");
            RLog.e(TAG, "UnknownHostException ", e);
        } catch (Exception e) {
            FwLog.write(2, 2048, "L-dns_parse-F", "catch|stacks", "Exception", FwLog.stackToString(e));
        }
        return null;
    }

    /**
     * Fire-and-forget: the outcome is only logged, and an unparseable body returns quietly without
     * notifying anyone.
     */
    public void onResloutionChanged(String roomId) {
        changeResolution(roomId, new HttpClient.ResultCallback() {
            @Override
            public void onResponse(String response) {

                String responseCode = null;
                try {
                    JSONObject object = new JSONObject(response);
                    responseCode = object.getString("resultCode");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                RTCErrorCode rtcErrorCode =
                        RTCErrorCode.valueOf(Integer.parseInt(responseCode));
                if (rtcErrorCode == RongRTCCodeServerOK) {
                    FinLog.v(TAG, "onResloutionChanged() success");
                } else {
                    FinLog.v(TAG,
                            "onResloutionChanged() failed errorCode: " + rtcErrorCode);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                FinLog.v(TAG, "onResloutionChanged() onFailure() errorCode: "
                        + errorCode);
            }

            @Override
            public void onError(IOException e) {
                FinLog.v(TAG, "onResloutionChanged() onError() exception: "
                        + e.toString());
            }
        }
                        );
    }
}
