/*
 * Sends a withdrawal request while loading is shown and hides loading in doFinally after success
 * or error. It passes the raw result to the view without checking its status and routes failures
 * to errorConsumer.
 */
package com.obrivex.www.taiji.presenter;

import android.annotation.SuppressLint;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.mvp.WithDrawContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class WithdrawPresenter extends BasePresenter<WithDrawContract.WithDrawView> {

    @SuppressLint("CheckResult")
    public void withdraw(String amount, String password) {
        view.showLoading();
        httpHelper.withdraw(amount, password).compose(applySchedulers()).doFinally(this::onWithdrawDone).subscribe(this::onWithdrawResult, errorConsumer::accept);
    }

    private void onWithdrawDone() throws Exception {
        view.hideLoading();
    }

    private void onWithdrawResult(BaseBean<Object> result) throws Exception {
        view.onWithdrawResult(result);
    }
}
