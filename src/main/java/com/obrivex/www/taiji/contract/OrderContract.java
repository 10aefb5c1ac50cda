package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the buyer's mall records of one state (mall/selBuyerList, mall/updWareState).
 */
public interface OrderContract {

    interface OrderView extends BaseView {

        void finishLoad(boolean refresh, boolean success);

        void showOrders(boolean refresh, List<MallOrderBean> orders);

        /** The server accepted the state change of order, the row at position. */
        void onWareStateChanged(MallOrderBean order, int position);

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
