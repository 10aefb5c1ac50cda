/*
 * Fetches one ranking page for a sort key and passes it to a VoteListObserver. Note that selRank
 * takes the sort key first and the page number second.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.RankContract.RankView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class RankPresenter extends BasePresenter<RankView> {
    public void loadRank(int pageNum, String sortKey) {
        httpHelper.selRank(sortKey, pageNum)
                .compose(applySchedulers())
                .subscribe(new VoteListObserver(this, view, pageNum));
    }
}
