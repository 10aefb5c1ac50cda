package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.OneAboutBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Delivers one page of the about list to the view of an OwnMatchPresenter. Page 1 is the only page
 * that passes true as the first argument of toggleLoading.
 */
class AboutObserver extends HttpObserver {
    final int page;
    final OwnMatchPresenter presenter;

    AboutObserver(OwnMatchPresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        onAbout((BaseBean<OneAboutBean>) o);
    }

    public void onAbout(BaseBean<OneAboutBean> bean) {
        presenter.view.toggleLoading(page == 1, true);
        // Status 1 is success. Any other status shows the message and then hands getCode(), not
        // the status code, to the presenter.
        if (bean.getStatusCode() == 1) {
            presenter.view.showOneAbout(page, bean.getData());
        } else {
            presenter.view.showToast(bean.getMsg());
            presenter.handleInvalidCode(bean.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        // On failure the second argument of setRefreshing is false, where a delivered response
        // passes true.
        super.onError(e);
        presenter.view.toggleLoading(page == 1, false);
    }
}
