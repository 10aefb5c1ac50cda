/*
 * Requests one page of the ladder for a match category. The category's match id, sects, item,
 * group, type and ladder type are unpacked into the httpHelper.ladder call.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.LadderContract.LadderView;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class LadderPresenter extends BasePresenter<LadderView> {

    /**
     * category must be non-null; pageIndex also goes to LadderObserver, where 1 marks the first
     * page.
     */
    public void loadLadder(int pageIndex, NetMatchCategoryBean category) {
        subscribe(httpHelper.ladder(category.getMatchId(), category.getSects(), category.getItem(), category.getGroup(), category.getType(), category.getLadderType(), pageIndex), new LadderObserver(this, view, pageIndex));
    }
}
