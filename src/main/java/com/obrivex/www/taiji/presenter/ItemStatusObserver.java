/*
 * Reports to the presenter's view whether a request about one list item succeeded, tagged with
 * that item's position.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class ItemStatusObserver extends HttpObserver {
        final MallCartPresenter presenter;
        final int position;

        ItemStatusObserver(MallCartPresenter presenter, BaseView view, int position) {
            super(view);
            this.presenter = presenter;
            this.position = position;
        }

        @Override
        public void onSuccess(Object o) {
            this.onItemStatus((BaseBean<Object>) o);
        }

        public void onItemStatus(BaseBean<Object> bean) {
            // Success means status code 1. On any other status the server message is shown as
            // well.
            presenter.view.onItemResult(position, bean.getStatusCode() == 1);
            if (bean.getStatusCode() != 1)
                presenter.view.showMessage(bean.getMsg());
        }

        @Override
        public void onError(Throwable e) {
            // An error reports the item as failed before the base observer's error handling runs.
            presenter.view.onItemResult(position, false);
            super.onError(e);
        }
    }
