package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.mvp.MallOrderContract;

/**
 * Contract of shipping a sold record: the seller enters the courier company and waybill.
 */
public interface MallOrderDetailContract {

    interface View2 extends MallOrderContract.MallOrderView {

        /** The shipping data was stored for order. */
        void showMallOrder(MallOrderBean order);

        @Override
        default void onWareStateUpdated(MallOrderBean order) {
            showMallOrder(order);
        }

        @Override
        default void showDetail(MallOrderBean order) {
        }

        @Override
        default void updateOrderState(MallOrderBean order) {
            showMallOrder(order);
        }
    }
}
