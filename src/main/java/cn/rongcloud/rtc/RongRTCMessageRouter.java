/*
 * Routes incoming IM messages. Those from an RTC_ROOM conversation go to CenterManager and return
 * true, and every other message returns false untouched.
 */
package cn.rongcloud.rtc;

import cn.rongcloud.rtc.utils.FinLog;

import io.rong.imlib.ModuleManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongRTCMessageRouter implements ModuleManager.MessageRouter {

    private static final String TAG = "RongRTCMessageRouter";

    @Override
    public boolean onReceived(Message message, int left, boolean offline, int delivered) {
        FinLog.v(TAG, "onReceiveMessage() message: "+ message);
        // Every message is logged before this check, and getConversationType is called on it, so
        // message must not be null.
        if(message.getConversationType().equals(Conversation.ConversationType.RTC_ROOM)) {
            CenterManager.getInstance().onReceivedMessage(message);
            return true;
        }
        return false;
    }
}
