/*
 * Lists pending friend requests and group-join requests in one list and sends the user's accept or
 * reject decisions. onCreate starts two independent fetches. Friend requests are added as they
 * arrive, while group notices are first converted into FriendAddApply items, so the list order
 * depends on which response arrives first. Decisions arrive as EventBus events carrying the agree
 * value and list position. A successful decision updates that row, and a friend decision also
 * sends a local broadcast.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.event.DealAddFriendEvent;
import com.obrivex.www.taiji.data.event.DealGroupEvent;
import com.obrivex.www.taiji.data.model.AddGroupAply;
import com.obrivex.www.taiji.data.model.FriendAddApply;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.GroupApi;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.NewFriendApplyView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFriendApplyActivity extends BasePresenter<NewFriendApplyView> {

    SocialApi userApi;
    GroupApi groupApi ;

    @Override
    public Class<NewFriendApplyView> getViewClass() {
        return NewFriendApplyView.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userApi = ApiClient.getInstance().getSocialApi(this);
        groupApi = ApiClient.getInstance().getGroupApi(this);
        loadData();
    }

    /**
     * The two requests run in parallel with no ordering between them. Both are bound to the
     * lifecycle, so leaving the screen drops any late response.
     */
    private void loadData(){
        userApi
                .fetchRequestList()
                .compose(bindToLifecycle())
                .subscribe(this::onFriendsLoaded, ErrorConsumer::onError);
        groupApi.listGroupNotices()
                .compose(bindToLifecycle())
                .subscribe(this::onGroupsLoaded,ErrorConsumer::onError);
    }

    private void onFriendsLoaded(BaseBean resultObject) throws Exception {
        if (resultObject.getStatusCode() == 1){
            // The payload is cast unchecked to a list of friend applies; a mismatched type fails
            // only when the view reads the list.
            mvpView.addApplies((List<FriendAddApply>) resultObject.getData());
            return;
        }
        mvpView.showErrorTip(resultObject.getMsg());
    }

    private void onGroupsLoaded(BaseBean resultObject) throws Exception {
        if (resultObject.getStatusCode() == 1){
            toFriendApplies((ArrayList<AddGroupAply>) resultObject.getData());
            return;
        }
        mvpView.showToast(resultObject.getMsg());
    }

    /**
     * Observable.fromIterable without a scheduler emits on the calling thread. The list is
     * therefore fully built before addApplies receives it.
     */
    private void toFriendApplies(ArrayList<AddGroupAply> data) {

        final ArrayList<FriendAddApply> resultAdapterObjects = new ArrayList<>();
        Observable
                .fromIterable(data)
                .subscribe((groupApply) -> convertToFriendApply(resultAdapterObjects,groupApply));
        mvpView.addApplies(resultAdapterObjects);
    }

    /**
     * Each group notice becomes a TYPE_TIME item carrying group id, head image, applicant and
     * apply time. The notice's operation must be a numeric string, because it is parsed into the
     * agree state.
     */
    private static void convertToFriendApply(ArrayList resultAdapterObjects,AddGroupAply addGroupAply) throws Exception {
        FriendAddApply apply = new FriendAddApply();
        apply.setHeadImage(addGroupAply.getHeadImage());
        apply.setItemType(FriendAddApply.TYPE_TIME);
        apply.setGroupId(addGroupAply.getGroupId());
        apply.setTjd(addGroupAply.getTjd());
        apply.setAgree(Integer.parseInt(addGroupAply.getOperation()));
        apply.setAddTime(addGroupAply.getApplyTime());
        resultAdapterObjects.add(apply);
    }

    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.bt_search:
                openActivity(SearchFriendOrGroupActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealApply(DealAddFriendEvent addFriendEvent){
        // The tip is picked before the request: "-1" means reject, and every other agree value
        // gets the accepted message.
        final String tip = addFriendEvent.getAgree().equals("-1") ? "你已经拒绝ta的好友请求" : "你已添加成功";

        userApi
                .dealFriendRequest(addFriendEvent.getFriendTjd(),addFriendEvent.getAgree())
                .compose(bindToLifecycle())
                .subscribe((BaseBean r) -> onFriendDealt(tip, addFriendEvent, r), ErrorConsumer::onError);
    }

    private void onFriendDealt(String tip, DealAddFriendEvent addFriendEvent, BaseBean result) throws Exception {
        if (result.getStatusCode() == 1){
            mvpView.showSuccessTip(tip);
            mvpView.updateApplyState(addFriendEvent.getAgree(), addFriendEvent.getPosition());
            // Other screens listen for this action; the "operation" extra tells them a friend
            // change happened, and the raw result text goes in "message".
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_EVENT_RECEIVER").putExtra("operation","handleDeleteFriend").putExtra("message",result.toString()));
            return;
        }
        mvpView.showErrorTip(result.getMsg());
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public void dealGroupApply(DealGroupEvent groupEvent) {
        // The group decision also sends the group id, since one applicant can ask to join several
        // groups.
        final String tip = groupEvent.getAgree().equals("-1") ? "你已经拒绝ta的入群请求" : "已同意入群";
        groupApi
                .dealGroupNotice(groupEvent.getFriendTjd(),groupEvent.getGroupId(),groupEvent.getAgree())
                .compose(bindToLifecycle())
                .subscribe((BaseBean r) -> onGroupDealt(tip, groupEvent, r), ErrorConsumer::onError);

    }

    /**
     * Unlike the friend path, a successful group decision sends no broadcast.
     */
    private void onGroupDealt(String tip, DealGroupEvent groupEvent, BaseBean result) throws Exception {
        if (result.getStatusCode() == 1){
            mvpView.showSuccessTip(tip);
            mvpView.updateApplyState(groupEvent.getAgree(), groupEvent.getPosition());
            return;
        }
        mvpView.showErrorTip(result.getMsg());
    }

    @Override
    public void onPresenterDetached() {

    }
}
