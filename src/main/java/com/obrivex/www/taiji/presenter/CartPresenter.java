/*
 * Loads cart pages and removes cart items. Each request runs on schedulers() and is answered by
 * its own observer, which updates this presenter's view.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.CartContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class CartPresenter extends BasePresenter<CartContract.CartView>{

    /**
     * The page number goes to the observer too, which treats page 1 differently from later pages.
     */
    public void loadCart(int page) {
        httpHelper.selCart(page)
                .compose(schedulers())
                .subscribe(new CartListObserver(this,view,page));
    }

    public void removeFromCart(String mallId, int position) {
        // Passes 0 as cart's second argument and keeps the row position so the observer can
        // refresh that row.
        httpHelper.cart(mallId, 0)
                .compose(schedulers())
                .subscribe(new AddToCartObserver(this,view,true,position));
    }

}
