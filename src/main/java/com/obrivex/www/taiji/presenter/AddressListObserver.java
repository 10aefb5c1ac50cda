/*
 * Handles the server reply to an address-list request for an AddressPresenter. A status code of 1
 * hands the returned address list to the presenter's view, and any other status passes the reply's
 * code to the presenter's handleInvalidCode.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.AddressBean;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class AddressListObserver extends HttpObserver {
    final AddressPresenter presenter;

    AddressListObserver(AddressPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        // The cast is unchecked: the list's element type is not verified here, only when the view
        // uses the data.
        handleAddressList((BaseBean) bean);
    }

    public void handleAddressList(BaseBean<List<AddressBean>> bean) {
        if (bean.getStatusCode() == 1) {
            presenter.view.showAddresses(bean.getData());
        } else {
            presenter.handleInvalidCode(bean.getCode());
        }
    }
}
