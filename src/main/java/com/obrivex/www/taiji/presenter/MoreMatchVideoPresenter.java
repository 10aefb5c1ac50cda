/*
 * Requests one page of category videos, with the filters taken from the NetMatchCategoryBean's
 * fields.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.MoreMatchVideoContract;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MoreMatchVideoPresenter extends BasePresenter<MoreMatchVideoContract.IView> implements MoreMatchVideoContract.IPresenter{
    @Override
    public void getVideo(NetMatchCategoryBean data, int refresh) {
        // refresh is sent as the page argument and also given to the observer, which treats 1 as
        // the first page.
        subscribe(httpHelper.selVideoList(data.getMatchId(),data.getSects(),data.getItem(),data.getGroup(),refresh,data.getType(),""),
                new MoreMatchVideoObserver(MoreMatchVideoPresenter.this,view,true,refresh));
    }

}
