/*
 * Shows the result of a mall order detail request made by MallOrderPresenter.loadOrderDetail.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MallOrderDetailObserver extends HttpObserver {
    final MallOrderPresenter presenter;

    MallOrderDetailObserver(MallOrderPresenter presenter, BaseView view, boolean retry) {
        super(view, retry);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        onDetail((BaseBean<MallOrderBean>) o);
    }

    public void onDetail(BaseBean<MallOrderBean> bean) {
        if (bean.getStatusCode() == 1) {
            presenter.view.showDetail(bean.getData());
        } else {
            // For any status other than 1, the view gets the message, then showDetail(null) so it
            // still receives a detail call, and the code goes to handleInvalidCode last.
            presenter.view.showError(bean.getMsg());
            presenter.view.showDetail(null);
            presenter.handleInvalidCode(bean.getCode());
        }
    }
}
