/*
 * Saves a user's Ali number and name while the view shows a loading state. The reply goes to
 * showAliNumberResult and stream errors go to errorConsumer.
 */
package com.obrivex.www.taiji.presenter;

import android.annotation.SuppressLint;

import com.obrivex.www.taiji.mvp.AliNumberContract;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class AliNumberPresenter extends BasePresenter<AliNumberContract.AliNumberView> {

    @SuppressLint("CheckResult")
    public void setAliNumber(String userId, String aliNumber, String name) {
        view.showLoading();
        // showLoading runs first, and doFinally hides it again after success, error or disposal,
        // so the two calls stay paired.
        httpHelper.setAliNumber(userId,aliNumber,name)
                .doFinally(() -> hideLoading())
                .compose(schedulers())
                .subscribe(bean -> showAliNumberResult(userId,aliNumber,name, bean),
                        errorConsumer::accept);
    }

    private void hideLoading() throws Exception {
        view.hideLoading();
    }

    private void showAliNumberResult(String userId, String aliNumber, String name, BaseBean bean) throws Exception {
        // On status code 1 the submitted values, not values from the server, are passed back to
        // the view.
        if(bean.getStatusCode() == 1)
            view.showAliNumber(userId,aliNumber,name);
        else
            handleInvalidCode(bean.getCode());
        // Runs after either branch, so the message is shown on success and on failure.
        view.showToast(bean.getMsg());
    }


}
