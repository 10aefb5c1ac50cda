/*
 * Handles the reply to VoteDetailPresenter.deleteVote. It always shows the server's message and
 * tells the view the delete succeeded only when the status code is 1.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class DeleteVoteObserver extends HttpObserver {
    final VoteDetailPresenter presenter;

    DeleteVoteObserver(VoteDetailPresenter presenter, BaseView view, boolean showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        showDeleteVoteResult((BaseBean<Object>) bean);
    }

    public void showDeleteVoteResult(BaseBean<Object> bean) {
        presenter.view.showMessage(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            // Any other status code shows the message and nothing else; no invalid-code handling
            // runs here.
            presenter.view.onDeleteSuccess();
        }
    }
}
