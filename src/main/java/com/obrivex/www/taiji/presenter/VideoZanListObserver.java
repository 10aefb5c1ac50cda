package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchVideoZanListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class VideoZanListObserver extends HttpObserver {
    final VideoZanListPresenter presenter;

    VideoZanListObserver(VideoZanListPresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        onZanListLoaded((BaseBean<List<MatchVideoZanListBean>>) data);
    }

    /**
     * The first flag to finishLoad is always true. Loading ends before the status check, so both
     * outcomes stop the indicator.
     */
    public void onZanListLoaded(BaseBean<List<MatchVideoZanListBean>> data) {
        presenter.view.finishLoad(true, true);
        if (data.getStatusCode() == 1) {
            presenter.view.setData(data.getData());
        } else {
            presenter.view.showMessage(data.getMsg());
            presenter.handleCode(data.getCode());
        }
    }


    @Override
    public void onError(Throwable e) {
        // Base error handling runs before loading is marked failed.
        super.onError(e);
        presenter.view.finishLoad(true, false);
    }
}
