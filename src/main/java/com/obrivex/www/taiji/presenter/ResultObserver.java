/*
 * Handles a plain result for AdvertReleasePresenter. The server message is shown in every case,
 * before the status decides between closing the page and error handling.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class ResultObserver extends HttpObserver<BaseBean<Object>> {
    final AdvertReleasePresenter presenter;

    ResultObserver(AdvertReleasePresenter presenter, BaseView baseView, boolean showProgress) {
        super(baseView, showProgress);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean<Object> resultdata) {
        handleResult(resultdata);
    }

    public void handleResult(BaseBean<Object> resultdata) {

        presenter.view.showMessage(resultdata.getMsg());
        //只有返回1才进行跳转
        if (resultdata.getStatusCode() == 1) {
            presenter.view.closePage();
        } else {
            // Non-1 statuses pass the separate code field, not statusCode, to handleInvalidCode.
            presenter.handleInvalidCode(resultdata.getCode());
        }
    }
}
