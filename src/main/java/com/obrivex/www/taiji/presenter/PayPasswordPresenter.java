/*
 * Submits a new payment password. Loading is shown before the request and hidden once the stream
 * ends, however it ends. The server message is always shown, and on success the new password is
 * passed back to the view.
 */
package com.obrivex.www.taiji.presenter;

import android.annotation.SuppressLint;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.mvp.PayPasswordContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class PayPasswordPresenter extends BasePresenter<PayPasswordContract.PayPasswordView> {

    @SuppressLint("CheckResult")
    public void submitPayPassword(String newPassword) {
        view.showLoading();
        httpHelper.setPayPassword(newPassword)
                .doFinally(() -> onPasswordSet())
                .compose(transformer())
                .subscribe(bean -> handlePasswordResult(newPassword, bean), errorConsumer::accept);
    }

    private void onPasswordSet() throws Exception {
        view.hideLoading();
    }

    private void handlePasswordResult(String newPassword, BaseBean bean) throws Exception {
        PayPasswordContract.PayPasswordView view = this.view;
        // The message is shown before the status check, so a rejected password still gets the
        // server's explanation.
        view.showToast(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            // The password the caller submitted is returned to the view, not a value read from the
            // reply.
            view.onPayPasswordSet(newPassword);
        } else {
            handleInvalidCode(bean.getCode());
        }
    }
}
