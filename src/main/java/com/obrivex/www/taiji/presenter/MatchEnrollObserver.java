/*
 * Receives the enrolment response sent after a match video upload. The server message is always
 * toasted; a status code of 1 then calls showSuccess, and any other code calls handleInvalidCode.
 * The view is reached through callback.presenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MatchEnrollObserver extends HttpObserver<BaseBean<Object>> {
    final MatchUploadCallback callback;

    /**
     * The show flag is passed straight to HttpObserver; MatchUploadCallback passes true.
     */
    MatchEnrollObserver(MatchUploadCallback callback, BaseView view, boolean show) {
        super(view, show);
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseBean<Object> value) {
        handleEnrollResult(value);
    }

    public void handleEnrollResult(BaseBean<Object> value) {
        callback.presenter.view.showToast(value.getMsg());
        if (value.getStatusCode() == 1) {
            callback.presenter.view.showSuccess();
        } else {
            callback.presenter.handleInvalidCode(value.getCode());
        }
    }
}
