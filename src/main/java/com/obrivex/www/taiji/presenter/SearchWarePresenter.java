/*
 * Searches wares by keyword, page and page size, passing an empty string in the category slot of
 * selWare. The result goes to a SearchWareObserver for that page.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.SearchWareContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class SearchWarePresenter extends BasePresenter<SearchWareContract.View> {
    public void searchWares(int page, int pageSize, String keyword) {
        httpHelper.selWare(page, keyword, pageSize, "")
                .compose(transformer()).subscribe(new SearchWareObserver(this, view, page));
    }
}
