/*
 * Drives the first step of sign-up: the user picks phone or mail mode, requests a verification
 * code for the entered account, then submits that code. mode is set by the two tabs and decides
 * which validator checks the input, which account type the code request sends, and which countdown
 * starts and is shown. A successful code request stores the account and its type. A successful
 * code check hands both to SetInfoBeforeRegActivity and closes this screen. Each network call
 * shows loading and hides it in doFinally, so loading clears on success and on error alike.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.AccountValidator;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.event.CountDownEvent;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.RegistAcountView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistAcountActivity extends BasePresenter<RegistAcountView> {

    SocialApi api;
    /**
     * Current sign-up mode, MODE_PHONE or MODE_MAIL; only the tab clicks change it. Both modes
     * read the account from mView.getPhone().
     */
    private int mode=0;

    private final int MODE_PHONE=0;
    private final int MODE_MAIL=1;

    /**
     * Set by sendVerifyCode to "phoneNo" or "email" and later passed as the from value to
     * SetInfoBeforeRegActivity; it stays empty until a code is requested.
     */
    String  accountType="";
    /**
     * Copied from the view only after the server accepts a code request, so later edits to the
     * field are not what gets forwarded on success.
     */
    private String account="";

    @Override
    public Class<RegistAcountView> getViewClass() {
        return RegistAcountView.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api= ApiClient.getInstance().getSocialApi(this);
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()){
            case R.id.bt_code:
                validateAndSendCode();
                break;
            case R.id.bt_next:

                checkAndVerifyCode();
                break;
            case R.id.tv_mail:
                // Switching tabs only changes the view and mode; accountType and account keep
                // whatever the last code request stored.
                mView.showMailMode();
                mode=MODE_MAIL;
                break;
            case R.id.tv_phone:
                mView.showPhoneMode();
                mode=MODE_PHONE;
                break;
        }
    }

    @Override
    public void onInit() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  updateCountDown(CountDownEvent countDownEvent){
        if(mode==MODE_PHONE){
            if(countDownEvent.getFrom()==CountDownEvent.BY_PHONE)
               mView.updateCountdown(countDownEvent.getMills());
        }else {

            if(countDownEvent.getFrom()==CountDownEvent.BY_MAIL)
                mView.updateCountdown(countDownEvent.getMills());
        }
    }

    private  void checkAndVerifyCode(){
        // Both the account and the code must be non-empty before any format check runs.
        if(!StringUtils.isNotEmpty(mView.getPhone())||!StringUtils.isNotEmpty(mView.getCode())){
          mView.showError("账号和验证码不能为空");
          return;
        }
        // The account format is checked per mode; the default branch matters only if mode held
        // some other value, and the shown writers never set one.
        switch (mode){
            case MODE_PHONE:
                if(!AccountValidator.isPhoneNumber(mView.getPhone())) {
                    mView.showError("请输入正确的手机号码");
                    return;
                }
                  break;
            case MODE_MAIL:
                if(!AccountValidator.isEmail(mView.getPhone())) {
                mView.showError("请输入正确的邮箱地址");
                return;
                }
                break;
            default:break;
        }
        // The code's format is checked last, and only a code that passes reaches the server.
        if(AccountValidator.isVerifyCode(mView.getCode()))
            submitRegisterCode();
        else
         mView.showError("验证码是6位的数字");
    }

    private  void  validateAndSendCode(){
        // Uses the same per-mode account check as verification but needs no code, so a code can be
        // requested while the code field is still empty.
        switch (mode){
            case MODE_PHONE:
                if(!AccountValidator.isPhoneNumber(mView.getPhone())) {
                    mView.showError("请输入正确的手机号码");
                    return;
                }
                break;
            case MODE_MAIL:
                if(!AccountValidator.isEmail(mView.getPhone())) {
                    mView.showError("请输入正确的邮箱地址");
                    return;
                }
                break;
            default:break;
        }
        sendVerifyCode();
    }

    private void  submitRegisterCode(){
                mView.showLoading();
            // The server checks the code under the "register" purpose; only the code is sent in
            // this request.
            api.checkCaptcha("register",mView.getCode())
            .compose(composeTransformer())
            .doFinally(()-> dismissLoadingAfterRegister())
            .subscribe(networkModel-> handleRegisterResult(networkModel), ErrorConsumer::handleError);
    }

    private   void        dismissLoadingAfterRegister()  throws  Exception{
        mView.hideLoading();
    }

    private   void       handleRegisterResult(BaseBean networkModel) throws  Exception{
            // A status code of 1 means success. Any other value shows the server's message and
            // keeps the user on this screen.
            if(networkModel.getStatusCode()!=1)
                mView.showError(networkModel.getMsg());
            else {
                // Forwards the type and account stored by the last successful code request, then
                // closes this step.
                SetInfoBeforeRegActivity.start(this, accountType, account);
                finish();
            }
    }

    private  void   sendVerifyCode(){
        // The account type follows the mode at the moment of the request.
        if(mode==MODE_PHONE)
            accountType="phoneNo";
        else
            accountType="email";
            mView.showLoading();
            api.requestRegisterCode(accountType,mView.getPhone())
            .compose(composeTransformer())
            .doFinally(()-> dismissLoadingAfterSend())
            .subscribe(networkModel->handleSendCodeResult(networkModel), ErrorConsumer::handleError);

    }

    private  void  dismissLoadingAfterSend() throws Exception{
             mView.hideLoading();
    }

    private  void  handleSendCodeResult(BaseBean networkModel) throws  Exception{
        if(networkModel.getStatusCode()!=1){
            mView.showError(networkModel.getMsg());
        }else {
            account=mView.getPhone();
            // Starts the app-wide countdown for this channel; its ticks come back through
            // updateCountDown.
            if (mode == MODE_PHONE) {
                BaseApp.getInstance().startPhoneCountdown();
            } else {
                //显示邮箱验证的倒计时
                BaseApp.getInstance().startMailCountdown();
            }
        }
    }

}
