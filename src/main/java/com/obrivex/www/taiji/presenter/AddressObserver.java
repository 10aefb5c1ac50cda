/*
 * Routes the address response for AddAddressPresenter to its view. A status code of 1 shows the
 * returned AddressBean; any other code shows the server message as a toast.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.AddAddressContract.AddAddressView;
import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.AddressBean;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class AddressObserver extends HttpObserver<BaseBean<AddressBean>> {
    final AddAddressPresenter presenter;

    /**
     * The view goes to HttpObserver for its shared handling; the presenter is kept so
     * handleAddress can reach presenter.view.
     */
    AddressObserver(AddAddressPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean<AddressBean> value) {
        handleAddress(value);
    }

    public void handleAddress(BaseBean<AddressBean> value) {
        // Both branches cast the presenter's view to AddAddressView, so that view must implement
        // it or a ClassCastException is thrown.
        if (value.getStatusCode() == 1) {
            ((AddAddressView) presenter.view).showAddress(value.getData());
        } else {
            ((AddAddressView) presenter.view).showToast(value.getMsg());
        }
    }
}
