package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the shopping cart (mall/selCart, mall/cart).
 */
public interface CartContract {

    interface CartView extends BaseView {

        /** refresh is true for the first page. */
        void finishLoad(boolean refresh, boolean success);

        /** One page of cart rows; the first page replaces the rows. */
        void showList(boolean refresh, List<MallListBean> list);

        /** The row at position changed on the server (removed from the cart). */
        void notifyItemChanged(int position);

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
