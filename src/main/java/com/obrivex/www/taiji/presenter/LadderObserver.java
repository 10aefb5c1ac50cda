/*
 * Delivers one page of ladder results to LadderPresenter's view. A pageIndex of 1 marks the first
 * page: finishLoading and showLadders receive true for page 1 and false for later pages. Success
 * passes the whole BaseBean on without checking its status.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.LadderBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class LadderObserver extends HttpObserver<BaseBean<List<LadderBean>>> {
    final LadderPresenter presenter;
    final int pageIndex;

    LadderObserver(LadderPresenter presenter, BaseView view, int pageIndex) {
        super(view);
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(BaseBean<List<LadderBean>> value) {
        handleLadders(value);
    }

    public void handleLadders(BaseBean<List<LadderBean>> value) {
        // The loading state is ended before the data is shown; for example, page 3 gives
        // finishLoading(false, true) and then showLadders(false, value).
        presenter.view.finishLoading(pageIndex == 1, true);
        presenter.view.showLadders(pageIndex == 1, value);
    }

    @Override
    public void onError(Throwable e) {
        // The loading state is ended with success false before super.onError runs its shared error
        // handling.
        presenter.view.finishLoading(pageIndex == 1, false);
        super.onError(e);
    }
}
