/*
 * Requests the address list through httpHelper.selAddressList, applies bindLifecycle, and hands
 * the reply to an AddressListObserver built with this presenter and its view.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.AddressContract.AddressView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class AddressPresenter
    extends BasePresenter<AddressView> {

    public void loadAddresses() {
        httpHelper
                .selAddressList()
                .compose(bindLifecycle())
                .subscribe(new AddressListObserver(this, view));
    }

}
