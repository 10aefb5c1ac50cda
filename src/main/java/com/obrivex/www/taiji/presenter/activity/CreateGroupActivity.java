/*
 * Builds a new group. On start, the friend list is fetched and shown for selection, and tapping
 * the title-bar action opens EditSingleInfoActivity to ask for a group name. That editor replies
 * with an EditSingleInfoEvent, which is accepted only when it names this class and content type
 * 10004. A non-empty name then sends the create request with the selected friends plus the current
 * user, and a successful reply closes the screen.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.event.EditSingleInfoEvent;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.GroupApi;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.CreateGroupView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateGroupActivity extends BasePresenter<CreateGroupView> {
    SocialApi userRepository;
    GroupApi groupRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userRepository = ApiClient.getInstance().getSocialApi(this);
        groupRepository= ApiClient.getInstance().getGroupApi(this);
        loadContacts();
    }

    private void loadContacts() {
        userRepository.fetchFriendList()
                .compose(bindLifecycle())
                .subscribe(this::showContacts, errorConsumer::accept);
    }

    private void showContacts(BaseBean model) throws Exception {
        if (model.getStatusCode() == 1) {
            // The data is passed on as a raw ArrayList, so its element type is whatever
            // fetchFriendList delivers.
            mvpView.showFriends((ArrayList) model.getData());
        } else {
            mvpView.showError(model.getMsg());
        }
    }

    @Override
    public Class<CreateGroupView> getViewClass() {
        return CreateGroupView.class;
    }

    @Override
    protected void onClick(View v) {
        if (v.getId()==R.id.tv_title_right)
            openNameEditor();
    }
    private void createGroup(String name){
        ArrayList<String> selectedIds = mvpView.getSelectedIds();
        // Appends the current user's tjd as a string to the view's selected list, so the creator
        // is sent as a member; for example, tjd 1001 appends "1001".
        selectedIds.add(BaseApp.getInstance().getCurrentUser().getTjd()+"");
        if (selectedIds != null)
            groupRepository.createGroup("", name, "", selectedIds)
                    .compose(bindLifecycle())
                    .subscribe(this::onGroupCreated, errorConsumer::accept);
    }
    private void onGroupCreated(BaseBean model) throws Exception{
        if (model.getStatusCode() == 1) {
            mvpView.showMessage("创建群组成功");
            finish();
        }else {
            mvpView.showMessage(model.getMsg());
        }

    }
    private void openNameEditor() {
        Bundle bundle=new Bundle();
        // The editor copies from_activity and content_type into its event, which lets onInfoChange
        // recognise the reply; limit 20 caps the name length.
        bundle.putSerializable("from_activity",getClass());
        bundle.putString("title","设置群组名称");
        bundle.putString("content", "");
        bundle.putInt("limit",20);
        bundle.putInt("content_type",10004);
        bundle.putBoolean("canEdit",true);
        openActivity(EditSingleInfoActivity.class,bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoChange(EditSingleInfoEvent event){
        // Both checks keep events meant for other callers or other content types from creating a
        // group.
        if (event.getFromActivity()==getClass()
                &&event.getContentType()==10004){
            String content=event.getContent();
            if (StringUtils.isEmpty(content))
                mvpView.showMessage("请先设置群名称");
            else
                createGroup(content);
        }
    }

    @Override
    public void release() {

    }
}
