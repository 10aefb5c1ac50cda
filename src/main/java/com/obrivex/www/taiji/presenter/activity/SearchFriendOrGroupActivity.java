/*
 * Searches for a user or group by the entered text and acts on the result. The result is shown,
 * and when its mode is "groupId" the same text loads the group's details. The member list is then
 * scanned for the current user, to mark them as already in the group. Separate controls send a
 * join request for the group, again keyed by the current text, or open the add-friend screen for
 * the found user. Every request is bound to the lifecycle.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.model.GroupDetail;
import com.obrivex.www.taiji.data.model.GroupMember;
import com.obrivex.www.taiji.data.model.SearchFriendOrGroup;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.GroupApi;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.SearchFriendOrGroupView;

import io.reactivex.Observable;

/**
 * 搜索好友或群的界面
 */
public class SearchFriendOrGroupActivity extends BasePresenter<SearchFriendOrGroupView> {

    SocialApi api;
    GroupApi  groupApi;

    @Override
    public Class<SearchFriendOrGroupView> getViewClass() {
        return SearchFriendOrGroupView.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api=ApiClient.getInstance().getSocialApi(this);
        groupApi=ApiClient.getInstance().getGroupApi(this);
    }

    @Override
    public void onInit() {

    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()){
            case R.id.tv_search:
                searchFriendOrGroup();
                break;
            case R.id.bt_add_group:
                joinGroupRequest();
                break;
            case R.id.lay_add:

                // Only a user already found by a search can be added. Its id is passed as text, so
                // a tjd of 1024 becomes "1024".
                if(mView.getUser()!=null){
                    AddFriendActivity.start(mView.getUser(),this,""+mView.getUser().getTjd());
                }
                 break;
        }
    }

    private void searchFriendOrGroup() {
        // Empty input sends nothing. The view's text is read again to build the request.
        if(StringUtils.isNotEmpty(mView.validateSearchInput())) {
            api.findUser(mView.validateSearchInput())
            .compose(bindToLifecycle())
            .subscribe(data -> handleSearchResult(data), ErrorConsumer::handleError);
        }
    }

    private void  handleSearchResult(BaseBean data) throws  Exception{
        if(data.getStatusCode()!=1) {
           mView.showError(data.getMsg());
        } else{
            mView.showResult((SearchFriendOrGroup)data.getData());
            // Only a result whose mode is "groupId" triggers the group-detail request, keyed by
            // the search input.
            if(((SearchFriendOrGroup) data.getData()).getMode().equals("groupId"))
                loadGroupDetail();
        }
    }

    private  void  joinGroupRequest(){
        // Uses the search input as it stands now, not necessarily the text of the last search.
        groupApi.requestGroupNotice(mView.validateSearchInput())
                .compose(bindToLifecycle())
                .subscribe(data->handleJoinResult(data),ErrorConsumer::handleError);
    }

    private  void  handleJoinResult(BaseBean data) throws  Exception{
        if(data.getStatusCode()!=1)
          mView.showError(data.getMsg());
        else {
           if(data.getStatusCode()==1){
               mView.showMessage("已发送入群申请");
           }
        }
    }

    private  void loadGroupDetail(){
            groupApi.getGroupDetails(mView.validateSearchInput())
            .compose(bindToLifecycle())
            .subscribe(data->handleGroupDetail(data),ErrorConsumer::handleError);
    }

    private  void   handleGroupDetail(BaseBean data)throws Exception{
        if(data.getStatusCode()!=1)
           mView.showError(data.getMsg());
        else{
            // Each member is checked in turn against the current user.
            Observable.fromIterable(((GroupDetail)data.getData()).getMemberPoList())
                    .subscribe(groupMember ->
                    checkMemberIsSelf(groupMember));
        }
    }
    private  void checkMemberIsSelf(GroupMember groupMember)throws  Exception{
        // Member ids are strings, and the current user's tjd becomes one by appending "", so both
        // sides are compared as text.
        if(groupMember.getTjd().equals(BaseApp.getInstance().getCurrentUser().getTjd()+""))
            mView.showAlreadyMember();
    }
}
