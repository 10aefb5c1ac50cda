/*
 * Handles the reply to a ware state change made from the buyer order list. The server message is
 * always shown; a status code of 1 passes the changed ware and its list position to the view, and
 * any other status passes the reply's code to the presenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class WareStateObserver extends HttpObserver {
    final MallOrderBean ware;
    final int position;
    final BuyerOrderPresenter presenter;

    WareStateObserver(BuyerOrderPresenter presenter, BaseView view, boolean loading, MallOrderBean ware, int position) {
        super(view, loading);
        this.presenter = presenter;
        this.ware = ware;
        this.position = position;
    }

    @Override
    public void onSuccess(Object bean) {
        handleWareStateResult((BaseBean) bean);
    }

    public void handleWareStateResult(BaseBean<Object> bean) {
        presenter.view.showMessage(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            // The ware and position come from the request, not from the reply, so the view updates
            // the row it asked about.
            presenter.view.onWareStateChanged(ware, position);
        } else {
            presenter.handleInvalidCode(bean.getCode());
        }
    }
}
