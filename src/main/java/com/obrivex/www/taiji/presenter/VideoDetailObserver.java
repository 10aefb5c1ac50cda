/*
 * Shows a loaded match video's details on MatchVideoDetailPresenter's view, or reports the failure
 * when the status is not 1.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchVideoInfoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class VideoDetailObserver extends HttpObserver {
    final MatchVideoDetailPresenter presenter;

    VideoDetailObserver(MatchVideoDetailPresenter presenter, BaseView v, boolean showLoading) {
        super(v, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        onDetailLoaded((BaseBean<MatchVideoInfoBean>) data);
    }

    public void onDetailLoaded(BaseBean<MatchVideoInfoBean> data) {
        if (data.getStatusCode() == 1) {
            presenter.view.showVideoInfo(data.getData());
        } else {
            // On failure the server message is shown first, and then the code goes to the
            // presenter's handleInvalidCode for any further handling.
            presenter.view.showToast(data.getMsg());
            presenter.handleInvalidCode(data.getCode());
        }
    }


}
