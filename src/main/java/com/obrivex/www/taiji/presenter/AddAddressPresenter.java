package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.AddAddressContract.AddAddressView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

/**
 * Saves a delivery address (mall/addr): an empty addrId adds one, state 1 also makes it the
 * default, state -1 deletes addrId.
 */
public class AddAddressPresenter extends BasePresenter<AddAddressView> {

    public void saveAddress(String name, String phone, String addr, String addrId, int state) {
        httpHelper.addAddress(name, phone, addr, addrId, state)
                .compose(transformer())
                .subscribe(new AddressObserver(this, view));
    }
}
