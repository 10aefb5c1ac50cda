/*
 * Reports the outcome of a like toggle to MatchVideoDetailPresenter's view, passing the new state
 * together with the returned like data on success.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchVideoZanListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class VideoZanObserver extends HttpObserver {
    final MatchVideoDetailPresenter presenter;
    final int zanState;

    VideoZanObserver(MatchVideoDetailPresenter presenter, BaseView v, int zanState) {
        super(v);
        this.presenter = presenter;
        this.zanState = zanState;
    }

    @Override
    public void onSuccess(Object data) {
        onZanResult((BaseBean<MatchVideoZanListBean>) data);
    }

    public void onZanResult(BaseBean<MatchVideoZanListBean> data) {
        if (data.getStatusCode() == 1) {
            // zanState is the value toggleZan already flipped, so for a tap on an unliked video
            // (0) the view receives 1.
            presenter.view.onZanChanged(zanState, data.getData());
        } else {
            presenter.view.showToast(data.getMsg());
        }
    }
}
