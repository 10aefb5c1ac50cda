package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.PayVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * The paid-video orders screen (PayVideoOrderActivity) and VideoOrderPresenter.
 */
public interface VideoOrderContract {

    interface VideoOrderView extends BaseView {
        /**
         * Ends the refresh (first page) or load-more, with success or not.
         */
        void finishLoad(boolean refresh, boolean success);

        /**
         * One page of orders (order/selVideoOrders); the first page replaces the list.
         */
        void showVideoOrders(boolean refresh, List<PayVideoBean> orders);
    }
}
