/*
 * Handles the reply to the record address change requested by
 * MallOrderPresenter.updateRecordAddress.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class AddressUpdateObserver extends HttpObserver {
    final MallOrderPresenter presenter;

    AddressUpdateObserver(MallOrderPresenter presenter, BaseView view, boolean retry) {
        super(view, retry);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        onAddressUpdated((BaseBean<Object>) o);
    }

    public void onAddressUpdated(BaseBean<Object> bean) {
        // The server message is shown through showError for every reply, whatever its status code,
        // and nothing else in the view is updated.
        presenter.view.showError(bean.getMsg());
    }
}
