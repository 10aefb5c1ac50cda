/*
 * Drives the app's group screens under Robolectric and checks each outcome in the in-process
 * server's shared state, server.state, not only on screen. Users, friendships and groups come from
 * inherited helpers: newUser, befriend, newGroup, contacts and group. The private helpers chain
 * into the paths a user takes. newGroupScreen and pick lead to edit to create a group. detailOf
 * reaches a group's detail screen, whose buttons open the member picker or the single-field
 * editor. Server calls finish asynchronously, so tests wait with Waits.until before reading state.
 */
package com.obrivex.www.taiji.jobs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.presenter.activity.AddRemoveGroupMemberActivity;
import com.obrivex.www.taiji.presenter.activity.ConversationActivity;
import com.obrivex.www.taiji.presenter.activity.CreateGroupActivity;
import com.obrivex.www.taiji.presenter.activity.EditSingleInfoActivity;
import com.obrivex.www.taiji.presenter.activity.FriendsListActivity;
import com.obrivex.www.taiji.presenter.activity.GroupDetailActivity;
import com.obrivex.www.taiji.presenter.activity.GroupListActivity;
import com.obrivex.www.taiji.presenter.base.BaseChoosePhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.Rec;

/** Groups: create one, invite and remove members, edit it, hand it over, quit or dissolve it. */
public class GroupTest extends ChatCase {

    /** Ticks the rows of the member list that show the names, then taps 确定. */
    private static void pick(Activity screen, String... names) throws Exception {
        // Each name must match a row of the rv_friendlist list; the row's checkbox is clicked, not
        // the row itself.
        for (String name : names) {
            Drive.row(screen.findViewById(R.id.rv_friendlist), name).findViewById(R.id.checkBox).performClick();
        }
        // Runs queued work so the title has updated from the ticks before it is read.
        Drive.idle();
        // The counter must equal the number of names, e.g. two names give "确定(2)". This shows each
        // tick registered exactly once.
        assertEquals("确定(" + names.length + ")",
                ((TextView) screen.findViewById(R.id.tv_title_right)).getText().toString());
        Drive.click(screen, R.id.tv_title_right);
    }

    /** Types text into the one-field editor the screen opened, and saves it. */
    private static void edit(Activity from, String text) throws Exception {
        // The editor must be the activity the given screen started most recently; Drive.next picks
        // it up from there.
        EditSingleInfoActivity editor = Drive.next(from, EditSingleInfoActivity.class);
        Drive.type(editor, R.id.et_content, text);
        Drive.click(editor, R.id.tv_title_right);
    }

    /**
     * Opens the contacts screen as the user and chooses create_group from its options menu.
     */
    private static CreateGroupActivity newGroupScreen(long me) throws Exception {
        FriendsListActivity list = contacts(me);
        shadowOf(list).clickMenuItem(R.id.create_group);
        return Drive.next(list, CreateGroupActivity.class);
    }

    @Test
    public void createAGroupWithTwoFriends() throws Exception {
        // Only the two friends can appear in the picker, because the picker lists the user's
        // friends.
        long me = newUser("Founder"), a = newUser("Yang One"), b = newUser("Yang Two");
        befriend(me, a);
        befriend(me, b);
        CreateGroupActivity create = newGroupScreen(me);
        pick(create, "Yang One", "Yang Two");
        edit(create, "Yang Family");
        // Creating the group is a server round trip; the screen finishes only after it succeeds.
        Waits.until(create::isFinishing);
        assertEquals("创建群组成功", ShadowToast.getTextOfLatestToast());
        Rec group = server.state.find("groups", "name", "Yang Family");
        // Ids are stored as strings in server records, so the long is turned into a string to
        // compare.
        assertEquals("" + me, group.s("masterTjd"));
        // Three members: the two picked friends plus the creator.
        assertEquals(3, group.list("members").size());
    }

    @Test
    public void aNewGroupNeedsAName() throws Exception {
        long me = newUser("Nameless"), a = newUser("Han Waits");
        befriend(me, a);
        CreateGroupActivity create = newGroupScreen(me);
        pick(create, "Han Waits");
        // Saving an empty name must be refused: the test expects a toast and the create screen
        // still open.
        edit(create, "");
        assertEquals("请先设置群名称", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }

    /** The group's info screen, from its chat: contacts, 群聊, the group, the header button. */
    private static GroupDetailActivity detailOf(long me, String groupName) throws Exception {
        FriendsListActivity list = contacts(me);
        Drive.click(list, "群聊");
        GroupListActivity groups = Drive.next(list, GroupListActivity.class);
        Drive.click(groups, groupName);
        ConversationActivity chat = Drive.next(groups, ConversationActivity.class);
        Drive.click(chat, R.id.bt_qunzu);
        GroupDetailActivity detail = Drive.next(chat, GroupDetailActivity.class);
        // Waiting for the name to appear shows the detail screen has loaded the group.
        Drive.waitFor(detail, groupName);
        return detail;
    }

    /**
     * Scans the group's member records for one whose tjd string equals the given id. It returns
     * false when none matches.
     */
    private static boolean isMember(String group, long tjd) {
        // Locks server.state because server threads change it while the test reads.
        synchronized (server.state) {
            for (Object m : group(group).list("members")) {
                if (((Rec) m).s("tjd").equals("" + tjd)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Test
    public void inviteAndRemoveMembers() throws Exception {
        long me = newUser("Keeper"), leaving = newUser("Jin Leaves"), coming = newUser("Jin Comes");
        befriend(me, coming);
        // newGroup returns the key that group(...) and isMember take. Only the leaving user starts
        // as a member; the coming one is just a friend.
        String group = newGroup("Keeper Hall", me, leaving);
        GroupDetailActivity detail = detailOf(me, "Keeper Hall");
        // The same detail screen stays under the picker, so it is reused for the invite and then
        // for the removal.
        Drive.click(detail, R.id.flow_item_add);
        AddRemoveGroupMemberActivity invite = Drive.next(detail, AddRemoveGroupMemberActivity.class);
        pick(invite, "Jin Comes");
        Waits.until(invite::isFinishing);
        assertEquals("已添加", ShadowToast.getTextOfLatestToast());
        assertEquals(true, isMember(group, coming));
        Drive.click(detail, R.id.flow_item_remove);
        AddRemoveGroupMemberActivity remove = Drive.next(detail, AddRemoveGroupMemberActivity.class);
        // The removal picker lists current members, so the existing member is picked here.
        pick(remove, "Jin Leaves");
        Waits.until(remove::isFinishing);
        assertEquals("已删除该成员", ShadowToast.getTextOfLatestToast());
        assertFalse(isMember(group, leaving));
    }

    /** The owner renames the group and sets its notice; a member sets the card shown in it. */
    @Test
    public void editTheGroupNameNoticeAndCard() throws Exception {
        long me = newUser("Editor");
        String group = newGroup("Old Name", me);
        GroupDetailActivity detail = detailOf(me, "Old Name");
        Drive.click(detail, R.id.bt_group_name);
        edit(detail, "New Name");
        Drive.click(detail, R.id.bt_group_notice);
        edit(detail, "Practice at seven");
        Drive.click(detail, R.id.bt_group_nick);
        edit(detail, "Brush");
        // The group has one member, the owner, so index 0 is the owner's record. The test waits
        // for the card edit, the last save, then reads name and remark.
        Waits.until(() -> "Brush".equals(((Rec) group(group).list("members").get(0)).s("card")));
        assertEquals("New Name", group(group).s("name"));
        assertEquals("Practice at seven", group(group).s("remark"));
        // The detail screen itself must show the new name, not only the server.
        Drive.waitFor(detail, "New Name");
    }

    /** The owner picks a new avatar from the gallery: it goes up by OSS and becomes the group's logo. */
    @Test
    public void changeTheGroupAvatar() throws Exception {
        long me = newUser("Painter");
        String group = newGroup("Avatar Club", me);
        GroupDetailActivity detail = detailOf(me, "Avatar Club");
        // Storage permissions are granted so the picker can read its folder.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File gallery = PictureSelector.getPickerDir(detail);
        gallery.mkdirs();
        // A 512-byte file named logo.jpg is the only picture in the gallery.
        Files.write(new File(gallery, "logo.jpg").toPath(), new byte[512]);
        // The header button opens a dialog fragment, found by tag; its gallery button is then
        // tapped.
        Drive.click(detail, R.id.bt_headImage);
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ChooseVoiceOrVideoCallDialog"))
                .getDialog().findViewById(R.id.bt_choose_from_gallera).performClick();
        Drive.idle();
        // Robolectric does not start activities itself. The captured intent is used to build the
        // picker by hand.
        ShadowActivity.IntentForResult ask = shadowOf(detail).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(BaseChoosePhotoActivity.class, ask.intent).setup().get();
        Drive.idle();
        // The picker finishes at once with its result set.
        assertTrue(picker.isFinishing());
        // Hands the picker's result back to the detail screen, as the system would, which starts
        // the upload.
        shadowOf(detail).receiveResult(ask.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The group's logo ends up holding the uploaded object's path.
        Waits.until(() -> group(group).s("logo").contains("news/taijidao_"));
        // Changing the avatar must leave the group's name unchanged.
        assertEquals("Avatar Club", group(group).s("name"));
    }

    /** The owner hands the group over, after which he may quit it. */
    @Test
    public void handOverTheGroupAndQuit() throws Exception {
        long me = newUser("Retiring"), heir = newUser("Bai Heir");
        String group = newGroup("Handover Club", me, heir);
        GroupDetailActivity detail = detailOf(me, "Handover Club");
        // Handing over uses the same member picker, reached from bt_change_master.
        Drive.click(detail, R.id.bt_change_master);
        AddRemoveGroupMemberActivity transfer = Drive.next(detail, AddRemoveGroupMemberActivity.class);
        pick(transfer, "Bai Heir");
        Waits.until(transfer::isFinishing);
        assertEquals("" + heir, group(group).s("masterTjd"));
        // A fresh detail screen loads the group with its new owner. Its exit button then reads
        // "退出群聊" rather than the "解散该群" an owner sees, as in dissolveAGroup.
        detail = detailOf(me, "Handover Club");
        Drive.waitFor(detail, "退出群聊");
        Drive.click(detail, R.id.bt_exit_group);
        // Exiting asks for confirmation first; Drive.confirm accepts it.
        Drive.confirm(detail);
        // The test waits for the toast, not for a finish.
        Waits.until(() -> "你已退出该群".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(isMember(group, me));
    }

    /** The owner dissolves the group. */
    @Test
    public void dissolveAGroup() throws Exception {
        long me = newUser("Dissolver");
        String group = newGroup("Short Lived", me);
        GroupDetailActivity detail = detailOf(me, "Short Lived");
        // As owner, the same bt_exit_group button shows the dissolve label.
        Drive.waitFor(detail, "解散该群");
        Drive.click(detail, R.id.bt_exit_group);
        Drive.confirm(detail);
        Waits.until(detail::isFinishing);
        // Dissolving deletes the group's record, so the lookup returns null.
        assertNull(group(group));
        assertEquals("该群已解散", ShadowToast.getTextOfLatestToast());
    }
}
