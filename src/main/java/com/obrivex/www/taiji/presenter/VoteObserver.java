/*
 * Handles the reply to VoteDetailPresenter.vote. It always shows the message, and refreshes the
 * row at the stored position only when the status code is 1.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class VoteObserver extends HttpObserver {
    final VoteDetailPresenter presenter;
    /**
     * Row index taken when the vote is sent and used unchanged when the reply arrives.
     */
    final int position;

    VoteObserver(VoteDetailPresenter presenter, BaseView view, boolean showLoading, int position) {
        super(view, showLoading);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object bean) {
        showVoteResult((BaseBean<Object>) bean);
    }

    public void showVoteResult(BaseBean<Object> bean) {
        presenter.view.showMessage(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            presenter.view.notifyItemChanged(position);
        }
    }
}
