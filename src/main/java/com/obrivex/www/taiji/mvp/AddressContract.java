/*
 * Holds only the view side, which receives the loaded address list through a single callback.
 */
package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.AddressBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the delivery-address list (mall/selAddrs).
 */
public interface AddressContract {

    interface AddressView extends BaseView {

        /**
         * Gets the whole list in one call, not page by page.
         */
        void showAddresses(List<AddressBean> addresses);
    }
}
