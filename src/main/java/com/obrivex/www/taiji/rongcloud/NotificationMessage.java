/*
 * Custom RongCloud message content that carries an operator id and a notification text, and its
 * MessageTag flags mark it as persisted and counted. encode turns the two fields into UTF-8 JSON,
 * and the byte-array constructor reads that JSON back. The Parcel constructor and writeToParcel
 * move the same two fields, in the same order, between processes. obtain is the usual way to build
 * one for sending.
 */
package com.obrivex.www.taiji.rongcloud;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>功能描述：</b>通知消息<br>
 */
@MessageTag(value = "app:notification", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class NotificationMessage extends MessageContent {
    /**
     * Both fields may be null: the byte-array constructor leaves a field unset when its key is
     * absent or the JSON fails to parse.
     */
    private String operatorId;
    private String notificationMessage;

    /**
     * Required by Parcelable; createFromParcel hands the parcel to the protected constructor,
     * which reads the fields in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<NotificationMessage> CREATOR = new Parcelable.Creator<NotificationMessage>() {

        @Override
        public NotificationMessage createFromParcel(Parcel source) {
            return new NotificationMessage(source);
        }

        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }


    public NotificationMessage() {
    }

    /**
     * 将 json 解析为类
     *
     * @param data 消息内容的字节数组
     */
    public NotificationMessage(byte[] data) {
        String jsonStr = null;

        try {
            // UTF-8 is a charset every Java platform must support, so the catch below does not run
            // in practice.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Text that is not a JSON object lands in the catch below and leaves both fields null.
            JSONObject jsonObj = new JSONObject(jsonStr);

            // has() guards each key, so an absent key leaves the field null instead of the empty
            // string that optString would return.
            if (jsonObj.has("operatorId")) {
                setOperatorId(jsonObj.optString("operatorId"));
            }

            if (jsonObj.has("notificationMessage")) {
                setNotificationMessage(jsonObj.optString("notificationMessage"));
            }
        } catch (JSONException e) {
            RLog.e("NotificationMessage", e.getMessage());
        }
    }

    protected NotificationMessage(Parcel in) {
        // The read order must match writeToParcel: operatorId first, then notificationMessage.
        operatorId = in.readString();
        notificationMessage = in.readString();
    }

    /**
     * 创建通知消息。
     *
     * @param operatorId 操作者id
     * @param message    通知消息
     * @return 通知消息实体
     */
    public static NotificationMessage obtain(long operatorId,
                                             String message) {

        NotificationMessage model = new NotificationMessage();

        model.setNotificationMessage(message);
        // The numeric id is stored as its decimal text, so 42 becomes "42".
        model.setOperatorId(String.valueOf(operatorId));
        return model;
    }

    /**
     * 将类序列化为json
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Empty or null fields are left out of the JSON, so a message set to "" encodes
            // without its key and decodes back as null, not "".
            if (!TextUtils.isEmpty(getOperatorId())) {
                jsonObj.put("operatorId", getOperatorId());
            }

            if (!TextUtils.isEmpty(getNotificationMessage())) {
                jsonObj.put("notificationMessage", getNotificationMessage());

            }
        } catch (JSONException e) {
            RLog.e("NotificationMessage", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if the UTF-8 conversion throws.
        return null;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * 将该对象写入 Parcel 对象。
     *
     * @param dest  写入的 Parcel 对象。
     * @param flags 对象如何写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operatorId);
        dest.writeString(notificationMessage);


    }

}
