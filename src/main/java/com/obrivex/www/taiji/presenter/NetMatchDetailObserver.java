/*
 * Shows the result of the net match detail request made by
 * NetMatchDetailPresenter.loadMatchDetail.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.NetMatchInfoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class NetMatchDetailObserver extends HttpObserver {
    final NetMatchDetailPresenter presenter;

    NetMatchDetailObserver(NetMatchDetailPresenter presenter, BaseView view, boolean retry) {
        super(view, retry);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        onDetail((BaseBean<NetMatchInfoBean>) o);
    }

    public void onDetail(BaseBean<NetMatchInfoBean> bean) {
        // Status code 1 passes the data to showDetail. Any other code only shows the server
        // message: the detail view is left as it was and no code is passed to handleInvalidCode.
        if (bean.getStatusCode() == 1) {
            presenter.view.showDetail(bean.getData());
        } else {
            presenter.view.showToast(bean.getMsg());
        }
    }
}
