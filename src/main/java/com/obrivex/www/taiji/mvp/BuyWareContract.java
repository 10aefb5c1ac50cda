package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.AddressBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of confirming a purchase: the default delivery address (mall/selDefAddr) and the
 * payment (mall/buyWareAlipay, mall/buyWareWeChat).
 */
public interface BuyWareContract {

    interface View extends BaseView {

        /** The default address, or null when the user has none. */
        void showAddress(AddressBean address);

        /** The payment went through (Alipay answered 9000). */
        void onPaid();

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
