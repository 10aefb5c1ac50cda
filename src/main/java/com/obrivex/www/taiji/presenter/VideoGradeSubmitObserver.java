/*
 * Shows the server message for a video grade request and hands the whole response to the view.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class VideoGradeSubmitObserver extends HttpObserver {
    final VideoGradeSubmitPresenter presenter;

    VideoGradeSubmitObserver(VideoGradeSubmitPresenter presenter, BaseView view, boolean showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        showVideoGrade((BaseBean<Object>) bean);
    }

    /**
     * Both calls run for every response, whatever its status code, and the view receives the full
     * bean.
     */
    public void showVideoGrade(BaseBean<Object> bean) {
        presenter.view.showToast(bean.getMsg());
        presenter.view.showVideoGrade(bean);
    }
}
