/*
 * Handles one page of paid-video orders. It closes the view's refresh or load-more state first,
 * with page 1 counting as a fresh load and later pages as appends. It then shows the orders or
 * shows the server message and passes the reply's code to the presenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.PayVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class VideoOrderObserver extends HttpObserver {
    final int page;
    final VideoOrderPresenter presenter;

    VideoOrderObserver(VideoOrderPresenter presenter, BaseView view, int page) {
        // No loading flag is passed here, unlike BuyerOrderListObserver, so this relies on
        // HttpObserver's single-argument behaviour.
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object bean) {
        handleVideoOrders((BaseBean) bean);
    }

    public void handleVideoOrders(BaseBean<List<PayVideoBean>> bean) {
        // This runs before the status check, so a rejected page still stops the indicator; true
        // marks that a reply arrived.
        presenter.view.finishLoad(page == 1, true);
        if (bean.getStatusCode() == 1) {
            presenter.view.showVideoOrders(page == 1, bean.getData());
        } else {
            presenter.view.showToast(bean.getMsg());
            presenter.handleInvalidCode(bean.getCode());
        }

    }

    @Override
    public void onError(Throwable e) {
        // A transport error stops the indicator with false before the base observer's error
        // handling runs.
        presenter.view.finishLoad(page == 1, false);
        super.onError(e);
    }
}
