/*
 * Handles the reply to a delete request for MallSellerOrderPresenter. It always shows the message,
 * and removes one row from the view's list only when the status code is 1.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class DeleteMallObserver extends HttpObserver {
    final MallSellerOrderPresenter presenter;
    /**
     * This row index is taken when the request is made and used unchanged when the reply arrives.
     */
    final int position;

    DeleteMallObserver(MallSellerOrderPresenter presenter, BaseView view, boolean showLoading, int position) {
        super(view, showLoading);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object bean) {
        showDeleteResult((BaseBean<Object>) bean);
    }

    public void showDeleteResult(BaseBean<Object> bean) {
        presenter.view.showMessage(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            // Runs only on status code 1, so a failed delete leaves the row in place.
            presenter.view.removeItem(position);
        }
    }
}
