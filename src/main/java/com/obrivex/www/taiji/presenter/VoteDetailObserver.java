/*
 * Shows the result of VoteDetailPresenter.loadVoteDetail. On status code 1 the view gets the
 * detail data; otherwise it shows the message and the presenter handles the code. Errors are left
 * to HttpObserver.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.VoteDetailBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class VoteDetailObserver extends HttpObserver {
    final VoteDetailPresenter presenter;

    VoteDetailObserver(VoteDetailPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        // The unchecked cast assumes the detail request emits a BaseBean of VoteDetailBean.
        showVoteDetail((BaseBean<VoteDetailBean>) bean);
    }

    public void showVoteDetail(BaseBean<VoteDetailBean> bean) {
        if (bean.getStatusCode() == 1) {
            presenter.view.showDetail(bean.getData());
        } else {
            presenter.view.showMessage(bean.getMsg());
            presenter.handleInvalidCode(bean.getCode());
        }
    }
}
