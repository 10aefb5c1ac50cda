/*
 * Tests chats through the IM client. Each test makes users and groups with ChatCase, connects an
 * extra RongIMClient as the other party, and drives the app with Drive. What the app sends is
 * checked in that client's inbox right after sending, while the replies it sends are waited for on
 * screen. Further tests check the unread count in the message list and what a second connection of
 * the same user does. A forged token must be refused, while a real second connection must raise
 * the "login" dialog.
 */
package com.obrivex.www.taiji.jobs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.activity.ConversationActivity;
import com.obrivex.www.taiji.presenter.activity.ConversationListActivity;
import com.obrivex.www.taiji.presenter.activity.FriendsListActivity;
import com.obrivex.www.taiji.presenter.activity.GroupListActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Chats through the IM stand-in: one to one, in a group, the conversation list, a second login. */
public class ChatTest extends ChatCase {

    /** Another device of user tjd on the IM stand-in; the texts it receives land in inbox. */
    private static RongIMClient phoneOf(long tjd, List<String> inbox) {
        // A client separate from RongIMClient.getInstance(), which is the app's own connection.
        RongIMClient phone = new RongIMClient();
        phone.connect(ImServer.INSTANCE.getToken("" + tjd), null);
        phone.addMessageListener(m -> {
            // Keeps only incoming messages, so the phone's own sends never reach inbox; the cast
            // expects every one to be a TextMessage.
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                inbox.add(((TextMessage) m.getContent()).getContent());
            }
        });
        return phone;
    }

    private static void say(RongIMClient phone, Conversation.ConversationType type, String target, String text) {
        phone.sendMessage(type, target, TextMessage.obtain(text), null);
    }

    private static void send(ConversationActivity chat, String text) {
        // Types into the chat's input box and taps send, as a user would.
        Drive.type(chat, R.id.rc_edit_text, text);
        Drive.click(chat, R.id.rc_send);
    }

    @Test
    public void chatWithAFriend() throws Exception {
        long me = newUser("Talker"), friend = newUser("He Listens");
        befriend(me, friend);
        List<String> inbox = new ArrayList<>();
        RongIMClient phone = phoneOf(friend, inbox);
        FriendsListActivity list = contacts(me);
        Drive.row(list.findViewById(R.id.rv_friendlist), "He Listens").performClick();
        ConversationActivity chat = Drive.next(list, ConversationActivity.class);
        // The title naming the friend shows that the chat opened for the right person.
        Drive.waitFor(chat, "与He Listens聊天");
        send(chat, "Push hands at six?");
        // Checked with no wait, so the message must already have reached the other client when
        // send returns.
        assertEquals(Collections.singletonList("Push hands at six?"), inbox);
        say(phone, Conversation.ConversationType.PRIVATE, "" + me, "Yes, see you");
        Drive.waitFor(chat, "Yes, see you");
    }

    @Test
    public void chatInAGroup() throws Exception {
        long me = newUser("Group Talker"), member = newUser("Lu Member");
        // me owns the group, and member is its only other member.
        String group = newGroup("Fan Club", me, member);
        List<String> inbox = new ArrayList<>();
        RongIMClient phone = phoneOf(member, inbox);
        FriendsListActivity list = contacts(me);
        Drive.click(list, "群聊");
        GroupListActivity groups = Drive.next(list, GroupListActivity.class);
        Drive.click(groups, "Fan Club");
        ConversationActivity chat = Drive.next(groups, ConversationActivity.class);
        assertEquals("Fan Club", ((TextView) chat.findViewById(R.id.tv_custom_title)).getText().toString());
        send(chat, "Hello all");
        assertEquals(Collections.singletonList("Hello all"), inbox);
        // A group message targets the group id, not a user.
        say(phone, Conversation.ConversationType.GROUP, group, "Welcome");
        Drive.waitFor(chat, "Welcome");
    }

    private static Conversation conversationWith(long other) {
        // A one-element array lets the anonymous callback store its result.
        Conversation[] found = new Conversation[1];
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                for (Conversation c : list) {
                    // Keeps the last conversation whose target is other; found stays null if there
                    // is none or if onError runs.
                    found[0] = c.getTargetId().equals("" + other) ? c : found[0];
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // Read right after the call, so this relies on the callback having run before
        // getConversationList returns.
        return found[0];
    }

    /** The message list (消息 on the Mine tab) counts unread messages until the chat is opened. */
    @Test
    public void theMessageListShowsUnreadCounts() throws Exception {
        long me = newUser("Reader"), writer = newUser("Ma Writes");
        RongIMClient phone = phoneOf(writer, new ArrayList<>());
        // Both messages are sent before the app starts, so they wait unread.
        say(phone, Conversation.ConversationType.PRIVATE, "" + me, "First");
        say(phone, Conversation.ConversationType.PRIVATE, "" + me, "Second");
        ConversationListActivity messages = fromMine(me, R.id.ll_message_list, ConversationListActivity.class);
        ListView list = messages.findViewById(R.id.rc_conversation_list);
        // waitFor returns the view showing the text; the loop climbs to the row that is a direct
        // child of the list.
        View line = Drive.waitFor(list, "Second");
        while (line.getParent() != list) {
            line = (View) line.getParent();
        }
        // Two messages were sent, so the row counts 2.
        assertEquals("2", ((TextView) line.findViewById(R.id.rc_unread_count)).getText().toString());
        list.performItemClick(line, list.getPositionForView(line), 0);
        ConversationActivity chat = Drive.next(messages, ConversationActivity.class);
        Drive.waitFor(chat, "First");
        // Opening the chat must bring the conversation's unread count to 0.
        assertEquals(0, conversationWith(writer).getUnreadMessageCount());
    }

    /**
     * The same user connecting from another device is asked to log in again here; a token the IM
     * server did not issue connects no one.
     */
    @Test
    public void aLoginOnAnotherDeviceAsksToLogInAgain() throws Exception {
        long me = newUser("Twice");
        MainActivity main = start(me);
        boolean[] refused = new boolean[1];
        // This token did not come from ImServer.getToken, so the connection must be refused.
        new RongIMClient().connect("im-" + me + "-forged", new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                refused[0] = true;
            }

            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // Checked at once, so onTokenIncorrect must have run before connect returned.
        assertTrue(refused[0]);
        new RongIMClient().connect(ImServer.INSTANCE.getToken("" + me), null);
        // Lets the app process the takeover before looking for the dialog.
        Drive.idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("login"));
    }
}
