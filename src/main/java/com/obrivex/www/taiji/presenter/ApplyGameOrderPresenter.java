package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.ApplyGameOrderBean;
import com.obrivex.www.taiji.ui.util.PayCallback;

/**
 * The presenter ApplyGameOrderActivity is built with: EntryOrderPresenter's entry-order list, payment
 * and cancel under the names the screen calls.
 */
public class ApplyGameOrderPresenter extends EntryOrderPresenter {

    public void loadOrders(int page) {
        loadEntryOrders(page);
    }

    public void requestAlipay(PayCallback callback, ApplyGameOrderBean order) {
        payByAliPay(callback, order);
    }

    public void requestWechat(PayCallback callback, ApplyGameOrderBean order) {
        payByWeChat(callback, order);
    }

    /**
     * The second button of an unpaid order row cancels it.
     */
    public void handleOrderAction(ApplyGameOrderBean order, int position) {
        cancelOrder(order, position);
    }
}
