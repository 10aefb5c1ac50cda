/*
 * Shows one page of the video list loaded by VideoListPresenter.loadVideos.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class VideoListObserver extends HttpObserver {
    final int page;
    final VideoListPresenter presenter;

    VideoListObserver(VideoListPresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        onVideos((BaseBean<List<NetMatchVideoBean>>) o);
    }

    public void onVideos(BaseBean<List<NetMatchVideoBean>> bean) {
        // Every reply calls setRefreshing(page == 1, true), and onError calls it with false. For
        // example, page 3 gives setRefreshing(false, true) before the list is shown.
        presenter.view.setRefreshing(page == 1, true);
        if (bean.getStatusCode() == 1) {
            // page == 1 lets the view tell the first page from later ones. A status other than 1
            // shows the message and leaves the list unchanged.
            presenter.view.showVideos((page == 1), bean.getData());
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
