/*
 * Connects the RTC side to the IM library's module hooks. Creation initializes CenterManager with
 * the context and app key, and login and connection status changes are forwarded to it. It
 * registers the four RTC signalling message classes with the IM library and refuses to give up
 * hardware while a room is active.
 */
package cn.rongcloud.rtc;

import android.content.Context;

import cn.rongcloud.rtc.proxy.message.ModifyResourceMessage;
import cn.rongcloud.rtc.proxy.message.PublishResourceMessage;
import cn.rongcloud.rtc.proxy.message.RoomUserStateMessage;
import cn.rongcloud.rtc.proxy.message.UnPublishResourceMessage;
import cn.rongcloud.rtc.utils.FinLog;

import io.rong.imlib.IMLibExtensionModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.HardwareResource;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class RongRTCExtensionModule implements IMLibExtensionModule {

    private static final String TAG = "RongRTCExtensionModule";

    @Override
    public void onCreate(Context context, String appKey) {
        // Sets up the CenterManager that the later hooks reach through getInstance.
        CenterManager.init(context, appKey);
    }

    @Override
    public void onDestroy() {}

    @Override
    public void onLogin(String token, String appKey) {
        CenterManager.getInstance().onLogin(token, appKey);
    }

    @Override
    public void onLogout() {}

    @Override
    public boolean onReceiveMessage(Message message, int left, boolean hasPackage, int deliveryTime) {
        return false;
    }

    @Override
    public List<Class<? extends MessageContent>> getMessageContentList() {
        // A new list is built on each call, holding the publish, unpublish, modify and room user
        // state message types.
        List<Class<? extends MessageContent>> list = new ArrayList<>();
        list.add(PublishResourceMessage.class);
        list.add(UnPublishResourceMessage.class);
        list.add(ModifyResourceMessage.class);
        list.add(RoomUserStateMessage.class);
        return list;
    }

    @Override
    public List<Class<? extends MessageContent>> getCmdMessageContentList() {
        return null;
    }

    @Override
    public void onConnectStatusChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        FinLog.v(TAG, "onChanged() connectionStatus = "+connectionStatus);
        // The status is logged first and then forwarded unchanged.
        CenterManager.getInstance().onIMConnectChanged(connectionStatus);
    }

    @Override
    public boolean onRequestHardwareResource(HardwareResource.ResourceType resourceType) {
        // 在房间内时不让出硬件资源
        if (CenterManager.getInstance().isInRoom()){
        return false;
        }
        // Outside a room this returns true, so the resource is handed over.
        return true;
    }
}
