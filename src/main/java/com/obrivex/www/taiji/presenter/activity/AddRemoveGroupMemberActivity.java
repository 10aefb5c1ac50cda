/*
 * Screen for one of three group-member actions chosen by Intent flags: transferring the group
 * master, adding members, or removing them. onCreate reads the member list, group id and flags
 * from the Intent, and falls back to the saved Bundle when the list is missing. It then tells the
 * view the mode and fetches a friend list, which the view shows together with the existing
 * members. The title-right button sends one request per selected id, or only for the first id when
 * transferring. Each success callback shows a toast and finishes the screen. onSaveInstanceState
 * writes the same keys that start and the restore branch read.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.GroupMember;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.GroupApi;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.CreateGroupView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 群添加群成员
 * 群删除群成员
 * 转让群主
 */
public class AddRemoveGroupMemberActivity extends BasePresenter<CreateGroupView>
{
    /**
     * Current group members passed in. They go to the view together with the fetched friend list.
     */
    ArrayList<GroupMember> members;
    boolean addMode;
    boolean isMaster;
    /**
     * Checked before addMode on click, so transfer wins when both flags are true.
     */
    boolean changeMasterMode;
    String  groupId;
    SocialApi groupRepository;
    GroupApi groupMemberRepository;

    @Override
    public Class<CreateGroupView> getViewClass()
    {
        return CreateGroupView.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        groupRepository = ApiClient.getInstance().getSocialApi(this);
        groupMemberRepository = ApiClient.getInstance().getGroupApi(this);
        // Each flag defaults to false, so an intent without flags opens remove mode.
        members = getIntent().getParcelableArrayListExtra("list");
        groupId = getIntent().getStringExtra("id");
        isMaster = getIntent().getBooleanExtra("isMaster", false);
        changeMasterMode = getIntent().getBooleanExtra("isChangeMaster", false);
        addMode = getIntent().getBooleanExtra("isAdd", false);
        // 恢复被系统回收前保存的状态
        if (savedInstanceState != null&&members==null)
        {
            // All five values come from the saved state only when the intent gave no list, and
            // they overwrite what the intent supplied.
            members = savedInstanceState.getParcelableArrayList("list");
            addMode= savedInstanceState.getBoolean("isAdd");
            isMaster= savedInstanceState.getBoolean("isMaster");
            changeMasterMode=savedInstanceState.getBoolean("isChangeMaster");
            groupId=savedInstanceState.getString("id");
        }
        // The view learns the mode before any data arrives. loadMembers fills it later on the
        // callback.
        view.setInviteMode(addMode);
        loadMembers();
    }
    // 保存状态，供页面被系统回收后恢复
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isAdd",addMode);
        outState.putBoolean("isMaster",isMaster);
        outState.putBoolean("isChangeMaster",changeMasterMode);
        outState.putString("id",groupId);
        outState.putParcelableArrayList("list",members);
    }

    /**
     * 启动添加/删除群成员页面
     */
    public static void start(Context context, ArrayList<GroupMember> members, boolean isAdd, String groupId,
                             boolean isMaster, boolean isChangeMaster)
    {
        Intent intent = new Intent(context, AddRemoveGroupMemberActivity.class);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("id", groupId);
        intent.putExtra("isChangeMaster", isChangeMaster);
        intent.putExtra("isMaster", isMaster);
        intent.putParcelableArrayListExtra("list", members);
        context.startActivity(intent);
    }

    private void loadMembers()
    {
        // Fetches the friend list from the social API. The result goes to onMembersLoaded, and
        // errors go to ErrorConsumer's handleError.
        groupRepository.fetchFriendList().compose(composeTransformer())
                .subscribe(this::onMembersLoaded, ErrorConsumer::handleError);
    }

    @Override
    public void onPresenterDestroy()
    {

    }

    private void onMembersLoaded(BaseBean model) throws Exception
    {
        // Any status code other than 1 shows the server message and skips filling the list.
        if (!(model.getStatusCode()==1))
        {
            view.showError(model.getMsg());
            return;
        }
        // The response data is cast to a raw ArrayList. The view also gets the existing members
        // and both mode flags so it can mark and filter entries.
        view.loadMembers((ArrayList) model.getData(), members, addMode, changeMasterMode);
    }

    @Override
    protected void onViewClick(View view)
    {
        if (view.getId() == R.id.tv_title_right)
        {
            if (changeMasterMode)
            {
                transferMaster();
                return;
            }
            if (addMode)
            {
                addSelectedMembers();
            } else
            {
                removeSelectedMembers();
            }
        }
    }

    private void transferMaster()
    {
        if (view.getSelectedIds().isEmpty()) return;
        // Only the first selected id is sent as the new master. With nothing selected, no request
        // is made.
        groupMemberRepository.overMaster(view.getSelectedIds().get(0), groupId)
                .compose(composeTransformer())
                .subscribe(this::onTransferMasterResult, ErrorConsumer::handleError);
    }

    private void onTransferMasterResult(BaseBean model) throws Exception
    {
        if (model.getStatusCode() == 1)
        {
            view.showToast("群主已转让");
            finish();
        } else
        {
            view.showError(model.getMsg());
        }
    }

    private void addMember(String tjdID)
    {
        groupMemberRepository.inviteGroupNotice(tjdID, groupId)
                .compose(composeTransformer())
                .subscribe(this::onAddMemberResult, ErrorConsumer::handleError);
    }

    private void onAddMemberResult(BaseBean model) throws Exception
    {
        if (model.getStatusCode() == 1)
        {
            // A master's invite is reported as done directly, and anyone else's as an invitation
            // sent.
            if (isMaster)
            {
                view.showToast("已添加");
            } else
            {
                view.showToast("已发送邀请");
            }
            // Each success finishes the screen, so with several selected ids the first successful
            // response closes it.
            finish();
        } else
        {
            view.showError(model.getMsg());
        }
    }

    private void removeMember(String tjdID)
    {
        groupMemberRepository.removeGroup(tjdID, groupId)
                .compose(composeTransformer())
                .subscribe(this::onRemoveMemberResult, ErrorConsumer::handleError);
    }

    private void onRemoveMemberResult(BaseBean model) throws Exception
    {
        if (model.getStatusCode() == 1)
        {
            view.showToast("已删除该成员");
            // Same as adding: the first successful removal response finishes the screen.
            finish();
        } else
        {
            view.showError(model.getMsg());
        }
    }

    private void removeSelectedMembers()
    {
        // fromIterable emits the selected ids in order on the calling thread, and each id becomes
        // its own removal request. An empty selection sends nothing.
        Observable.fromIterable(view.getSelectedIds()).subscribe(this::removeMember);
    }

    private void addSelectedMembers()
    {
        // One invite request per selected id, issued the same way as removals.
        Observable.fromIterable(view.getSelectedIds()).subscribe(this::addMember);

    }

}
