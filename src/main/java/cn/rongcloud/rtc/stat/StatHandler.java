/*
 * Runs on the HandlerThread that RongRtcStatMagr creates and owns the tracked publish and receive
 * forms. Every two seconds mSendStatRun asks the pub/sub client for statistics with this object as
 * observer. onComplete posts the reports back as WHAT_GET_STATUS, so parsing, form updates and the
 * R3 (publish) and R4 (receive) uploads happen on this thread, together with the add, remove and
 * release messages. Polling starts in the constructor, and the stats request is skipped while both
 * maps are empty.
 */
package cn.rongcloud.rtc.stat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.rtc.CenterManager;
import cn.rongcloud.rtc.core.StatsObserver;
import cn.rongcloud.rtc.core.StatsReport;
import cn.rongcloud.rtc.engine.report.StatusBean;
import cn.rongcloud.rtc.engine.report.StatusReport;
import cn.rongcloud.rtc.engine.report.StatusReportParser;
import cn.rongcloud.rtc.stream.ResourceState;
import cn.rongcloud.rtc.stream.RongRTCPubSubClient;
import cn.rongcloud.rtc.stream.local.RongRTCAVOutputStream;
import cn.rongcloud.rtc.user.RongRTCLocalUser;
import cn.rongcloud.rtc.utils.FinLog;
import cn.rongcloud.rtc.utils.NetUtils;
import cn.rongcloud.rtc.utils.PerformanceMonitoring;

import io.rong.imlib.IMLibRTCClient;
import io.rong.imlib.RongIMClient;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StatHandler extends Handler implements StatsObserver {

    public static final String TAG = "StatHandler";
    public final static int WHAT_GET_STATUS = 100;
    /**
     * The value is in seconds and is multiplied by 1000 for postDelayed.
     */
    public final static int INTERVAL_TIME = 2; //2秒钟获取一次

    /**
     * Both form maps are keyed by realTrackId. onRemove also accepts a trackId and finds the form
     * by scanning.
     */
    private Map<String, RongRtcStatForm> mPublishs = new HashMap<>();
    private Map<String, RongRtcStatForm> mReceives = new HashMap<>();
    /**
     * Maps realTrackId to mediaId and is passed to the parser on every report. onAdd and onRemove
     * keep it in step with the two form maps.
     */
    private HashMap<String, String> mUserIdTrackIdMap = new HashMap<>();
    private StatusReportParser mParser;
    private PerformanceMonitoring mMonitoring;
    private String mRoomId;

    /**
     * Reschedules itself after every run, so the two-second cadence continues even when
     * onGetStatus skips the request.
     */
    Runnable mSendStatRun = new Runnable() {
        @Override
        public void run() {
            onGetStatus();
            postDelayed(mSendStatRun, INTERVAL_TIME * 1000);
        }
    };

    /**
     * The looper must already be running. The first poll happens INTERVAL_TIME seconds after
     * construction.
     */
    public StatHandler(Looper looper, String roomId) {
        super(looper);
        mRoomId = roomId;
        mParser = new StatusReportParser();
        mMonitoring = new PerformanceMonitoring(android.os.Process.myPid());
        postDelayed(mSendStatRun, INTERVAL_TIME * 1000);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case RongRtcStatMagr.WHAT_ADD_PUBLISH:
                onHandleAdd(true, msg.obj);
                break;
            case RongRtcStatMagr.WHAT_ADD_RECEIVE:
                onHandleAdd(false, msg.obj);
                break;
            case RongRtcStatMagr.WHAT_REMOVE_PUBLISH:
                onHandleRemove(true, msg.obj);
                break;
            case RongRtcStatMagr.WHAT_REMOVE_RECEIVE:
                onHandleRemove(false, msg.obj);
                break;
            case StatHandler.WHAT_GET_STATUS:
                // Reports that arrive after every form has been removed are dropped without
                // parsing.
                if (isEmpty()) {
                    break;
                }
                // onComplete is the only sender of this code, and it always puts a StatsReport[]
                // in obj.
                StatusReport result = onParseStatusResult((StatsReport[]) msg.obj);
                sendRTCUserState(result);
                break;
            case RongRtcStatMagr.WHAT_RELEASE:
                onRelase();
                break;
            default:
                break;
        }
    }

    private void sendRTCUserState(StatusReport statusReport) {
        onSendData(statusReport, mPublishs.values(), true);
        onSendData(statusReport, mReceives.values(), false);
    }

    /**
     * The header holds the tag, the directional bitrate, three CPU columns, the network name, then
     * rtt, IP address, available receive and send bandwidth and discarded packets, ending with \r.
     * Each non-null form then adds one row ending with \n. An empty collection sends nothing.
     */
    private void onSendData(StatusReport statusReport, Collection<RongRtcStatForm> forms,
                            boolean isPublish) {
        if (forms.isEmpty()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(isPublish ? "R3" : "R4").append("\t");
        builder.append(isPublish ? statusReport.bitRateSend : statusReport.bitRateRcv).append("\t");
        // When isAboveAndroidO() is true, only getCpuRate fills the third CPU column. Otherwise
        // the app and process rates fill the first two and the third is -1.
        if (mMonitoring.isAboveAndroidO()) {
            builder.append(-1).append("\t");
            builder.append(-1).append("\t");
            builder.append(mMonitoring.getCpuRate());
        } else {
            builder.append(mMonitoring.getAppRate()).append("\t");
            builder.append(mMonitoring.getProcRate()).append("\t");
            builder.append(-1);
        }
        builder.append("\t");
        builder.append(getNetWorkName(NetUtils.getNetworkState(CenterManager.getInstance().getContext())));
        builder.append("\t")
                .append(statusReport.rtt).append("\t")
                .append(statusReport.ipAddress).append("\t")
                .append(statusReport.googAvailableReceiveBandwidth).append("\t")
                .append(statusReport.googAvailableSendBandwidth).append("\t")
                .append(statusReport.packetsDiscardedOnSend).append("\r");
        for (RongRtcStatForm form : forms) {
            if (form == null) {
                continue;
            }
            builder.append(form.createFormStr()).append("\n");
        }
        setRTCUserState(builder.toString());
    }

    /**
     * countCpuData runs once per round before onSendData reads the CPU rates. A parsed key with no
     * matching form yields null, and updateStatForm skips it.
     */
    private StatusReport onParseStatusResult(StatsReport[] reports) {
        StatusReport statusReport = mParser.getParseResult(reports, mUserIdTrackIdMap);
        mMonitoring.countCpuData();
        for (String key : statusReport.statusAudioSends.keySet()) {
            updateStatForm(mPublishs.get(key), statusReport.statusAudioSends.get(key), false, true);
        }
        for (String key : statusReport.statusVideoSends.keySet()) {
            updateStatForm(mPublishs.get(key), statusReport.statusVideoSends.get(key), true, true);
        }
        for (String key : statusReport.statusVideoRcvs.keySet()) {
            updateStatForm(mReceives.get(key), statusReport.statusVideoRcvs.get(key), true, false);
        }
        for (String key : statusReport.statusAudioRcvs.keySet()) {
            updateStatForm(mReceives.get(key), statusReport.statusAudioRcvs.get(key), false, false);
        }
        return statusReport;
    }

    private void updateStatForm(RongRtcStatForm form, StatusBean statusBean, boolean isVideo,
                                boolean isPublish) {
        if (form == null || null == statusBean) {
            return;
        }
        // The bitrate is smoothed: the first sample is taken as is, and after that the stored
        // value is averaged with each new one. Example: with 300 stored, a sample of 500 gives
        // 400, and a further 600 gives 500.
        form.bitRabte = form.bitRabte == -1 ? statusBean.bitRate : (float) ((form.bitRabte + statusBean.bitRate) / 2);
        form.packetLostRate = statusBean.packetLostRate / 100;
        form.googJitterReceived = statusBean.googJitterReceived;
        form.codecName = statusBean.codecName;
        form.googFirsReceived = statusBean.googFirsReceived;
        form.rtt = statusBean.rtt;
        // Receive forms take the render delay as blockInterValTime and always report mediaState
        // -1.
        if (!isPublish) {
            form.blockInterValTime = statusBean.googRenderDelayMs;
            form.mediaState = -1;
        } else {
            RongRTCLocalUser localUser = CenterManager.getInstance().getLocalUser();
            if (localUser != null) {
                // Ids containing "_tiny" take their state from the default video stream. Other
                // forms are matched against the local streams by the rebuilt trackId and get 1
                // only when a match is in NORMAL state, otherwise 0, which includes the case of no
                // match.
                boolean isTiny = form.trackId.contains("_tiny");
                if (!isTiny) {
                    boolean isContain = false;
                    for(RongRTCAVOutputStream s : localUser.getLocalAvStreams()) {
                        if (TextUtils.equals(form.trackId, s.getMediaId() + "_" + s.getMediaType().getDescription())) {
                            isContain = s.getResourceState() == ResourceState.NORMAL ? true : false;
                            break;
                        }
                    }
                    form.mediaState = isContain ? 1 : 0;
                } else {
                    form.mediaState = localUser.getDefaultVideoStream()
                            .getResourceState() == ResourceState.NORMAL
                            ? 1 : 0;
                }
            } else {
                // With no local user, mediaState keeps its previous value.
                Log.e(TAG, "updateStatForm: RongRTCLocalUser is Null");
            }
        }
        if (isVideo) {
            if (isPublish) {
                // On the publish side, an implementation name of "unknown" is reported as
                // "MediaCodec", and the NACK and PLI counts are filled only here.
                form.codecType = TextUtils.equals("unknown", statusBean.codecImplementationName)
                        ? "MediaCodec" : statusBean.codecImplementationName;
                form.googNacksReceived = statusBean.googNacksReceived;
                form.googPlisReceived = statusBean.googPlisReceived;
            } else {
                form.codecType = statusBean.codecImplementationName;
            }
            form.frameRate = statusBean.frameRate;
            form.frameHeight = statusBean.frameHeight;
            form.frameWidth = statusBean.frameWidth;
        } else {
            // Every audio publish form receives the same parser-wide input level, while receive
            // forms use their own output level.
            form.audioLevel = isPublish ? mParser.getAudioInputLevel() : statusBean.audioOutputLevel;
        }
    }


    /**
     * Uploads are skipped silently unless the IM connection is CONNECTED, so reports made while
     * disconnected are lost rather than queued.
     */
    public void setRTCUserState(String data) {
        if (RongIMClient.getInstance().getCurrentConnectionStatus()
                != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return;
        }
        IMLibRTCClient.getInstance().setRTCUserState(mRoomId, data, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                FinLog.e(TAG, "setRTCUserState Failed: " + errorCode);
            }
        });
    }


    private void onHandleAdd(boolean isPublish, Object object) {
        if (object == null) {
            return;
        }
        // RongRtcStatMagr sends only List<RongRtcStatForm> with the add codes, which keeps this
        // unchecked cast valid.
        List<RongRtcStatForm> ids = (List<RongRtcStatForm>) object;
        if (isPublish) {
            onAdd(ids, mPublishs);
        } else {
            onAdd(ids, mReceives);
        }
    }

    private void onAdd(List<RongRtcStatForm> ids, Map<String, RongRtcStatForm> map) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        for (RongRtcStatForm form : ids) {
            // A duplicate realTrackId keeps the first form and the statistics it has accumulated.
            if (map.containsKey(form.realTrackId)) {
                continue;
            }
            map.put(form.realTrackId, form);
            mUserIdTrackIdMap.put(form.realTrackId, form.mediaId);
        }
    }

    private void onHandleRemove(boolean isPublish, Object object) {
        if (object == null) {
            return;
        }
        List<String> ids = (List<String>) object;
        if (isPublish) {
            onRemove(ids, mPublishs);
        } else {
            onRemove(ids, mReceives);
        }
    }

    /**
     * Each id is tried first as a map key. If that fails, the first form whose trackId equals the
     * id is removed. Publish forms match directly because realTrackId equals trackId, while
     * subscribed forms, keyed by native track id, go through the scan.
     */
    private void onRemove(List<String> ids, Map<String, RongRtcStatForm> map) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        RongRtcStatForm form;
        Iterator<RongRtcStatForm> iterator;
        for (String id : ids) {
            if (map.containsKey(id)) {
                map.remove(id);
                mUserIdTrackIdMap.remove(id);
            } else {
                iterator = map.values().iterator();
                while(iterator.hasNext()) {
                    form = iterator.next();
                    if (id.equals(form.trackId)) {
                        iterator.remove();
                        mUserIdTrackIdMap.remove(form.realTrackId);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Looper.quit stops the thread without running the messages still queued, so the polling
     * runnable and any late reports never run after this.
     */
    private void onRelase() {
        if (mPublishs != null) {
            mPublishs.clear();
        }
        if (mReceives != null) {
            mReceives.clear();
        }
        if (mUserIdTrackIdMap != null) {
            mUserIdTrackIdMap.clear();
        }
        if (mMonitoring != null) {
            mMonitoring.relase();
        }
        mMonitoring = null;
        mParser = null;
        mPublishs = null;
        mReceives = null;
        mUserIdTrackIdMap = null;
        if (getLooper() != null) {
            getLooper().quit();
        }
    }

    /**
     * The request is asynchronous and its results come back through onComplete, with this handler
     * as observer.
     */
    final void onGetStatus() {
        if (isEmpty()) {
            return;
        }
        RongRTCPubSubClient.getInstance().getStatus(this, null);
    }

    private boolean isEmpty() {
        return mPublishs.isEmpty() && mReceives.isEmpty();
    }

    private void log(String method, String content) {
        FinLog.d(TAG, "[" + method + "] ==> " + content);
    }

    /**
     * Hands the reports to this handler's thread, so the maps are only touched there.
     */
    @Override
    public void onComplete(StatsReport[] statsReports) {
        obtainMessage(StatHandler.WHAT_GET_STATUS, statsReports).sendToTarget();
    }

    /**
     * NetUtils state codes 1 to 4 map to names, and any other value becomes "unknown".
     */
    private String getNetWorkName(int networkState) {
        switch (networkState) {
            case 1:
                return "wlan";
            case 2:
                return "2G";
            case 3:
                return "3G";
            case 4:
                return "4G";
            default:
                return "unknown";
        }
    }
}
