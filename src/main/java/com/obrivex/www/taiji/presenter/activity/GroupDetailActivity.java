/*
 * Shows and edits one group, whose id arrives as the "mTargetId" extra or from saved state.
 * Details reload on each resume. A load sets isMaster, group and members. Clicks open editors for
 * the name, the user's own card and the notice, and screens to add, remove or hand over members.
 * They also pick and upload a new logo, or ask to quit or dissolve the group. Edited text comes
 * back through EditSingleInfoEvent and photo paths through onActivityResult. Each change updates
 * the view and is sent through groupApi. Until the first successful load group is null, and
 * several actions check for that and do nothing.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.data.event.EditSingleInfoEvent;
import com.obrivex.www.taiji.data.event.GroupEvent;
import com.obrivex.www.taiji.data.model.Group;
import com.obrivex.www.taiji.data.model.GroupDetail;
import com.obrivex.www.taiji.data.model.GroupMember;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.GroupApi;
import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.presenter.base.BaseChoosePhotoActivity;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.GroupDetailView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupDetailActivity extends BasePresenter<GroupDetailView> {
    GroupApi groupApi;
    /**
     * Read from the intent in onCreate and replaced by a saved value when one exists.
     */
    String targetId;
    /**
     * Stays false until a load succeeds. It decides between dissolve and quit and is passed to the
     * member and notice screens.
     */
    boolean isMaster;

    ArrayList<GroupMember> members;
    Group group;
    /**
     * Each copyMembers call replaces this list, so it holds only the most recent copy.
     */
    private ArrayList<GroupMember> selectedMembers;

    @Override
    public Class<GroupDetailView> getViewClass() {
        return GroupDetailView.class;
    }

    public static void start(Context context, String targetId) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        // The key must match the one read in onCreate and written in onSaveInstanceState.
        intent.putExtra("mTargetId", targetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the intent before the saved state, so the intent value acts as the default.
        targetId = getIntent().getStringExtra("mTargetId");
        groupApi = ApiClient.getInstance().getGroupApi(this);
        if (savedInstanceState != null) {
            // keep the intent's id when the saved state has none
            targetId = savedInstanceState.getString("mTargetId", targetId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so data changed on the member or edit screens shows up when the
        // user returns here.
        loadGroupDetail();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onSaveInstanceState(savedInstanceState, persistentState);
        savedInstanceState.putString("mTargetId", targetId);
    }

    @Override
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_headImage:
                // 点击头像
                mvpView.showPhotoSourceDialog();
                break;
            case R.id.bt_take_photo:
                // 点击拍照
                choosePhoto(false);
                break;
            case R.id.bt_choose_from_gallera:
                // 点击从相册选择
                choosePhoto(true);
                break;
            case R.id.bt_change_master:
                // 把群主转让给他人
                AddRemoveGroupMemberActivity.start(this, copyMembers(), false, targetId, isMaster, true);
                break;
            case R.id.bt_exit_group:
                // 退出群聊 or 解散群组
                if (isMaster) {
                    mvpView.showConfirmDialog("确定解散群？", this::onDissolveConfirmed);
                } else {
                    mvpView.showConfirmDialog("确定退出群聊？", this::onQuitConfirmed);
                }
                break;
            case R.id.bt_group_name:
                // group is null until details load, so the tap is ignored before then.
                if (group == null) break;
                // Request code 10010 is the content type that onInfoChange maps to renaming the
                // group.
                EditSingleInfoActivity.start(this, "编辑群组名称", group.getName(), 10, 10010, true);
                break;
            case R.id.bt_group_nick:
                // 10011 makes onInfoChange call updateNickname instead of saving group info.
                EditSingleInfoActivity.start(this, "编辑我在群中的名片", mvpView.getGroupNick(), 10, 10011, true);
                break;
            case R.id.bt_group_notice:
                // Here the last argument is isMaster, where the name and card editors pass true.
                EditSingleInfoActivity.start(this, "群公告", group.getRemark(), 100, 10012, isMaster);
                break;
            case R.id.flow_item_add:
                // 点击添加群成员按钮
                AddRemoveGroupMemberActivity.start(this, copyMembers(), true, targetId, isMaster, false);
                break;
            case R.id.flow_item_remove:
                // 点击删除群成员按钮
                AddRemoveGroupMemberActivity.start(this, copyMembers(), false, targetId, isMaster, false);
                break;
            case R.id.flow_item:
                // 点击群成员
                AddFriendActivity.start(null, this, v.getTag(R.id.view_tag).toString());
        }
    }

    private void onDissolveConfirmed() {
        dissolveGroup();
    }

    private void onQuitConfirmed() {
        quitGroup();
    }

    private ArrayList<GroupMember> copyMembers() {
        // A new list holding the same member objects, so the next screen can add or drop entries
        // without changing members; if nothing has loaded yet it returns an empty list.
        selectedMembers = new ArrayList<>();
        if (members == null) return selectedMembers;
        for (GroupMember member : members) {
            selectedMembers.add(member);
        }
        return selectedMembers;
    }

    private void choosePhoto(boolean fromGallery) {
        BaseChoosePhotoActivity.start(this, fromGallery ? BaseChoosePhotoActivity.SOURCE_GALLERY : BaseChoosePhotoActivity.SOURCE_CAMERA, 1, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data, such as a cancelled pick, is dropped before the request code is
        // checked.
        if (data == null) return;
        switch (requestCode) {
            case 1:
                // Request code 1 carries the chosen files as the "paths" string list, which all go
                // to the uploader.
                photoPaths = data.getStringArrayListExtra("paths");
                uploadPhotos(photoPaths);
                break;
        }
    }

    private ArrayList<String> photoPaths;

    private void uploadPhotos(ArrayList<String> paths) {
        OssUploader.uploadImages(paths, "news")
                .compose(bindLifecycle())
                .subscribe(this::onPhotoUploaded, errorConsumer::accept);
    }

    private void onPhotoUploaded(String[] urls) throws Exception {
        // 上传完毕，获得图片路径
        group.setLogo(urls[0]);
        mvpView.loadHeadImage(urls[0]);
        saveGroupInfo();
    }


    // 退出群聊
    private void quitGroup() {
        if (group == null) return;
        // The request uses the loaded group's id rather than targetId.
        groupApi.exitGroup(group.getGroupId())
                .compose(bindLifecycle())
                .subscribe(this::onQuitGroupResult, errorConsumer::accept);
    }

    private void onQuitGroupResult(BaseBean body) throws Exception {
        if (body.getStatusCode() == 1) {
            mvpView.showMessage("你已退出该群");
            // The posted event carries 0 here and 1 after dissolving; that number is the only
            // difference between the two events.
            EventBus.getDefault().post(new GroupEvent(group.getGroupId(), 0));
            // The screen closes only on success; on failure it stays open and shows the error.
            finish();
        } else {
            mvpView.showError(body.getMsg());
        }
    }

    private void dissolveGroup() {
        if (group == null) return;
        groupApi.deleteGroup(group.getGroupId())
                .compose(bindLifecycle())
                .subscribe(this::onDissolveResult, errorConsumer::accept);
    }

    private void onDissolveResult(BaseBean body) throws Exception {
        if (body.getStatusCode() == 1) {
            mvpView.showMessage("该群已解散");
            EventBus.getDefault().post(new GroupEvent(group.getGroupId(), 1));
            finish();
        } else {
            mvpView.showError(body.getMsg());
        }
    }

    private void loadGroupDetail() {
        // With no id from the intent or saved state, no request is made and the screen stays
        // empty.
        if (targetId == null) return;
        groupApi.getGroupDetails(targetId)
                .compose(bindLifecycle())
                .subscribe(this::onGroupDetailLoaded, errorConsumer::accept);
    }

    private void onGroupDetailLoaded(BaseBean body) throws Exception {
        if (body.getStatusCode() == 1 && body.getData() != null) {
            // The master's tjd arrives as a string and is parsed before comparison. For example,
            // "42" matches only when the current user's tjd is 42.
            isMaster = Long.parseLong(((GroupDetail) body.getData()).getGroup().getMasterTjd()) == BaseApp.getInstance().getCurrentUser().getTjd();
            mvpView.bindDetail((GroupDetail) body.getData(), isMaster);
            group = ((GroupDetail) body.getData()).getGroup();
            members = ((GroupDetail) body.getData()).getMemberPoList();
        } else {
            mvpView.showError(body.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoChange(EditSingleInfoEvent event) {
        // Only events whose source class is this activity are handled, so editors opened from
        // other screens do not change this group.
        if (event.getFromActivity() == getClass()) {
            switch (event.getContentType()) {
                case 10010:
                    group.setName(event.getContent());
                    saveGroupInfo();
                    break;
                case 10011:
                    updateNickname(event.getContent());
                    break;
                case 10012:
                    group.setRemark(event.getContent());
                    saveGroupInfo();
                    break;
            }
        }
    }

    /**
     * The view shows the new card before the request, so it keeps the new text even if the server
     * rejects it, and then the error is shown.
     */
    private void updateNickname(String content) {
        mvpView.setGroupNick(content);
        if (targetId == null) return;
        groupApi.updateCard(content, targetId)
                .compose(bindLifecycle())
                .subscribe(this::onNicknameUpdated, errorConsumer::accept);
    }

    private void onNicknameUpdated(BaseBean body) throws Exception {
        if (body.getStatusCode() != 1) {
            mvpView.showError(body.getMsg());
        }
    }

    private void saveGroupInfo() {
        // The view is updated first; the request goes out only when a group is loaded.
        mvpView.setGroupName(group);
        if (group == null) return;
        // All three fields are always sent together, so renaming resends the current logo and
        // remark unchanged.
        groupApi.updateGroup(group.getLogo(), group.getName(), group.getRemark(), group.getGroupId())
                .compose(bindLifecycle())
                .subscribe(this::onGroupInfoUpdated, errorConsumer::accept);
    }

    private void onGroupInfoUpdated(BaseBean body) throws Exception {
        if (body.getStatusCode() != 1) {
            mvpView.showError(body.getMsg());
        }
    }

    @Override
    public void onViewReady() {

    }
}
