/*
 * Sends a friend request to a user passed in by start as a parcelable extra. The request carries
 * the remark and verification message typed in the view, plus the add-from-search source string.
 * The title-right button submits it. Loading is shown before the call and hidden on result and on
 * error, and success closes the screen.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.SetFriendRemarkView;

/**
 * 设置好友备注页面
 */
public class SetFriendRemarkActivity extends BasePresenter<SetFriendRemarkView> {

    private User targetUser;
    private SocialApi api;

    @Override
    public Class<SetFriendRemarkView> getViewClass() {
        return SetFriendRemarkView.class;
    }

    public  static   void    start(User user, Context context){
        Intent intent=new Intent(context,SetFriendRemarkActivity.class);
        intent.putExtra("user",user);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is filled from the intent right after super.onCreate, so mView has to be ready
        // by then.
        targetUser=getIntent().getParcelableExtra("user");
        mView.showUser(targetUser);
        api=ApiClient.getInstance().getSocialApi(this);
    }

    @Override
    public void onInit() {

    }

    @Override
    protected void onViewClick(View v) {
      if(v.getId()==R.id.tv_title_right)
          submitFriendRequest();
    }

    private  void  submitFriendRequest(){
            mView.showLoading();
            // The target id is sent as text, built by appending the user's tjd to an empty string.
            api.addFriend(""+targetUser.getTjd(),mView.getRemark()
                 ,mView.getVerifyMessage(),
                 getString(R.string.add_from_search))
                 .compose(bindToLifecycle())
                 .subscribe(data->handleRequestResult(data),throwable->{
                     mView.hideLoading();
                     ErrorConsumer.handleError(throwable);
                 });
    }

    private  void  handleRequestResult(BaseBean data)throws Exception{
             // Loading is hidden here when a result arrives. The error path hides it
             // before passing to ErrorConsumer.handleError.
             mView.hideLoading();
             // Status 1 is the only success; any other code keeps the screen open and shows the
             // server's message.
             if(data.getStatusCode()!=1)
                mView.showError(data.getMsg());
             else {
                  mView.showSuccess("好友添加请求已发送");
              finish();
            }
    }
}
