package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.AddressBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of adding, editing or deleting a delivery address (mall/addr).
 */
public interface AddAddressContract {

    interface AddAddressView extends BaseView {

        /** The address as the server stored it (null after a delete). */
        void showAddress(AddressBean address);
    }
}
