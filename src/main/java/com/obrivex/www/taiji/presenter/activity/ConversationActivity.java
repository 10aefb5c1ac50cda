/*
 * Opens a chat screen from a data URI, decides from the URI path whether it is a private or a
 * group chat, and fills the toolbar title. For a private chat the title comes from the URI, or
 * else from the locally stored friend record. For a group chat a placeholder is shown, and the
 * group name is fetched from the server when the URI has no title. The parsed targetId is shared
 * by the title loaders, the toolbar button handler and the GroupEvent handler.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.event.GroupEvent;
import com.obrivex.www.taiji.data.model.FriendDB;
import com.obrivex.www.taiji.data.model.GroupDetail;
import com.obrivex.www.taiji.data.model.dao.FriendDao;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.GroupApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.ConversationView;

import io.rong.imkit.fragment.ConversationFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends BasePresenter<ConversationView> {
    private ConversationFragment conversationFragment;
    private String targetId;
    private boolean loaded=false;
    private FriendDao friendDao;
    @Override
    public Class<ConversationView> getViewClass() {
        return ConversationView.class;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        friendDao=new FriendDao(this);
        groupRepository= ApiClient.getInstance().getGroupApi(this);
        BaseApp.getInstance().getCurrentUser();
        conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        Intent intent = getIntent();
        // Without a data URI nothing is parsed, targetId stays null and no title is set.
        if(intent.getData() == null) {
            return;
        }
        targetId = intent.getData().getQueryParameter("targetId");
        String title = intent.getData().getQueryParameter("title");
        List<String> segmentList = intent.getData().getPathSegments();
        // A group chat needs at least two path segments with the last equal to "group". For
        // example, /conversation/group gives ["conversation","group"] and counts as a group, while
        // a one-segment path counts as a private chat.
        if (!(segmentList != null && segmentList.size() > 1 && "group".equals(segmentList.get(segmentList.size() - 1)))) {
            //单聊
            if (TextUtils.isEmpty(title)) {
                // targetId must parse as a long here, because the friend is looked up in the local
                // store by that numeric id.
                friendDao.queryFriendById(Long.parseLong(targetId))
                        .subscribe(friend -> showFriendTitle(friend), errorConsumer::accept);
            } else {
                mvpView.showChatTitle(title);
            }
        }else {
            //群聊
            mvpView.showGroupTitle(StringUtils.isEmpty(title) ? "群聊中" : title);
            // The placeholder shown above is replaced once loadGroupTitle receives the group name.
            if (StringUtils.isEmpty(title)) {
                loadGroupTitle();
            }
        }
    }

    private void showFriendTitle(FriendDB db) throws Exception {
            // A record without user info leaves the title unchanged; a non-null note is shown in
            // place of the nickname.
            if (db.getUserInfo() != null) {
                mvpView.showChatTitle(db.getNote() == null ? db.getUserInfo().getNickName() : db.getNote());
            }
    }

    GroupApi groupRepository;
    private void loadGroupTitle() {
        if (targetId == null){
            return;
        }
        groupRepository.getGroupDetails(targetId)
                .compose(bindLifecycle())
                .subscribe(this::showGroupName, errorConsumer::accept);
    }

    private void showGroupName(BaseBean model) throws Exception{
        if (model.getStatusCode() == 1 &&model.getData()!=null){
            mvpView.showGroupTitle(((GroupDetail)model.getData()).getGroup().getName());
        }else {
            mvpView.showError(model.getMsg());
        }
    }

    @Override
    protected void onClick(View v) {
        int id = v.getId();
        if (id==R.id.bt_qunzu){
            // The button's tag picks the target: "group" opens group details, and anything else
            // opens the add-friend screen for the same targetId.
            if (v.getTag()!=null&&v.getTag().equals("group")){
                GroupDetailActivity.start(this,targetId);
            }else {
                AddFriendActivity.start(null,this,targetId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoChange(GroupEvent event){
        // Closes this chat when the event's group id equals targetId; getGroupId must be non-null
        // for the equals call.
        if (event.getGroupId().equals(targetId)){
            finish();
        }
    }

    @Override
    public void release() {

    }
}
