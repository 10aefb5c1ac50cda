/*
 * Sends the three mall order requests through httpHelper, each with bindLifecycle applied: order
 * detail, ware state change and record address change. Each reply goes to its own observer in this
 * package, and all three observers are built with retry set to true.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.mvp.MallOrderContract.MallOrderView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MallOrderPresenter
    extends BasePresenter<MallOrderView> {

    public void loadOrderDetail(String recordId) {
        httpHelper
                .orderDetailBean(recordId)
                .compose(bindLifecycle())
                .subscribe(new MallOrderDetailObserver(this, view, true));
    }

    public void updateWareState(MallOrderBean order, int state) {
        // The ware id and record id come from the order, and the last two arguments are empty
        // strings. The same order object goes to the observer, which passes it to updateOrderState
        // on success.
        httpHelper
                .updWareState(order.getWareId(), state, order.getRecordId(), "", "")
                .compose(bindLifecycle())
                .subscribe(new MallOrderStateObserver(this, view, true, order));
    }

    public void updateRecordAddress(String recordId, String addressId) {
        httpHelper
                .updRecordAddress(recordId, addressId)
                .compose(bindLifecycle())
                .subscribe(new AddressUpdateObserver(this, view, true));
    }
}
