/*
 * Lists wares for a category by page and page size, passing an empty keyword to selWare. The
 * result goes to a WareListObserver for that page.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.WareContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class WarePresenter extends BasePresenter<WareContract.View> {

    public void loadWares(int page, int pageSize, String categoryId) {
        httpHelper.selWare(page, "", pageSize, categoryId)
                .compose(transformer()).subscribe(new WareListObserver(this, view, page));
    }
}
