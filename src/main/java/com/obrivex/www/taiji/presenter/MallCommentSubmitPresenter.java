/*
 * Sends a product comment with its star rating and hands the response to
 * MallCommentSubmitObserver, bound to the presenter's lifecycle.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.MallCommentContract.MallCommentView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MallCommentSubmitPresenter extends BasePresenter<MallCommentView> {

    /**
     * goodsId, content and stars are passed to httpHelper.mallComment unchanged.
     */
    public void submitComment(String goodsId, String content, String stars) {
        httpHelper.mallComment(goodsId, content, stars)
                .compose(bindLifecycle())
                .subscribe(new MallCommentSubmitObserver(this, view));
    }
}
