/*
 * Receives one page of vote enrollments for VoteDetailPresenter.loadEnrolls and drives the view's
 * list and load state. Success and error both end the load first, passing whether this is page 1.
 * A status code of 1 shows the entries; other codes only show the message.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.VoteBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class EnrollListObserver extends HttpObserver {
    final VoteDetailPresenter presenter;
    final int page;

    EnrollListObserver(VoteDetailPresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    /**
     * Errors finish loading as failed.
     */
    @Override
    public void onError(Throwable e) {
        // Ends the load before HttpObserver does its own error handling.
        presenter.view.finishLoad(page == 1, false);
        super.onError(e);
    }

    @Override
    public void onSuccess(Object bean) {
        showEnrolls((BaseBean<List<VoteBean>>) bean);
    }

    public void showEnrolls(BaseBean<List<VoteBean>> bean) {
        // Runs before the status check, so the load counts as finished even when the server
        // reports a failure.
        presenter.view.finishLoad(page == 1, true);
        if (bean.getStatusCode() == 1) {
            presenter.view.showList(page == 1, bean.getData());
        } else {
            // Unlike the other list observers, this failure branch does not call
            // handleInvalidCode.
            presenter.view.showMessage(bean.getMsg());
        }
    }

}
