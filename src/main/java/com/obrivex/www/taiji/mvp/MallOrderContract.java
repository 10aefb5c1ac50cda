package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of one mall purchase record: its detail, state changes, address change and shipping.
 */
public interface MallOrderContract {

    interface MallOrderView extends BaseView {

        /** The record, or null when it could not be loaded. */
        void showDetail(MallOrderBean order);

        /** The server accepted a state change of order. */
        void updateOrderState(MallOrderBean order);

        /** The server accepted the shipping data (company and waybill) of order. */
        default void onWareStateUpdated(MallOrderBean order) {
            updateOrderState(order);
        }

        default void showError(String msg) {
            showToast(msg);
        }

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
