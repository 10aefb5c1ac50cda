/*
 * Runs the contacts screen as a presenter over FriendsListView. On creation it builds the API
 * clients and a local friend store, then fetches the friend list once. That list goes to the view
 * and is then saved locally. Clicks and the options menu open the new-friend, group list, search
 * and create-group screens. EventBus events start a private chat or ask the server to delete a
 * friend. Every network call goes through bindLifecycle() and sends failures to errorConsumer.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.event.DeleteFriendEvent;
import com.obrivex.www.taiji.data.event.StartChatEvent;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.Friend;
import com.obrivex.www.taiji.data.model.FriendDB;
import com.obrivex.www.taiji.data.model.dao.FriendDao;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.GroupApi;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.FriendsListView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通讯录
 */
public class FriendsListActivity extends BasePresenter<FriendsListView> {
    /**
     * Assigned in onCreate and used for both fetching and deleting friends, so none of those calls
     * may run before onCreate.
     */
    SocialApi friendApi;
    GroupApi groupApi;
    private FriendDao friendDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        friendApi = ApiClient.getInstance().getSocialApi(this);
        groupApi = ApiClient.getInstance().getGroupApi(this);
        // The store must exist before loadFriends runs, because the success handler writes through
        // it.
        friendDao = new FriendDao(this);
        // Called only here, not on resume, so the list is fetched again only when the activity is
        // created again.
        loadFriends();
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public Class getViewClass() {
        return FriendsListView.class;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.friend_list_add;
    }

    /**
     * 获取好友列表
     */
    private void loadFriends() {
        // On success the body goes to onFriendsLoaded; transport errors go to errorConsumer and
        // the view is not updated.
        friendApi.fetchFriendList()
                .compose(bindLifecycle())
                .subscribe(this::onFriendsLoaded, errorConsumer::accept);
    }

    /**
     * 好友列表下载完成
     * @param body networkModel
     */
    private void onFriendsLoaded(BaseBean body) throws Exception {
        // A status code of 1 is treated as success; any other value shows the server's message and
        // nothing is saved.
        if (body.getStatusCode() == 1)
        {
            // 保存到本地数据库
            mvpView.setFriends((ArrayList) body.getData());
            // The view is filled before the database write, so the list appears without waiting
            // for the save.
            friendDao.saveFriends(FriendDB.convertToDb((List<Friend>) body.getData()))
                    .compose(bindLifecycle())
                    .subscribe(FriendsListActivity::onSaveFriendsResult, errorConsumer::accept);
        }
        else
        {
            mvpView.showError(body.getMsg());
        }
    }

    /**
     * The save result is ignored; a failed save shows up only through errorConsumer.
     */
    private static void onSaveFriendsResult(Boolean done) throws Exception {
    }

    @Override
    protected void onClick(View v) {
        // Views with ids not listed here are ignored.
        switch (v.getId())
        {
            case R.id.lay_new_friend:
                // 点击新的朋友
                launchActivity(NewFriendApplyActivity.class);
                break;
            case R.id.lay_group:
                // 点击群聊
                launchActivity(GroupListActivity.class);
                break;
            case R.id.bt_search:
                // 点击搜索好友
                launchActivity(SearchFriendOrGroupActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chat(StartChatEvent event)
    {
        // Runs on the main thread and opens a RongIM private conversation, using the event's
        // target id and title.
        RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, event.getTargetId(), event.getTitle());
    }

    // 删除好友
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delectFriend(DeleteFriendEvent event)
    {
        // The friend is identified by the event's tjd; the shown list is not reloaded after the
        // request.
        friendApi.deleteFriend(event.getTjd())
                .compose(bindLifecycle())
                .subscribe(FriendsListActivity::onDeleteFriendResult, errorConsumer::accept);
    }

    private static void onDeleteFriendResult(BaseBean body) throws Exception {
        // The server's message is shown whatever the status code, so success and failure both end
        // as a toast.
        ToastUtils.show(body.getMsg());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.create_group:
                // 创建群聊
                launchActivity(CreateGroupActivity.class);
                break;
        }
        // Returns true for every item, handled or not, so no selection goes on to the superclass.
        return true;
    }
}
