/*
 * Reports the outcome of a product comment submission to MallCommentSubmitPresenter's view. A
 * request that fails outright goes to HttpObserver's handling instead of handleSubmit.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MallCommentSubmitObserver extends HttpObserver<BaseBean<Object>> {
    final MallCommentSubmitPresenter presenter;

    MallCommentSubmitObserver(MallCommentSubmitPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean<Object> value) {
        handleSubmit(value);
    }

    public void handleSubmit(BaseBean<Object> value) {
        // The server message is shown whatever the outcome. Only code 1 calls onCommentSuccess.
        presenter.view.showToast(value.getMsg());
        if (value.getStatusCode() == 1) {
            presenter.view.onCommentSuccess();
        } else {
            // Any status other than 1 passes the response code on, after the toast has already
            // been shown.
            presenter.handleInvalidCode(value.getCode());
        }
    }
}
