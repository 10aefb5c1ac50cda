/*
 * Delivers one page of match videos to MoreMatchVideoPresenter's view, where page 1 marks a
 * refresh and any other page a load-more.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class MoreMatchVideoObserver extends HttpObserver {
    final MoreMatchVideoPresenter presenter;
    final int page;

    MoreMatchVideoObserver(MoreMatchVideoPresenter presenter, BaseView v, boolean showLoading, int page) {
        super(v, showLoading);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object data) {
        onVideosLoaded((BaseBean<List<NetMatchVideoBean>>) data);
    }

    public void onVideosLoaded(BaseBean<List<NetMatchVideoBean>> data) {
        // finishLoad runs before the status check, so the view is told the load finished even when
        // the server returns a code other than 1.
        presenter.view.finishLoad(page == 1, true);
        if (data.getStatusCode() == 1) {
            presenter.view.setData(page == 1, data.getData());
        } else {
            presenter.view.showToast(data.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The view is told the load failed before the base class handles the throwable.
        presenter.view.finishLoad(page == 1, false);
        super.onError(e);
    }

}
