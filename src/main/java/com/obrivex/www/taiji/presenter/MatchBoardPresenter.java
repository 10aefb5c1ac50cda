/*
 * Requests one board page through httpHelper.organizing and passes it, with the page number, to a
 * MatchBoardObserver through the inherited subscribe.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.MatchBoardContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MatchBoardPresenter extends BasePresenter<MatchBoardContract.View> {

    public void loadMatchBoard(int pageSize, int page) {
        subscribe(
                httpHelper.organizing(pageSize, page)
                , new MatchBoardObserver(this, view, page));
    }
}
