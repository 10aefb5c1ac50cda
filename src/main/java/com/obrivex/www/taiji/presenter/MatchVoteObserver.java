/*
 * Handles the server's reply to the vote that is sent after a match upload. It reaches the view
 * and the invalid-code handler through the upload callback's presenter. The reply message is
 * always shown. Status 1 reports a successful submission, and any other status passes the reply's
 * code to handleInvalidCode.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MatchVoteObserver extends HttpObserver {
    final MatchSubmitUploadCallback uploadCallback;

    MatchVoteObserver(MatchSubmitUploadCallback uploadCallback, BaseView baseView, boolean canShowLoading) {
        super(baseView, canShowLoading);
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void onSuccess(Object data) {
        handleVoteResult((BaseBean<Object>) data);
    }

    public void handleVoteResult(BaseBean<Object> resultBean) {
        this.uploadCallback.presenter.view.showMessage(resultBean.getMsg());
        if (resultBean.getStatusCode() == 1) {
            this.uploadCallback.presenter.view.onSubmitSuccess();
        } else {
            this.uploadCallback.presenter.handleInvalidCode(resultBean.getCode());
        }
    }
}
