/*
 * Shows the user's friends sorted and grouped by letter, with a header holding new-friend and
 * group rows, a search button, and a letter sidebar for quick scrolling. setFriends is the entry
 * point for data. It sorts, groups and appends the list, keeps it for letter lookups, and only
 * then lets the sidebar receive touches. Tapping a friend posts a StartChatEvent on EventBus. A
 * long press asks for confirmation and hands the deletion to DeleteFriendClickListener.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.FriendListAdapter;
import com.obrivex.www.taiji.common.FriendSorter;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.event.StartChatEvent;
import com.obrivex.www.taiji.data.model.Friend;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.view.myView.Sidebar;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.trello.rxlifecycle2.LifecycleProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class FriendsListView extends BaseFragment{


  @BindView(R.id.toolbar)
  SmartToolbar smartToolbar;
  @BindView(R.id.group_dialog)
  TextView groupDialog;
  @BindView(R.id.sidebar)
  Sidebar sidebar;
    @BindView(R.id.rv_friendlist)
    RecyclerView rvFriends;
    @BindView(R.id.bt_search)
    FrameLayout btSearch;

    LinearLayoutManager layoutManager;
    /**
     * Holds the grouped list from setFriends. findLetterPosition searches it, so it is only
     * meaningful once setFriends has supplied data.
     */
    ArrayList<Friend> friends;
    FriendListAdapter adapter;

    String  logTag="friends";
    @Override
    public void setupViews(LayoutInflater inflater, LifecycleProvider lifecycle) {
        super.setupViews(inflater, lifecycle);

        // Title, base view setup and back handling run in a posted runnable rather than
        // immediately.
        smartToolbar.post(() -> FriendsListView.this.setupToolbar());
        smartToolbar.setNavigationIcon(R.mipmap.pic_back);
        sidebar.setTextDialog(groupDialog);

        initList();
        sidebar.setLetterChangeListener(letter -> FriendsListView.this.scrollToLetter(letter));

    }

    private void setupToolbar() {
        smartToolbar.setTitle(R.string.friends_List);
        initBaseView();
        smartToolbar.setNavigationOnClickListener(v -> FriendsListView.this.onBackClick(v));
    }

    private void onBackClick(View v) {
        getHostActivity().onBackPressed();
    }

    private void scrollToLetter(String letter) {
        LogUtils.debug(logTag,"letter=="+letter);
        int position=findLetterPosition(letter);
        LogUtils.debug(logTag,"position=="+position);
        // -1 means no matching row has that letter, so the list stays where it is.
        if (position==-1){
            return;
        }

        // +1 skips the list header
        layoutManager.scrollToPosition(position+1);
        // After the jump, the target row may sit anywhere on screen. Its offset from the first
        // visible row selects its child view, and scrolling by that child's top brings the row to
        // the top edge. For example, position 5 with first visible item 3 reads child 3. If that
        // child is not laid out, top is 0 and no extra scroll happens.
        int firstPosition=layoutManager.findFirstVisibleItemPosition();
        int top=rvFriends.getChildAt(position+1-firstPosition)==null?0:rvFriends.getChildAt(position+1-firstPosition).getTop();
        rvFriends.scrollBy(0,top);


    }

    private void initList() {
        layoutManager=new LinearLayoutManager(getHostActivity(),LinearLayoutManager.VERTICAL,false);
        adapter=new FriendListAdapter();
        rvFriends.setLayoutManager(layoutManager);
        rvFriends.setAdapter(adapter);
        View header=getHostActivity().getLayoutInflater().inflate(R.layout.header_friends_list,null);
        adapter.addHeaderView(header);
        RelativeLayout  lay_new_friend= (RelativeLayout) header.findViewById(R.id.lay_new_friend);
        RelativeLayout  lay_group= (RelativeLayout) header.findViewById(R.id.lay_group);
        adapter.setOnItemClickListener((adapter1, view, position) -> onFriendClick(adapter1, view, position));
        adapter.setOnItemLongClickListener((adapter1, view, position) -> FriendsListView.this.onFriendLongClick(adapter1, view, position));
        TextView empty=new TextView(getHostActivity());
        empty.setGravity(Gravity.CENTER);
        empty.setText(getString(R.string.friend_list_empty));
        empty.setTextColor(getColor(R.color.colorBlack));
        // Keeps the header shown together with the empty view when there are no friends.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(empty);
        // The sidebar swallows touches until friends have been loaded
        sidebar.setOnTouchListener((v, event) -> blockTouch(v, event));
        bindClick(lay_new_friend);
        bindClick(lay_group);
        bindClick(btSearch);
    }

    private static void onFriendClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<Friend> friend= (ArrayList<Friend>) adapter.getData();
        // The chat event carries the friend's tjd as a string and the friend's nickname.
        StartChatEvent chatEvent=new StartChatEvent(friend.get(position).getTjd()+"",friend.get(position).getNickName());
        EventBus.getDefault().post(chatEvent);

    }
    private boolean onFriendLongClick(BaseQuickAdapter adapter, View view, int position) {
        AlertDialog.Builder builder=new AlertDialog.Builder(getHostActivity());
        builder.setTitle("提示").setMessage("是否要删除该好友")
                .setPositiveButton("确定",new DeleteFriendClickListener(FriendsListView.this,adapter,position))
                .setNegativeButton("取消",new DismissDialogListener(FriendsListView.this)).show();
        // Returning true consumes the long press so a normal click does not follow it.
        return true;
    }


    @Override
    public View getToolbar() {
        return smartToolbar;
  }

    public void setFriends(ArrayList<Friend> friends) {
        // Null or empty input returns early, leaving the sidebar blocked and the list unchanged.
        if (friends==null||friends.size()==0)
            return;
        sidebar.setOnTouchListener((v, event) -> passThroughTouch(v, event));
        this.friends=friends;
        // Friends are sorted, then grouped. The grouped result is both stored and added to the
        // adapter, so findLetterPosition searches the same rows the adapter shows.
        this.friends= FriendSorter.groupByLetter(FriendSorter.sortByLetter(friends));
        adapter.addData(this.friends);
    }

    private static boolean passThroughTouch(View v, MotionEvent event) {
        // Returning false lets the sidebar handle touches itself, whereas blockTouch returns true
        // and consumes them first.
        return false;
    }

    private static boolean blockTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
  public int getLayoutId() {
    return R.layout.activity_friends_list;
  }

  private int findLetterPosition(String letter){
      for (int i=0;i< friends.size();i++){
          Friend friend= friends.get(i);
          // Rows with item type 0 are skipped. The first remaining row whose letter matches wins.
          if (friend.getItemType() ==0)
              continue;
          if (letter.equals(friend.getLetter())){
              return i;
          }
      }
      return -1;
  }

}
