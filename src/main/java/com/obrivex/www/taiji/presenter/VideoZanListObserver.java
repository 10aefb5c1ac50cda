/*
 * Loads the like list for one video into VideoZanListPresenter's view and closes the view's
 * loading state on both success and error.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchVideoZanListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class VideoZanListObserver extends HttpObserver {
    final VideoZanListPresenter presenter;

    VideoZanListObserver(VideoZanListPresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        onZanListLoaded((BaseBean<List<MatchVideoZanListBean>>) data);
    }

    public void onZanListLoaded(BaseBean<List<MatchVideoZanListBean>> data) {
        // toggleLoading runs before the status check, so loading is marked done with true even
        // when the server returns a failure code.
        presenter.view.toggleLoading(true, true);
        if (data.getStatusCode() == 1) {
            presenter.view.showZanList(data.getData());
        } else {
            presenter.view.showToast(data.getMsg());
            // After the message is shown, the non-1 code is also passed to the presenter's
            // handleInvalidCode.
            presenter.handleInvalidCode(data.getCode());
        }
    }


    @Override
    public void onError(Throwable e) {
        // Here, unlike the success path, the base error handling runs first and
        // toggleLoading(true, false) follows it.
        super.onError(e);
        presenter.view.toggleLoading(true, false);
    }
}
