/*
 * Handles the reply to a cart request started by CartPresenter.removeFromCart. It always shows the
 * reply's message, and refreshes one list row only on success.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class AddToCartObserver extends HttpObserver {
    final CartPresenter presenter;
    final int position;

    AddToCartObserver(CartPresenter presenter, BaseView view, boolean showLoading, int position) {
        super(view, showLoading);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object bean) {
        // The unchecked cast assumes the cart request emits a BaseBean.
        showAddResult((BaseBean<Object>) bean);
    }

    public void showAddResult(BaseBean<Object> bean) {
        presenter.view.showMessage(bean.getMsg());
        // A status code of 1 is the only case that touches the row, so other codes leave the list
        // as it was.
        if (bean.getStatusCode() == 1) {
            presenter.view.notifyItemChanged(position);
        }
    }
}
