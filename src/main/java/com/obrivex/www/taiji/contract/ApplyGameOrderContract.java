package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.ApplyGameOrderBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * The user's match entry orders.
 */
public interface ApplyGameOrderContract {

    interface View2 extends BaseView {
        /**
         * isRefresh is true for page 1.
         */
        void showApplyOrders(boolean isRefresh, List<ApplyGameOrderBean> orders);

        /**
         * The order at this list position was cancelled.
         */
        void showApplyCount(int orderIndex);

        /**
         * Reload after a payment.
         */
        void onRefresh();
    }
}
