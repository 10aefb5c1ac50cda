/*
 * Acts as the single entry point for statistics reporting. It formats the R1 (device) and R2
 * (publish/subscribe begin or end) lines itself and sends them through the IM client's
 * setRTCUserState. It forwards form lists and id lists to a StatHandler that runs on a
 * HandlerThread. setRoomId must be given a non-empty room first: until then sendMsg drops every
 * message, and the handler thread is only created on the first accepted message. release queues a
 * shutdown and forgets the handler and room, so a later room starts a fresh thread.
 */
package cn.rongcloud.rtc.stat;

import android.os.Build;
import android.os.HandlerThread;
import android.text.TextUtils;

import cn.rongcloud.rtc.core.MediaStream;
import cn.rongcloud.rtc.core.MediaStreamTrack;
import cn.rongcloud.rtc.stream.MediaType;
import cn.rongcloud.rtc.stream.RongRTCStream;
import cn.rongcloud.rtc.utils.FinLog;

import io.rong.imlib.IMLibRTCClient;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum  RongRtcStatMagr {

    /**
     * The single enum constant gives one process-wide instance.
     */
    instance;

    /**
     * StatHandler.handleMessage switches on these codes, which sit apart from
     * StatHandler.WHAT_GET_STATUS (100).
     */
    public final static int WHAT_ADD_PUBLISH = 1;
    public final static int WHAT_REMOVE_PUBLISH = 2;
    public final static int WHAT_ADD_RECEIVE = 3;
    public final static int WHAT_REMOVE_RECEIVE = 4;
    public final static int WHAT_RELEASE = 5;
    private static final String TAG = "RongRtcStatMagr";

    /**
     * Created lazily by sendMsg and set back to null by release.
     */
    private StatHandler mHandler;
    private String mRoomId;


    public void addPublish(List<RongRtcStatForm> list) {
        sendMsg(WHAT_ADD_PUBLISH, list);
    }

    public void addReceive(List<RongRtcStatForm> list) {
        sendMsg(WHAT_ADD_RECEIVE, list);
    }

    public void removePublish(List<String> ids) {
        sendMsg(WHAT_REMOVE_PUBLISH, ids);
    }

    public void removeReceive(List<String> ids) {
        sendMsg(WHAT_REMOVE_RECEIVE, ids);
    }

    public String getRoomId() {
        return mRoomId;
    }

    /**
     * A non-empty room id triggers an immediate R1 report. A null or empty id is only stored, and
     * it disables sendMsg and onReportR2.
     */
    public void setRoomId(String roomId) {
        mRoomId = roomId;
        if (!TextUtils.isEmpty(mRoomId)) {
            reportR1();
        }
    }

    /**
     * WHAT_RELEASE is queued behind earlier messages, so pending adds and removes run before the
     * handler clears its maps and quits its looper.
     */
    public void release() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(WHAT_RELEASE);
        }
        mHandler = null;
        mRoomId = null;
    }

    /**
     * The handler copies mRoomId when it is built, so a later setRoomId does not change the room
     * the running handler reports to.
     */
    private void sendMsg(int what, Object obj) {
        if (TextUtils.isEmpty(mRoomId)) {
            FinLog.e(TAG, "sendMsg RoomId is Null, what="+what);
            return;
        }
        if (mHandler == null) {
            final HandlerThread thread = new HandlerThread(TAG);
            thread.start();
            mHandler = new StatHandler(thread.getLooper(), mRoomId);
        }
        mHandler.obtainMessage(what, obj).sendToTarget();
    }

    /**
     * Builds a single line of tab-separated fields: the tag R1, fixed version fields, "Android",
     * brand and model joined with no separator, the OS release, then two -1 placeholders.
     */
    public void reportR1() {
        StringBuilder builder = new StringBuilder();
        builder.append("R1\t3.1.1\t2.9.22\tAndroid\t")
                .append(Build.BRAND).append(Build.MODEL).append("\t")
                .append(Build.VERSION.RELEASE)
                .append("\t")
                .append("-1")
                .append("\t")
                .append("-1");
        setRTCUserState(builder.toString());
    }

    /**
     * For each stream, the form is keyed by the track's own id. The type is VIDEO when the track
     * kind matches VIDEO's description case-insensitively, and AUDIO otherwise. The R2
     * subscribe-begin line is sent before the forms are queued. A null or empty map sends nothing.
     */
    public void reportSubscribe(Map<MediaStream, MediaStreamTrack> trackMap) {
        if (trackMap == null || trackMap.isEmpty()) {
            return;
        }
        List<String> trackIds = new ArrayList<>(trackMap.size());
        Set<MediaStream> set = trackMap.keySet();
        RongRtcStatForm form;
        List<RongRtcStatForm> list = new ArrayList<>();
        for (MediaStream stream : set) {
            form = new RongRtcStatForm(trackMap.get(stream).id(), stream.getId(),
                    MediaType.VIDEO.getDescription().equalsIgnoreCase(trackMap.get(stream).kind())
                            ? MediaType.VIDEO : MediaType.AUDIO);
            list.add(form);
            trackIds.add(form.trackId);
        }
        onReportR2(true, true, trackIds);
        addReceive(list);
    }

    /**
     * The ids are in the mediaId_description form, not the native track ids that subscribed forms
     * are keyed by. StatHandler.onRemove falls back to matching on trackId for that case.
     */
    public void reportUnSubscribe(List<? extends RongRTCStream> resources) {
        List<String> ids = parseRongRTCStream(true, false, resources);
        if (ids != null) {
            removeReceive(ids);
        }
    }

    /**
     * Start forms use the two-argument constructor, so their realTrackId equals the id sent in R2.
     * A null or empty resource list returns null, and nothing is reported or queued.
     */
    public void reportPublish(boolean isStart, List<? extends RongRTCStream> resources) {
        List<String> trackIds = parseRongRTCStream(false, isStart, resources);
        if (trackIds != null) {
            if (isStart) {
                List<RongRtcStatForm> list = new ArrayList<>();
                for(RongRTCStream s : resources) {
                    list.add(new RongRtcStatForm(s.getMediaId(), s.getMediaType()));
                }
                addPublish(list);
            } else {
                removePublish(trackIds);
            }
        }
    }

    /**
     * Rebuilds the same mediaId_description ids that RongRtcStatForm derives, sends the R2 line as
     * a side effect, and returns null for a null or empty list.
     */
    private List<String> parseRongRTCStream(boolean isSubscribe, boolean isBegin, List<? extends RongRTCStream> resources) {
        if (resources != null && !resources.isEmpty()) {
            List<String> trackIds = new ArrayList<>();
            for (RongRTCStream stream : resources) {
                trackIds.add(stream.getMediaId() + "_" + stream.getMediaType().getDescription());
            }
            onReportR2(isSubscribe, isBegin, trackIds);
            return trackIds;
        }
        return null;
    }

    /**
     * Example: publish begin for ids a_x and b_y gives "R2\tpublish\tbegin\ra_x\tb_y\t". The
     * header ends with \r and every id carries a trailing tab.
     */
    private void onReportR2(boolean isSubscribe, boolean isBegin, List<String> trackIds) {
        if (trackIds == null || trackIds.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(mRoomId)) {
            FinLog.e(TAG, "reportR2 RoomId is Null");
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("R2").append("\t");
        builder.append(isSubscribe ? "subscribe" : "publish").append("\t");
        builder.append(isBegin ? "begin" : "end").append("\r");
        for (String s : trackIds) {
            builder.append(s).append("\t");
        }
        setRTCUserState(builder.toString());
    }

    /**
     * Failures are only logged. Unlike StatHandler.setRTCUserState, this version does not check
     * the connection state.
     */
    private void setRTCUserState(String data) {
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
}
