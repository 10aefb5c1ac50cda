/*
 * Handles the mall lookup for the ware release screen. On status 1 the mall data goes to the view;
 * otherwise the server message is shown and its code goes to the presenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.mvp.WareReleaseContract;
import com.obrivex.www.taiji.ui.base.BaseView;

class WareReleaseMallObserver extends HttpObserver {
    final WareReleasePresenter presenter;

    WareReleaseMallObserver(WareReleasePresenter presenter, BaseView view, boolean loading) {
        super(view, loading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        handleMallList((BaseBean) bean);
    }

    public void handleMallList(BaseBean<MallListBean> bean) {
        // Status code 1 is success. Any other status shows the message and passes the response
        // code to the presenter's handleInvalidCode.
        if (bean.getStatusCode() == 1) {
            presenter.view.showMall(bean.getData());
        } else {
            WareReleaseContract.PostTradeView view = presenter.view;
            view.showMessage(bean.getMsg());
            presenter.handleInvalidCode(bean.getCode());
        }
    }
}
