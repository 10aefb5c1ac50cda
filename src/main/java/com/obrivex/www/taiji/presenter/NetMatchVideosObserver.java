/*
 * Shows the video list of a net match requested by NetMatchDetailPresenter.loadMatchVideos.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class NetMatchVideosObserver extends HttpObserver {
    final NetMatchDetailPresenter presenter;

    NetMatchVideosObserver(NetMatchDetailPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        onVideos((BaseBean<List<NetMatchVideoBean>>) o);
    }

    public void onVideos(BaseBean<List<NetMatchVideoBean>> bean) {
        // The first argument is always true here, because this request carries no page number. The
        // second is true on a reply and false in onError.
        presenter.view.setRefreshing(true, true);
        // A status code other than 1 is dropped without a message to the user.
        if (bean.getStatusCode() == 1) {
            presenter.view.showVideos(bean.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.setRefreshing(true, false);
        super.onError(e);
    }
}
