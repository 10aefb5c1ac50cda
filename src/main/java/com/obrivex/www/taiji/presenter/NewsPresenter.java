/*
 * Requests one page of news for the given id and routes it, with the page number, to a
 * NewsObserver through the inherited subscribe.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.MatchNewsContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class NewsPresenter extends BasePresenter<MatchNewsContract.View> {

    public void loadNews(int page, String id) {
        subscribe(
                httpHelper.showNews(page, id),
                new NewsObserver(this, view, page)
        );
    }
}
