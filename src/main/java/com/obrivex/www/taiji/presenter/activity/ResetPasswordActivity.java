/*
 * Sets a new password for an account passed in by the caller. start packs username and mode into
 * the intent, and onCreate reads them back. The reset button checks both values and the view's
 * password, then calls backCaptcha with all three. Loading is shown for the request and hidden in
 * doFinally; a status of 1 shows a success message and closes the screen.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.ResetPasswordView;

public class ResetPasswordActivity extends BasePresenter<ResetPasswordView>{

    private  String  username;

    private String mode;

    private SocialApi api;

    @Override
    public Class<ResetPasswordView> getViewClass() {
        return ResetPasswordView.class;
    }

    @Override
    protected void onViewClick(View v) {
        if(v.getId()==R.id.bt_reset)
            resetPassword();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        username=intent.getStringExtra("username");
        mode=intent.getStringExtra("mode");
        api= ApiClient.getInstance().getSocialApi(this);
    }

    @Override
    public void onInit() {

    }

    public  static  void  start(Context context,String username,String mode){
        Intent intent=new Intent(context,ResetPasswordActivity.class);
        intent.putExtra("username",username);
        intent.putExtra("mode",mode);
        context.startActivity(intent);
    }

    private void resetPassword() {
        // If either extra is absent or empty, the screen was opened without an account, so no
        // request is made.
        if(!StringUtils.isNotEmpty(mode) || !StringUtils.isNotEmpty(username)){
           mView.showError("账号错误");
           return;
        }
        // A null password from the view stops the reset. The request then calls validatePassword
        // again to get its argument.
        if(mView.validatePassword()==null)
            return;
        mView.showLoading();
        api.backCaptcha(mode,username,mView.validatePassword())
        .compose(composeTransformer())
        .doFinally(mView::hideLoading)
        .subscribe(data->handleResetResult(data), ErrorConsumer::handleError);

    }

    private void  handleResetResult(BaseBean data) throws Exception{
        // Any status other than 1 keeps the screen open and shows the server's message.
        if(data.getStatusCode()!=1)
            mView.showError(data.getMsg());
        else {
            mView.showMessage("更改密码成功");
            finish();
        }
    }

}
