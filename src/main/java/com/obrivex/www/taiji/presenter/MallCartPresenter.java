/*
 * Product actions for the cart screen: look up a product, set or clear its favourite state, and
 * add it to the cart. Each request is composed with the presenter's lifecycle binding and
 * subscribed to its own observer.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.MallCartContract.MallCartView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MallCartPresenter extends BasePresenter<MallCartView> {

    /**
     * 查询商品
     */
    public void selectMall(String id) {
        httpHelper.selMall(id)
                .compose(bindLifecycle())
                .subscribe(new MallInfoObserver(this, view, true));
    }

    /**
     * 收藏商品或取消收藏商品
     */
    public void collect(String id, int collect) {
        // The requested collect value is also handed to ItemStatusObserver along with the view.
        httpHelper.collect(id, collect)
                .compose(bindLifecycle())
                .subscribe(new ItemStatusObserver(this, view, collect));
    }

    /**
     * 加入购物车
     */
    public void addToCart(String id) {
        // The quantity is fixed at 1, so adding the same product twice sends two requests of one
        // each.
        httpHelper.cart(id, 1)
                .compose(bindLifecycle())
                .subscribe(new MessageObserver(this, view, true));
    }
}
