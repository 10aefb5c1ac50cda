package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.VideoListContract.VideoListView;
import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.QGVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class QgVideoListObserver extends HttpObserver {
    /**
     * Holds the page number. Page 1 gives refresh true, and page 2 gives false.
     */
    final int isRefresh;
    final QgVideoListPresenter presenter;

    QgVideoListObserver(QgVideoListPresenter presenter, BaseView baseView, int isRefresh) {
        super(baseView);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(Object data) {
        handleVideoList((BaseBean<List<QGVideoBean>>) data);
    }

    public void handleVideoList(BaseBean<List<QGVideoBean>> bean) {
        ((VideoListView) this.presenter.view).finishLoad(this.isRefresh == 1, true);
        if (bean.getStatusCode() == 1) {
            ((VideoListView) this.presenter.view).setData(this.isRefresh == 1, bean.getData());
            return;
        }
        ((VideoListView) this.presenter.view).showMessage(bean.getMsg());
        this.presenter.handleInvalidCode(bean.getCode());
    }

    @Override
    public void onError(Throwable e) {
        ((VideoListView) this.presenter.view).finishLoad(this.isRefresh == 1, false);
        super.onError(e);
    }
}
