/*
 * Lets the user pick rows from a letter-sorted list of friends or group members, and shows the
 * picks in a horizontal row above it. Data comes in through showFriends or loadMembers, which fill
 * the shared friends list that both adapters display. Checkbox taps change each Friend's chosen
 * flag, and refreshSelected then rebuilds selectedIds and the confirm button from those flags. The
 * sidebar jumps the list to a letter, and getSelectedIds hands the chosen ids to the caller.
 * loadMembers and setInviteMode post their titles, so they run after the default title posted
 * during onViewCreated.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.CreateGroupAdapter;
import com.obrivex.www.taiji.adapter.FriendSelectedAdapter;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.FriendSorter;
import com.obrivex.www.taiji.common.ErrorHandler;
import com.obrivex.www.taiji.data.model.Friend;
import com.obrivex.www.taiji.data.model.GroupMember;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.view.myView.Sidebar;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import io.reactivex.Observable;

import java.util.ArrayList;

public class CreateGroupView extends BaseFragment {

    @BindView(R.id.toolbar)
    SmartToolbar smartToolbar;
    @BindView(R.id.group_dialog)
    TextView groupDialog;
    @BindView(R.id.sidebar)
    Sidebar sidebar;
    @BindView(R.id.rv_friendlist)
    RecyclerView rvFriends;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv_choosen_friends)
    RecyclerView rvChoosenFriends;
    CreateGroupAdapter adapter;
    FriendSelectedAdapter selectedAdapter;
    /**
     * Shared row list, including any letter rows, shown by both adapters and changed in place by
     * taps; null until showFriends or loadMembers sets it.
     */
    ArrayList<Friend> friends;
    /**
     * Tjd values, as strings, of every row whose chosen flag is set; rebuilt by refreshSelected
     * and null before its first call.
     */
    private ArrayList<String> selectedIds;
    LinearLayoutManager layoutManager;
    /**
     * When true, a checkbox tap first clears every chosen flag, so only the tapped row is chosen
     * afterwards.
     */
    private boolean transferMode;

    @Override
    public void onViewCreated(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider lifecycleProvider) {
        super.onViewCreated(inflater, lifecycleProvider);
        // Posted so the toolbar is set up once it is laid out; later posted titles (invite,
        // remove, transfer) run after this one and replace 发起群聊 (start group chat).
        smartToolbar.post(this::setupToolbar);
        bindClick(tvTitleRight);
        smartToolbar.setNavigationIcon(R.mipmap.pic_back);
        sidebar.setTextDialog(groupDialog);
        initFriendList();
        initSelectedList();
        sidebar.setLetterChangeListener(this::scrollToLetter);
    }

    /**
     * scrollToPosition only makes the row visible, so the row's top offset from the first visible
     * child is then scrolled away to put it at the top. Example: match at index 4 and first
     * visible position 2 gives child 3 (4 + 1 - 2), and the list scrolls by that child's top. An
     * unknown letter (-1) does nothing.
     */
    private void scrollToLetter(String s) {
        int index = indexOfLetter(s);
        if(index==-1){
            return;
        }
        layoutManager.scrollToPosition(index + 1);
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int top = index + 1 - firstItem;
        // A null child means the row isn't laid out yet, so no extra scroll is made.
        int moveTop = (rvFriends.getChildAt(top) == null) ? 0 : rvFriends.getChildAt(top).getTop();
        rvFriends.scrollBy(0, moveTop);
    }

    /**
     * true posts 邀请入群 (invite to group), false posts 移除成员 (remove members).
     */
    public void setInviteMode(boolean inviteMode) {
        if (inviteMode) {
            smartToolbar.post(this::setInviteTitle);
            return;
        }
        smartToolbar.post(this::setRemoveTitle);
    }

    private void setInviteTitle() {
        smartToolbar.setTitle("邀请入群");

    }

    private void setRemoveTitle() {
        smartToolbar.setTitle("移除成员");
    }

    private void setupToolbar() {
        smartToolbar.setTitle("发起群聊");
        initBaseView();
        smartToolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        getHostActivity().onBackPressed();
    }

    private void initFriendList() {
        layoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new CreateGroupAdapter();
        rvFriends.setLayoutManager(layoutManager);
        rvFriends.setAdapter(adapter);
        TextView emptyView = new TextView(getHostActivity());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText(getResString(R.string.friend_list_empty));
        emptyView.setTextColor(getResColor(R.color.colorBlack));
        // Until showFriends has rows, the sidebar's listener returns true, so its own touch
        // handling never runs and letter touches do nothing.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(emptyView);
        sidebar.setOnTouchListener(CreateGroupView::consumeTouch);
        adapter.setOnItemChildClickListener(this::onCheckBoxClick);
    }

    /**
     * Only taps on the checkbox child are handled; other child views of a row are ignored.
     */
    private void onCheckBoxClick(BaseQuickAdapter quickAdapter, View view, int position) {
        if (view.getId() == R.id.checkBox) {
            if (transferMode) {
                // Rebuilds friends from the adapter's rows with every flag cleared, so the toggle
                // below always ends with the tapped row chosen.
                friends.clear();
                Observable.fromIterable(quickAdapter.getData()).subscribe(this::addFriendToList);
                refreshSelected();
            }
            // The toggled Friend is written back at the same position, then both lists,
            // selectedIds and the confirm button are refreshed.
            Friend friend = (Friend) quickAdapter.getData().get(position);
            if (friend.isChoosen()) {
                friend.setChoosen(false);
            } else {
                friend.setChoosen(true);
            }
            friends.set(position, friend);
            refreshSelected();
        }
    }

    /**
     * Clears the row's chosen flag and appends it to friends; used for the transfer-mode reset.
     */
    private void addFriendToList(Object item)throws Exception {
        Friend friend = (Friend) item;
        friend.setChoosen(false);
        friends.add(friend);
    }

    private void initSelectedList() {
        LinearLayoutManager chosenLayoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false);
        selectedAdapter = new FriendSelectedAdapter();
        rvChoosenFriends.setLayoutManager(chosenLayoutManager);
        rvChoosenFriends.setAdapter(selectedAdapter);
        selectedAdapter.setOnItemChildClickListener(this::onSelectedRemoved);
    }

    /**
     * Clears the tapped Friend's flag, writes it into friends at the position the chosen-row
     * adapter reported, and refreshes.
     */
    private void onSelectedRemoved(BaseQuickAdapter quickAdapter, View view, int position) {
        Friend friend = (Friend) quickAdapter.getData().get(position);
        friend.setChoosen(false);
        friends.set(position, friend);
        refreshSelected();
    }

    @Override
    public View getToolbar() {
        return smartToolbar;
    }

    /**
     * Null or empty input returns early, leaving earlier rows and the blocked sidebar as they
     * were. Otherwise rows are sorted by letter, letter rows are added, and both adapters get the
     * same list.
     */
    public void showFriends(ArrayList<Friend> friends) {
        if (friends == null || friends.size() == 0)
            return;
        // From now on the sidebar's listener returns false, so the sidebar handles touches itself.
        sidebar.setOnTouchListener(CreateGroupView::passTouch);
        this.friends = FriendSorter.withLetterHeaders(FriendSorter.sortByLetter(friends));
        adapter.replaceData(this.friends);
        adapter.notifyDataSetChanged();
        selectedAdapter.replaceData(this.friends);
        selectedAdapter.notifyDataSetChanged();
    }

    private static boolean passTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Invite mode lists friends who aren't in members yet; otherwise it lists every member except
     * the current user. transferMode is stored for later checkbox taps.
     */
    public void loadMembers(ArrayList<Friend> friendss, ArrayList<GroupMember> members, boolean inviteMode, boolean transferMode) {
        this.transferMode = transferMode;
        if (transferMode) smartToolbar.post(this::setTransferTitle);
        if (inviteMode) {
            ArrayList<Friend> list = new ArrayList<>();
            ArrayList<String> memberId = new ArrayList<>();
            // Member tjd values are strings, so friend ids are turned into strings before
            // comparing.
            for (GroupMember member : members) {
                memberId.add(member.getTjd());
            }
            friends = list;
            //筛选出好友中尚未加入群聊的用户
            Observable.fromIterable(friendss)
                    .filter((io.reactivex.functions.Predicate<Friend>) friend -> isNotInList(memberId, friend))
                    .subscribe((io.reactivex.functions.Consumer<Friend>) list::add, (io.reactivex.functions.Consumer<Throwable>) ErrorHandler::handle);
            // fromIterable with no scheduler runs synchronously, so list is full before
            // showFriends reads it.
            friends = list;
            showFriends(friends);
        } else {
            ArrayList<Friend> list = new ArrayList<>();
            //筛选出除本人以外的群聊成员
            Observable.fromIterable(members)
                    .filter((io.reactivex.functions.Predicate<GroupMember>) CreateGroupView::isNotSelf)
                    .subscribe((io.reactivex.functions.Consumer<GroupMember>) member -> memberToFriend(list, member),
                            (io.reactivex.functions.Consumer<Throwable>) ErrorHandler::handle);
            friends = list;
            showFriends(list);
        }


    }

    private void setTransferTitle() {
        smartToolbar.setTitle("转让群主");

    }

    /**
     * Example: friend tjd 1024 is looked up as "1024".
     */
    private static boolean isNotInList(ArrayList memberId, Friend friend) throws Exception {
        return !memberId.contains(friend.getTjd() + "");
    }

    private static boolean isNotSelf(GroupMember member) throws Exception {
        // The current user's tjd is turned into a string to match the member's string tjd.
        return !member.getTjd().equals(BaseApp.getInstance().getCurrentUser().getTjd() + "");
    }

    /**
     * Null head image becomes "a" and null nickname "b"; the note uses the card, else the
     * nickname; item type 0 marks an ordinary row. A non-numeric tjd makes Long.parseLong throw,
     * which reaches ErrorHandler through the subscriber.
     */
    private static void memberToFriend(ArrayList<Friend> list, GroupMember member) throws Exception {
        Friend friend = new Friend();
        friend.setHeadImage(member.getHeadImage() == null ? "a" : member.getHeadImage());
        friend.setNickName(member.getNickName() == null ? "b" : member.getNickName());
        friend.setTjd(Long.parseLong(member.getTjd()));
        friend.setNote(member.getCard() == null ? member.getNickName() : member.getCard());
        friend.setItemType(0);
        list.add(friend);
    }

    /**
     * With nothing chosen it shows 请先选择成员 (select members first) but still returns the list.
     */
    public ArrayList<String> getSelectedIds() {
        if (selectedIds.size() == 0)
            showToast("请先选择成员");
        return selectedIds;
    }

    /**
     * Both adapters get the updated friends list before the ids are rebuilt, so list and button
     * agree.
     */
    private void refreshSelected() {
        adapter.replaceData(friends);
        adapter.notifyDataSetChanged();
        selectedAdapter.replaceData(friends);
        selectedAdapter.notifyDataSetChanged();
        if (selectedIds == null)
            selectedIds = new ArrayList<>();
        selectedIds.clear();
        for (Friend friend : friends)
            if (friend.isChoosen())
                selectedIds.add("" + friend.getTjd());
        // Example: two chosen rows show 确定(2) (confirm, 2); zero hides the button.
        if (selectedIds.size() > 0)
            tvTitleRight.setVisibility(View.VISIBLE);
        else
            tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText("确定(" + selectedIds.size() + ")");
        tvTitleRight.setTextColor(getResColor(R.color.colorBlack));
    }

    //用于在接收到用户移动时滚动列表
    private int indexOfLetter(String c) {
        // Returns the first row whose item type isn't 0 and whose letter equals c, else -1.
        for (int i = 0; i < friends.size(); i++)
            if (friends.get(i).getItemType() != 0
                    && c.equals(friends.get(i).getLetter()))
                return i;
        return -1;
    }

    /**
     * Returning true swallows every sidebar touch until showFriends swaps in passTouch.
     */
    private static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_group;
    }
}
