/*
 * Receives the server's reply to a ware-state update for one mall order and reports it to the
 * presenter's view. The reply message is always shown. A status code of 1 tells the view that the
 * order this observer was built with has changed. Any other code goes to the presenter's
 * invalid-code handling.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MallOrderObserver extends HttpObserver {
    final MallOrderBean order;
    final MallOrderShipPresenter presenter;

    MallOrderObserver(MallOrderShipPresenter presenter, BaseView baseView, boolean showLoading, MallOrderBean order) {
        super(baseView, showLoading);
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    public void onSuccess(Object data) {
        handleWareUpdate((BaseBean<Object>) data);
    }

    public void handleWareUpdate(BaseBean<Object> bean) {
        this.presenter.view.showMessage(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            this.presenter.view.onWareStateUpdated(this.order);
            return;
        }
        this.presenter.handleInvalidCode(bean.getCode());
    }
}
