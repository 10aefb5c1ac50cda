/*
 * Handles the result of changing a favourite from the collect list. A status code of 1 refreshes
 * the list row at position. Any other code toasts the server message and passes the response code
 * to handleInvalidCode.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MallCollectObserver extends HttpObserver<BaseBean<Object>> {
    final MallCollectPresenter presenter;
    /**
     * This is the row index given to MallCollectPresenter.collect, used unchanged when the
     * response arrives.
     */
    final int position;

    MallCollectObserver(MallCollectPresenter presenter, BaseView view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseBean<Object> value) {
        handleCollect(value);
    }

    public void handleCollect(BaseBean<Object> value) {
        if (value.getStatusCode() == 1) {
            presenter.view.refreshItem(position);
        } else {
            presenter.view.showToast(value.getMsg());
            presenter.handleInvalidCode(value.getCode());
        }

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
