/*
 * Requests one page of a product's comments, ten per page, bound to the presenter's lifecycle.
 * MallCommentObserver receives pageIndex to tell the first page from later ones.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.MallCommentListContract.MallCommentListView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MallCommentPresenter extends BasePresenter<MallCommentListView> {

    public void loadComments(int pageIndex, String goodsId) {
        // The arguments are goodsId, pageIndex and a fixed page size of 10.
        httpHelper.mallCommentList(goodsId, pageIndex, 10)
                .compose(bindLifecycle())
                .subscribe(new MallCommentObserver(this, view, pageIndex));
    }


}
