/*
 * First step of password recovery: it requests a verification code for the entered account, counts
 * down on the code button, then checks the entered code and hands the account to
 * ResetPasswordActivity. The request and the check each show a loading indicator, which doFinally
 * hides whether the call succeeds or fails. Countdown ticks arrive as CountDownEvent, and only
 * those tagged BY_FORGET update this screen.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.data.event.CountDownEvent;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.ForgetPasswordView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPasswordActivity extends BasePresenter<ForgetPasswordView> {
    private SocialApi userRepository;
    private String phoneNumber;

    @Override
    public Class<ForgetPasswordView> getViewClass() {
        return ForgetPasswordView.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userRepository = ApiClient.getInstance().getSocialApi(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCountDown(CountDownEvent event) {
        if (event.getFrom()==CountDownEvent.BY_FORGET) {
            // getMills carries the remaining time that the code button displays.
            mvpView.updateCodeButton(event.getMills());
        }
    }

    @Override
    protected void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_code) {
            requestCode();
        } else if (id == R.id.bt_next) {
            verifyCode();
        }
    }


    private void requestCode() {
        String account = mvpView.getValidAccount();
        String accountType = mvpView.getAccountType();
        // When the view gives no account or no account type, no request is sent and no loading
        // indicator is shown.
        if (accountType == null || account == null) {
            return;
        }
        mvpView.showLoading();
        userRepository.forgetCode(accountType, account)
                .compose(bindLifecycle())
                .doFinally(this::onCodeRequested)
                .subscribe(this::onCodeRequestResult, errorConsumer::accept);
    }

    private void onCodeRequested() throws Exception {
        mvpView.hideLoading();
    }

    private void onCodeRequestResult(BaseBean model) throws Exception {
        if (model.getStatusCode() == 1) {
            // The account is stored only after the server accepts the code request. If
            // verification succeeds without that step, the current valid account is used instead.
            phoneNumber = mvpView.getValidAccount();
            // The countdown starts only after the server accepts the request.
            BaseApp.getInstance().startForgetCountdown();
        } else {
            mvpView.showError(model.getMsg());

        }
    }

    private void verifyCode() {
        mvpView.showLoading();
        // The "forget" scene is sent with the code, and the server's reply decides whether the
        // reset screen opens.
        userRepository.checkCaptcha("forget", mvpView.getValidCode())
                .compose(bindLifecycle())
                .doFinally(this::onCodeVerified)
                .subscribe(this::onVerifyResult, errorConsumer::accept);

    }

    private void onCodeVerified() throws Exception {
        mvpView.hideLoading();
    }

    /**
     * On success, the reset screen gets the account stored at code-request time, or the current
     * valid account in the field when none was stored.
     */
    private void onVerifyResult(BaseBean model) throws Exception {
        if (model.getStatusCode() != 1) {
            mvpView.showError(model.getMsg());
        } else {
            // If both values are null, the reply is dropped silently and the screen stays open;
            // the account type is read from the view at this moment.
            String account = phoneNumber != null ? phoneNumber : mvpView.getValidAccount();
            if (account == null) {
                return;
            }
            ResetPasswordActivity.start(this, account, mvpView.getAccountType());
            finish();
        }
    }

    @Override
    public void release() {

    }
}
