/*
 * Loads the seller's own mall orders page by page and deletes a mall item; each method sends one
 * request through httpHelper and hands the reply to its own observer.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.SellerOrderContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MallSellerOrderPresenter extends BasePresenter<SellerOrderContract.SellerOrderView> {

    public void loadOrders(int page, int status) {
        // Only page and status vary here; the other three arguments are fixed. page also goes to
        // MallOrderListObserver.
        httpHelper.selOwnList(page, "", status, "", 0)
                .compose(schedulers())
                .subscribe(new MallOrderListObserver(this, view, page));
    }

    public void deleteMall(String id, int position) {
        // position is not sent to the server; it is kept by DeleteMallObserver.
        httpHelper.delMall(id)
                .compose(schedulers())
                .subscribe(new DeleteMallObserver(this, view, true, position));
    }

}
