package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of the ware detail (mall/selMall) with collect (mall/collect) and add to cart
 * (mall/cart).
 */
public interface MallCartContract {

    interface MallCartView extends BaseView {

        void showMall(MallListBean ware);

        /** The collect request for state (1 collect, 0 un-collect) ended; ok when accepted. */
        void onItemResult(int state, boolean ok);

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
