/*
 * Handles the reply to a music release request made by MusicUploadPresenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MusicReleaseObserver extends HttpObserver {
    final MusicUploadPresenter presenter;

    MusicReleaseObserver(MusicUploadPresenter presenter, BaseView baseView, boolean canShowLoading) {
        super(baseView, canShowLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        handleRelease((BaseBean<Object>) data);
    }

    public void handleRelease(BaseBean<Object> bean) {
        // Only status 1 does anything here: the message is shown and the view is told the release
        // succeeded. Any other status leaves the view untouched.
        if (bean.getStatusCode() == 1) {
            this.presenter.view.showMessage(bean.getMsg());
            this.presenter.view.onReleaseSuccess();
        }
    }
}
