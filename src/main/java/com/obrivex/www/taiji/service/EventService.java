/*
 * Background service that turns named operations into app-side effects. An operation name and a
 * message string arrive either as extras on the start intent or as a local broadcast with action
 * "ACTION_EVENT_RECEIVER". Both paths end in dispatchOperation, which picks a handler by name.
 * Friend-request counts are kept in the "addFriends_count" preference, which is read through a
 * lazily opened preferences field, and changes are announced over EventBus and local broadcasts.
 * The receiver is registered in onCreate and removed in onDestroy, so broadcasts arrive only while
 * the service exists.
 */
package com.obrivex.www.taiji.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.obrivex.www.taiji.common.ApiConstants;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.MessageHelper;
import com.obrivex.www.taiji.data.event.MainEvent;
import com.obrivex.www.taiji.data.event.MessageCountBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><b>功能描述：</b>接收operation事件并分发处理<br>
 */
public class EventService extends Service {

    /**
     * Opened on first use by addFriend or handleDeleteFriend, both of which use the private
     * "taijidao_share_date" file.
     */
    private SharedPreferences preferences;
    private EventReceiver receiver;
    private String TAG = "JIGUANG-Example";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new EventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_EVENT_RECEIVER");
        // LocalBroadcastManager keeps delivery inside this app's process.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service under the default restart
        // mode that super.onStartCommand returns.
        if (intent != null) {
            String operation = intent.getStringExtra("operation");
            String message = intent.getStringExtra("message");
            // Empty or missing operations are dropped here, as in EventReceiver, so the switch
            // never sees null, which would throw in a string switch.
            if (!TextUtils.isEmpty(operation)) {
                dispatchOperation(operation, message);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 服务销毁的时候取消广播的注册
     */
    @Override
    public void onDestroy() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * 广播接收者
     */
    public class EventReceiver extends BroadcastReceiver {
        /**
         * For local broadcasts this runs on the main thread, and it reads the same two extras as
         * onStartCommand.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String operation = intent.getStringExtra("operation");
            String message = intent.getStringExtra("message");
            if (!TextUtils.isEmpty(operation)) {
                dispatchOperation(operation, message);
            }
        }
    }

    /**
     * 按事件类型分发处理
     */
    private void dispatchOperation(String operation, String message) {
        // Names not listed here fall through with no effect; message is passed on as raw text, and
        // the friend handlers parse it as JSON.
        switch (operation) {
            case "addFriend":
                addFriend( message);
                break;
            case "deleteFriend":
                deleteFriend(message);
                break;
            case "applyJoinGroup":
                break;
            case "deleteFromGroup":
                break;

            case "handleAddFriend"://好友已同意
                handleAddFriend(message);
                break;
            case "handleDeleteFriend":
                handleDeleteFriend(message);
                break;

            case "handleUptomi":
              handleUptomi();
                break;
            case "comment"://好友评论
                handleComment(message);
                break;
        }
    }

    /**
     * 好友评论
     * @param message
     */
    private void handleComment(String message) {
        Log.d("test", "EventService===" + message);
        // The service itself serves as the Context for showing the comment.
        MessageHelper.showComment(this,message);
    }

    private void handleDeleteFriend(String message) {
        if (preferences == null) {
            preferences = getSharedPreferences("taijidao_share_date", MODE_PRIVATE);
        }
        // Worked case: a stored 3 becomes 2, both in preferences and in the posted bean; a stored
        // 0, or a missing key, becomes -1.
        int count = preferences.getInt("addFriends_count", 0);
        preferences.edit().putInt("addFriends_count", count - 1).apply();
        MessageCountBean messageCountBean = new MessageCountBean(count - 1);
        // Type 1 matches the type that addFriend gives its bean and its broadcast.
        messageCountBean.type = 1;
        EventBus.getDefault().post(messageCountBean);
    }

    /**
     * 删除好友
     *
     * @param extras
     */
    private void deleteFriend(String extras) {
        Long friendId = null;
        try {
            // Any parse failure, including a missing or non-numeric "sender", is caught and only
            // printed.
            JSONObject json = new JSONObject(extras);
            friendId = json.getLong("sender");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handleUptomi() {
        // Runs the agreed handler for the "mi" type first, then for "da".
        onFriendTypeAgreed("mi");
        onFriendTypeAgreed("da");
    }
    /**
     * 好友已同意
     *
     * @param extras
     */
    private void handleAddFriend(String extras) {
        try {
            // Expects JSON with an "operation" key; only "agree", in any letter case, goes on to
            // read "friendType", and a missing key throws JSONException, which is printed and ends
            // the call.
            JSONObject json = new JSONObject(extras);
            String operation = json.getString("operation");
            if ("agree".equalsIgnoreCase(operation)) {
                String friendType = json.getString("friendType");
                onFriendTypeAgreed(friendType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onFriendTypeAgreed(String friendType) {
    }

    /**
     * 添加好友
     *
     * @param extras
     */
    private void addFriend(String extras) {
        if (preferences == null) {
            preferences = getSharedPreferences("taijidao_share_date", MODE_PRIVATE);
        }
        // The count is read here and incremented only into the bean; this method leaves the stored
        // preference unchanged.
        int extrascount = preferences.getInt("addFriends_count", 0);
        String msg = "extrascount+==" + extrascount + "1";
        LogUtils.warnTagged(TAG, msg);
        MessageCountBean bean = new MessageCountBean(++extrascount);
        bean.type = 1;

        //常规的Broadcast
        LocalBroadcastManager messageBroadcast = LocalBroadcastManager.getInstance(this);
        // The raw extras JSON goes out unparsed, with type 1, to receivers of
        // ApiConstants.changeMainReceiverAction.
        Intent intent = new Intent(ApiConstants.changeMainReceiverAction);
        intent.putExtra("type", 1);
        intent.putExtra("message", extras);
        messageBroadcast.sendBroadcast(intent);
        // After the local broadcast, a MainEvent carrying 1 is posted to EventBus subscribers.
        EventBus.getDefault().post(new MainEvent(1));
    }
}
