/*
 * Reports the outcome of a like request to the video view, tagged with the row position and page
 * the like was made from.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class NetMatchVideoZanObserver extends HttpObserver {
    final int position;
    final int page;
    final VideoPresenter presenter;

    NetMatchVideoZanObserver(VideoPresenter presenter, BaseView view, int position, int page) {
        super(view);
        this.presenter = presenter;
        this.position = position;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        onZan((BaseBean) o);
    }

    /**
     * The response goes to showZan with the position and page stored at construction, so the view
     * can find the liked item.
     */
    public void onZan(BaseBean<Object> data) {
        presenter.view.showZan(data, position, page);
    }

    @Override
    public void onError(Throwable e) {
        // After the base error handling, showZan gets null data with the same position and page,
        // which is how the view learns that the like failed.
        super.onError(e);
        presenter.view.showZan(null, position, page);
    }
}
