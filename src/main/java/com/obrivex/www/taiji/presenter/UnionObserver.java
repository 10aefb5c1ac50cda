/*
 * Delivers a page of media partner data for UnionPresenter, using page 1 to mean the first page
 * for both finishLoad and setData.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MediaPartnersBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class UnionObserver extends HttpObserver {
    final UnionPresenter presenter;
    final int page;

    UnionObserver(UnionPresenter presenter, BaseView v, int page) {
        super(v);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object data) {
        onUnionLoaded((BaseBean<List<MediaPartnersBean>>) data);
    }

    public void onUnionLoaded(BaseBean<List<MediaPartnersBean>> data) {
        presenter.view.finishLoad(page == 1, true);
        // The whole BaseBean is passed on with no status check, so the view receives failure
        // responses too and must read the code itself.
        presenter.view.setData(page == 1, data);
    }
    @Override
    public void onError(Throwable e) {
        // The view is told the load failed before the base class handles the error.
        presenter.view.finishLoad(page == 1, false);
        super.onError(e);
    }

}
