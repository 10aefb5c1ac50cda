/*
 * Loads pages of buyer orders and changes a ware's state for the order view, routing each reply to
 * its own observer in this package.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.contract.OrderContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class BuyerOrderPresenter extends BasePresenter<OrderContract.OrderView> {

    public void loadBuyerOrders(int page, int type) {
        // The loading flag is page == 1, so only the first page shows the blocking loader; empty
        // strings and 0 fill the remaining query arguments.
        httpHelper.selBuyerList(page, "", type, "", 0)
                .compose(transformer())
                .subscribe(new BuyerOrderListObserver(this, view, page == 1, page));
    }

    public void updateWareState(MallOrderBean item, int type, int position) {
        // The item and its list position go to the observer so the view can update that row once
        // the change succeeds.
        httpHelper.updWareState(item.getWareId(), type, item.getRecordId(), "", "")
                .compose(transformer())
                .subscribe(new WareStateObserver(this, view, true, item, position));
    }
}
