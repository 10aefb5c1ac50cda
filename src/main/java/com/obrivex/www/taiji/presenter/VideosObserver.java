/*
 * Shows one page of videos requested by VideoPresenter.loadVideos, with retry enabled in the base
 * observer.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class VideosObserver extends HttpObserver {
    final int page;
    final VideoPresenter presenter;

    VideosObserver(VideoPresenter presenter, BaseView view, boolean retry, int page) {
        super(view, retry);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        onVideos((BaseBean<List<NetMatchVideoBean>>) o);
    }

    public void onVideos(BaseBean<List<NetMatchVideoBean>> bean) {
        // Every reply calls setRefreshing(page == 1, true), and onError calls it with false. For
        // example, page 1 gives setRefreshing(true, true).
        presenter.view.setRefreshing(page == 1, true);
        if (bean.getStatusCode() == 1) {
            // page == 1 tells the view whether this is the first page. Any status other than 1
            // shows the server message instead of changing the list.
            presenter.view.showVideos(page == 1, bean.getData());
        } else {
            presenter.view.showToast(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.setRefreshing(page == 1, false);
        super.onError(e);
    }
}
