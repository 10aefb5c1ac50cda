/*
 * Sends a shipping update for a mall order to the server and reports the reply to the order view
 * through MallOrderObserver.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.MallOrderContract.MallOrderView;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MallOrderShipPresenter extends BasePresenter<MallOrderView> {
    public void updateWareState(String title, String address, MallOrderBean order) {
        // order must be non-null, since its ware and record ids are read before any request is
        // made; the state argument is the fixed value 2.
        httpHelper.updWareState(order.getWareId(), 2,
                order.getRecordId(), title, address)
            .compose(applySchedulers())
            .subscribe(new MallOrderObserver(this, view, true, order));
    }
}
