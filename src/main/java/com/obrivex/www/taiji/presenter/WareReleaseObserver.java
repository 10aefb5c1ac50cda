/*
 * Handles the server reply to the final ware submission. Loading ends and the server message is
 * shown either way; a status code of 1 tells the view the ware was released, and any other status
 * passes the reply's code to the presenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.mvp.WareReleaseContract;
import com.obrivex.www.taiji.ui.base.BaseView;

class WareReleaseObserver extends HttpObserver {
    final WareReleasePresenter presenter;

    WareReleaseObserver(WareReleasePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        handleReleaseResult((BaseBean) bean);
    }

    public void handleReleaseResult(BaseBean<Object> bean) {
        WareReleaseContract.PostTradeView view = presenter.view;
        // Loading is shown when release starts and stays up through every upload, so this is where
        // it ends on a reply.
        view.hideLoading();
        view.showMessage(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            view.onWareReleased();
        } else {
            presenter.handleInvalidCode(bean.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Ends loading on transport errors too, before the base observer handles the error.
        presenter.view.hideLoading();
        super.onError(e);
    }
}
