/*
 * Drives the contacts features as a ChatCase user and checks the results on screen or in the
 * server records: friends, friendRequests and groupNotices. Covered are deleting a friend,
 * searching for users and groups, remarks, the blacklist, answering requests, a pushed request
 * that updates the Mine badge, and matching the phone's address book. Records are seeded under
 * synchronized(server.state), the same lock the ChatCase helpers take. The nested AddressBook
 * provider serves a static list of rows. phoneContacts registers it under the contacts authority
 * and grants the permission, and only then opens the screen that reads it.
 */
package com.obrivex.www.taiji.jobs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.presenter.activity.AddFriendActivity;
import com.obrivex.www.taiji.presenter.activity.ConversationActivity;
import com.obrivex.www.taiji.presenter.activity.FriendsListActivity;
import com.obrivex.www.taiji.presenter.activity.NewFriendApplyActivity;
import com.obrivex.www.taiji.presenter.activity.SearchFriendOrGroupActivity;
import com.obrivex.www.taiji.presenter.activity.SetFriendRemarkActivity;
import com.obrivex.www.taiji.presenter.activity.SettingRemarkActivity;
import com.obrivex.www.taiji.service.EventService;
import com.obrivex.www.taiji.ui.activity.ContactsInfoActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.Rec;

/** Contacts: the friend list, search, profiles, friend requests, remarks and the blacklist. */
public class ContactsTest extends ChatCase {

    @Test
    public void browseContactsAndDeleteAFriend() throws Exception {
        long me = newUser("Deleter"), friend = newUser("Zhou Gone");
        befriend(me, friend);
        FriendsListActivity list = contacts(me);
        // The long press asks for confirmation, and confirmAlert accepts it.
        Drive.row(list.findViewById(R.id.rv_friendlist), "Zhou Gone").performLongClick();
        Drive.confirmAlert();
        Waits.until(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting removes both records the friendship was made of, one for each direction.
        assertNull(friendship(me, friend));
        assertNull(friendship(friend, me));
    }

    /** Search a user, open the profile, ask to be friends with a remark and a greeting. */
    @Test
    public void searchAUserAndSendAFriendRequest() throws Exception {
        long me = newUser("Seeker"), other = newUser("Qian Found");
        FriendsListActivity list = contacts(me);
        Drive.click(list, R.id.bt_search);
        SearchFriendOrGroupActivity search = Drive.next(list, SearchFriendOrGroupActivity.class);
        // The user is searched for by their tjd, typed as text.
        Drive.type(search, R.id.et_search, "" + other);
        Drive.click(search, R.id.tv_search);
        Drive.waitFor(search, "Qian Found");
        Drive.click(search, R.id.lay_add);
        AddFriendActivity profile = Drive.next(search, AddFriendActivity.class);
        Drive.waitFor(profile, "ID: " + other);
        Drive.click(profile, R.id.bt_add);
        SetFriendRemarkActivity remark = Drive.next(profile, SetFriendRemarkActivity.class);
        Drive.waitFor(remark, remark.getString(R.string.set_friend_remark));
        // The remark box starts out filled with the user's nickname.
        assertEquals("Qian Found", ((EditText) remark.findViewById(R.id.et_remark)).getText().toString());
        Drive.type(remark, R.id.et_remark, "Old Qian");
        Drive.type(remark, R.id.et_verify_message, "From the park");
        Drive.click(remark, R.id.tv_title_right);
        Waits.until(remark::isFinishing);
        // The request is stored under to=other and tjd=me. The remark box is saved as "note", and
        // the greeting as "remark".
        Rec request = server.state.find("friendRequests", "to", "" + other);
        assertEquals("" + me, request.s("tjd"));
        assertEquals("Old Qian", request.s("note"));
        assertEquals("From the park", request.s("remark"));
    }

    @Test
    public void searchingForNothingOrNobodyIsTold() throws Exception {
        FriendsListActivity list = contacts(newUser("Idle Searcher"));
        Drive.click(list, R.id.bt_search);
        SearchFriendOrGroupActivity search = Drive.next(list, SearchFriendOrGroupActivity.class);
        Drive.click(search, R.id.tv_search);
        // An empty search is refused before any request; showedToast matches any toast shown, not
        // only the latest.
        assertTrue(ShadowToast.showedToast("请输入账号"));
        Drive.type(search, R.id.et_search, "19999999999");
        Drive.click(search, R.id.tv_search);
        Waits.until(() -> "nothing found".equals(ShadowToast.getTextOfLatestToast()));
        // With nobody found, the row for adding a friend stays hidden.
        assertEquals(View.GONE, search.findViewById(R.id.lay_add).getVisibility());
    }

    @Test
    public void searchAGroupAndAskToJoin() throws Exception {
        long me = newUser("Joiner"), owner = newUser("Group Owner");
        String group = newGroup("Sword Club", owner);
        FriendsListActivity list = contacts(me);
        Drive.click(list, R.id.bt_search);
        SearchFriendOrGroupActivity search = Drive.next(list, SearchFriendOrGroupActivity.class);
        // A group is searched for by its id.
        Drive.type(search, R.id.et_search, group);
        Drive.click(search, R.id.tv_search);
        Drive.waitFor(search, "Sword Club");
        // The group has only its owner, so the member count shows one.
        assertNotNull(Drive.find(Drive.root(search), "(共1人)"));
        Drive.click(search, R.id.bt_add_group);
        Waits.until(() -> "已发送入群申请".equals(ShadowToast.getTextOfLatestToast()));
        Rec notice = server.state.find("groupNotices", "groupId", group);
        assertEquals("" + me, notice.s("tjd"));
        // A fresh join request is stored with operation "0"; refusing it later sets "-1".
        assertEquals("0", notice.s("operation"));
    }

    /** A friend's profile, reached from the chat with them. */
    private static AddFriendActivity profileOf(long me, String friendName) throws Exception {
        FriendsListActivity list = contacts(me);
        Drive.row(list.findViewById(R.id.rv_friendlist), friendName).performClick();
        ConversationActivity chat = Drive.next(list, ConversationActivity.class);
        // In a private chat this button opens the other person's profile.
        Drive.click(chat, R.id.bt_qunzu);
        AddFriendActivity profile = Drive.next(chat, AddFriendActivity.class);
        Drive.waitFor(profile, friendName);
        return profile;
    }

    /** An empty remark is not sent; a real one is, and names the friend in the contacts. */
    @Test
    public void setARemarkForAFriend() throws Exception {
        long me = newUser("Renamer"), friend = newUser("Sun Plain");
        befriend(me, friend);
        AddFriendActivity profile = profileOf(me, "Sun Plain");
        Drive.click(profile, R.id.lay_remark);
        SettingRemarkActivity remark = Drive.next(profile, SettingRemarkActivity.class);
        // A remark of spaces only counts as empty: nothing is sent and the screen stays open.
        Drive.type(remark, R.id.et_remark, "   ");
        Drive.click(remark, R.id.tv_save);
        assertFalse(remark.isFinishing());
        Drive.type(remark, R.id.et_remark, "Uncle Sun");
        Drive.click(remark, R.id.tv_save);
        Waits.until(remark::isFinishing);
        assertEquals("Uncle Sun", friendship(me, friend).s("note"));
        // A fresh contacts screen shows the friend under the new remark.
        Drive.waitFor(contacts(me), "Uncle Sun");
    }

    /** A blacklisted user's messages are refused until they are taken off the list. */
    @Test
    public void blacklistAUserAndTakeThemOff() throws Exception {
        long me = newUser("Blocker"), pest = newUser("Wu Noisy");
        befriend(me, pest);
        AddFriendActivity profile = profileOf(me, "Wu Noisy");
        TextView action = profile.findViewById(R.id.tv_title_right);
        // The action button's text toggles between blocking and undoing the block.
        assertEquals("屏蔽", action.getText().toString());
        action.performClick();
        Drive.confirmAlert();
        assertEquals("取消", action.getText().toString());
        RongIMClient phone = new RongIMClient();
        phone.connect(ImServer.INSTANCE.getToken("" + pest), null);
        RongIMClient.ErrorCode[] refused = new RongIMClient.ErrorCode[1];
        // The blocked user's own client tries to send, and onError must be called with the
        // blacklist code before sendMessage returns.
        phone.sendMessage(Conversation.ConversationType.PRIVATE, "" + me, TextMessage.obtain("hey"),
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        refused[0] = errorCode;
                    }
                });
        assertEquals(RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST, refused[0]);
        // Tapping the button again and confirming takes the user off the list, and the button text
        // switches back.
        action.performClick();
        Drive.confirmAlert();
        assertEquals("屏蔽", action.getText().toString());
    }

    /**
     * Agree to a friend request and refuse a group-join request; the asker then finds the new
     * friend in the contacts.
     */
    @Test
    public void answerFriendAndGroupRequests() throws Exception {
        long me = newUser("Answerer"), asker = newUser("Zheng Asks"), joiner = newUser("Feng Joins");
        String group = newGroup("Answerer Club", me);
        // Seeds a friend request from asker and a join request from joiner directly in the server
        // records, so the screen has one of each to list.
        synchronized (server.state) {
            server.state.insert("friendRequests", Rec.of("id", server.state.newId(), "tjd", "" + asker,
                    "to", "" + me, "remark", "Hello there", "note", "", "agree", 0L, "addTime", "2019-04-01 08:00:00"));
            server.state.insert("groupNotices", Rec.of("groupId", group, "tjd", "" + joiner, "operation", "0",
                    "applyTime", "2019-04-01 09:00:00"));
        }
        FriendsListActivity list = contacts(me);
        Drive.click(list, "新的朋友");
        NewFriendApplyActivity applies = Drive.next(list, NewFriendApplyActivity.class);
        // The friend request row is found by its greeting text.
        Drive.row(applies.findViewById(R.id.rv_apply_list), "Hello there").findViewById(R.id.bt_agree).performClick();
        Waits.until(() -> "你已添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(friendship(me, asker));
        // The join request row is found by its label, and refusing it changes the notice's
        // operation.
        Drive.row(applies.findViewById(R.id.rv_apply_list), "入群申请").findViewById(R.id.bt_refuse).performClick();
        Waits.until(() -> "你已经拒绝ta的入群请求".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("-1", server.state.find("groupNotices", "tjd", "" + joiner).s("operation"));
        // After agreeing, the friend request row shows that the friend was added.
        Drive.waitFor(applies, "已添加");

        // Starting the app again as asker shows me among asker's friends.
        Drive.waitFor(contacts(asker), "Answerer");
    }

    /** A pushed friend request (EventService) makes the main screen count the waiting requests on the Mine tab. */
    @Test
    public void aPushedFriendRequestReachesTheMineBadge() throws Exception {
        long me = newUser("Badge Holder"), asker = newUser("Chu Knocks");
        MainActivity main = start(me);
        Drive.click(main, R.id.action_mine);
        // The request is inserted before the push, so the count the app fetches afterwards
        // includes it.
        synchronized (server.state) {
            server.state.insert("friendRequests", Rec.of("id", server.state.newId(), "tjd", "" + asker,
                    "to", "" + me, "remark", "", "note", "", "agree", 0L, "addTime", "2019-04-02 08:00:00"));
        }
        // The push names its kind in "operation" and the sender's tjd in a JSON "message".
        Intent push = new Intent().putExtra("operation", "addFriend").putExtra("message", "{\"sender\":" + asker + "}");
        // Creates the service and delivers the push intent with flags 0 and startId 1.
        Robolectric.buildService(EventService.class, push).create().startCommand(0, 1);
        TextView badge = main.findViewById(R.id.tv_friend_count);
        // The count arrives asynchronously, so the badge text is waited for.
        Waits.until(() -> "1".contentEquals(badge.getText()));
    }

    /** The device's address book: a plain list of {name, number}. */
    public static class AddressBook extends ContentProvider {

        /**
         * Static and shared by every test; phoneContacts clears it before each use.
         */
        static final List<String[]> ENTRIES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The rows are {name, number}, so the caller's projection must name two columns in
            // that order; addRow rejects a row whose length does not match.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] entry : ENTRIES) {
                cursor.addRow(entry);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing, since the screen only reads the address book.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The phone-contacts screen of a logged-in user, with the contacts permission given. */
    private static ContactsInfoActivity phoneContacts(long me, String[]... entries) throws Exception {
        AddressBook.ENTRIES.clear();
        Collections.addAll(AddressBook.ENTRIES, entries);
        // Registered under ContactsContract.AUTHORITY, so the app's contact queries reach
        // AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Logs in first; the MainActivity this returns is not needed.
        start(me);
        ContactsInfoActivity screen = Robolectric.buildActivity(ContactsInfoActivity.class).setup().get();
        // Lets the screen finish loading and matching its contacts.
        Drive.idle();
        return screen;
    }

    @Test
    public void findFriendsAmongThePhonesContacts() throws Exception {
        long me = newUser("Phone Owner"), known = newUser("Tang Known");
        String phone = "139000" + known;
        // Writes the known number with a dash and a space; for tjd 42 the phone is 13900042 and
        // the entry becomes "139-0004 2". It still matches, so one contact counts as registered,
        // while the stranger is listed as well.
        ContactsInfoActivity screen = phoneContacts(me,
                new String[]{"Tang", phone.substring(0, 3) + "-" + phone.substring(3, 7) + " " + phone.substring(7)},
                new String[]{"Stranger", "13700000009"});
        Drive.waitFor(screen, "1 位联系人已注册");
        Drive.waitFor(screen, "Stranger");
    }

    @Test
    public void anEmptyAddressBookIsSaid() throws Exception {
        ContactsInfoActivity screen = phoneContacts(newUser("No Contacts"));
        // With no entries, the screen shows its empty-list message.
        Drive.waitFor(screen, "通讯录中没有联系人");
    }
}
