/*
 * Delivers one page of students to SimpleStudentListPresenter's view, keeping the requested page
 * number.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.QGStudentBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class SimpleStudentListObserver extends HttpObserver {
    final int page;
    final SimpleStudentListPresenter presenter;

    SimpleStudentListObserver(SimpleStudentListPresenter presenter, BaseView baseView, int page) {
        super(baseView);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object data) {
        handleStudentList((BaseBean<List<QGStudentBean>>) data);
    }

    public void handleStudentList(BaseBean<List<QGStudentBean>> bean) {
        // The load is always finished before the status check, so the loading indicator stops even
        // on a rejected reply. The first flag is true only when the page is 1; for example, page 2
        // gives false.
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
        // A transport error closes the load as unsuccessful and then defers to the base class's
        // error handling.
        this.presenter.view.finishLoad(this.page == 1, false);
        super.onError(e);
    }
}
