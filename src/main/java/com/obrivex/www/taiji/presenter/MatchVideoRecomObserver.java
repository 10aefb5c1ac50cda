/*
 * Shows a match's recommended videos when the response has status 1.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class MatchVideoRecomObserver extends HttpObserver {
    final MatchDetailPresenter presenter;

    MatchVideoRecomObserver(MatchDetailPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        this.onMatchVideoRecom((BaseBean<List<MatchVideoBean>>) o);
    }

    public void onMatchVideoRecom(BaseBean<List<MatchVideoBean>> bean) {
        // Any other status is ignored silently, with no message and no invalid-code handling.
        // onError is not overridden, so errors go only to the base observer.
        if (bean.getStatusCode() == 1) {
            presenter.view.showMatchVideos(bean.getData());
        }
    }
}
