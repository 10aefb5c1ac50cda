/*
 * Turns the response of a paged video list request into view calls for QgVideoListPresenter. Every
 * outcome first stops the view's loading state, as a refresh for page 1 or a load-more otherwise.
 * Status 1 then fills the list, any other status shows the server message and passes its code to
 * the presenter, and an error goes on to the base observer.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.QGVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class QgVideoListObserver extends HttpObserver {
    /**
     * Holds the page number. Page 1 gives refresh true, and page 2 gives false.
     */
    final int page;
    /**
     * Its view receives the results, and its handleInvalidCode handles failure codes.
     */
    final QgVideoListPresenter presenter;

    QgVideoListObserver(QgVideoListPresenter presenter, BaseView baseView, int page) {
        super(baseView);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object data) {
        // The unchecked cast assumes the request emits a BaseBean whose data is a list of
        // QGVideoBean.
        handleVideoList((BaseBean<List<QGVideoBean>>) data);
    }

    public void handleVideoList(BaseBean<List<QGVideoBean>> bean) {
        // The second argument is true even when the status is not 1; only onError passes false.
        this.presenter.view.finishLoad(this.page == 1, true);
        if (bean.getStatusCode() == 1) {
            this.presenter.view.setData(this.page == 1, bean.getData());
            return;
        }
        this.presenter.view.showMessage(bean.getMsg());
        this.presenter.handleInvalidCode(bean.getCode());
    }

    @Override
    public void onError(Throwable e) {
        // The indicator is stopped before the base error handling runs.
        this.presenter.view.finishLoad(this.page == 1, false);
        super.onError(e);
    }
}
