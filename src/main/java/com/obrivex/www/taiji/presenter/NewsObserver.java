/*
 * Handles one page of match news, with page 1 treated as the first page. Loading is toggled after
 * both success and error.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchNewsBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class NewsObserver extends HttpObserver {
    final NewsPresenter presenter;
    final int page;

    NewsObserver(NewsPresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        this.onNews((BaseBean<List<MatchNewsBean>>) o);
    }

    public void onNews(BaseBean<List<MatchNewsBean>> bean) {
        presenter.view.toggleLoading(page == 1, true);
        // The data reaches showMatchNews before the status is checked. So a non-1 status is shown
        // first and is then followed by a toast and handleInvalidCode.
        presenter.view.showMatchNews(page == 1, bean.getData());
        if (bean.getStatusCode() != 1) {
            presenter.view.showToast(bean.getMsg());
            presenter.handleInvalidCode(bean.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error toggles loading as failed for this page before the base handling runs.
        presenter.view.toggleLoading(page == 1, false);
        super.onError(e);
    }
}
