package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.MallOrderBean;

/**
 * Shipping a sold record: the courier company and waybill go to mall/updWareState through
 * {@link MallOrderShipPresenter}. The name is the one Dagger wires.
 */
public class ConfirmReceiptPresenter extends MallOrderShipPresenter {

    public void confirmReceipt(String company, String waybill, MallOrderBean order) {
        updateWareState(company, waybill, order);
    }
}
