package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the seller's list of wares and sold records (mall/selOwnList, mall/delMall).
 */
public interface SellerOrderContract {

    interface SellerOrderView extends BaseView {

        void finishLoad(boolean refresh, boolean success);

        void showList(boolean refresh, List<MallOrderBean> orders);

        /** The ware at position was deleted. */
        void removeItem(int position);

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
