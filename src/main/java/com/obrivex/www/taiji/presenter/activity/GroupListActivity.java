/*
 * Shows the user's groups. It fetches all groups from the server, puts them in the view and saves
 * them to the local group store. A click on a group row opens a RongIM group chat.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;

import com.obrivex.www.taiji.data.event.RvItemClickedEvent;
import com.obrivex.www.taiji.data.model.dao.GroupDao;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.GroupApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.GroupListView;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群列表界面
 */
public class GroupListActivity extends BasePresenter<GroupListView> {
    GroupApi groupApi;
    GroupDao groupDao;

    @Override
    public Class<GroupListView> getViewClass() {
        return GroupListView.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        groupApi = ApiClient.getInstance().getGroupApi(this);
        groupDao = new GroupDao(this);
        // onResume always follows onCreate, so opening the screen issues this fetch twice.
        loadGroups();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume refreshes the list after returning from another screen.
        loadGroups();
    }

    private void loadGroups() {
        groupApi.listGroups("")          // 查询全部
                .compose(bindLifecycle())
                .subscribe(this::onGroupsLoaded, errorConsumer::accept);
    }

    private void onGroupsLoaded(BaseBean body) throws Exception {
        if (body.getStatusCode() == 1 && body.getData() != null) {
            // The unchecked cast requires the data to be a list.
            mvpView.setGroupList((ArrayList) body.getData());

            // 查询的群组都保存到本地列表
            groupDao.saveGroups((List) body.getData());
        } else {
            mvpView.showError(body.getMsg());
        }
    }

    // 某个群被点击的时候通知！
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startGroupChat(RvItemClickedEvent event) {
        // Only clicks from this screen's own view are handled. content is used as the group id and
        // content2 as the chat title.
        if (event.getMvpView() == mvpView) {
            RongIM.getInstance().startGroupChat(this, event.getContent(), event.getContent2());        // 跳转到群聊界面
        }
    }

    @Override
    public void onViewReady() {

    }
}
