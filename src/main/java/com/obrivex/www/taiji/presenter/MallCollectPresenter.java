package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.MallCollectContract.MallCollectView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MallCollectPresenter extends BasePresenter<MallCollectView> {

    /**
     * The page index reaches the observer as its page. A value of 1 marks the first page.
     */
    public void selectCollect(int pageIndex) {
        httpHelper.selCollect(pageIndex)
                .compose(bindLifecycle())
                .subscribe(new MallSelectCollectObserver(this, view, pageIndex));
    }

    /**
     * position is the list row that gets refreshed once the server accepts the change.
     */
    public void collect(String id, int status, int position) {
        httpHelper.collect(id, status)
                .compose(bindLifecycle())
                .subscribe(new MallCollectObserver(this, view, position));
    }
}
