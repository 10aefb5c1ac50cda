/*
 * Receives the mall detail response for a MallCartPresenter and forwards it to that presenter's
 * view. As a raw HttpObserver it gets an Object, casts it, and onMallList chooses between showing
 * the data and reporting the error.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MallInfoObserver extends HttpObserver {
        /**
         * Gives access to the presenter's view and its handleInvalidCode.
         */
        final MallCartPresenter presenter;

        MallInfoObserver(MallCartPresenter presenter, BaseView view, boolean isShow) {
            super(view, isShow);
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Object o) {
            // The cast is unchecked; the stream this observer subscribes to must emit
            // BaseBean<MallListBean>.
            this.onMallList((BaseBean<MallListBean>) o);
        }

        /**
         * Status code 1 shows the mall data. Any other code shows the server message first, then
         * passes the code to handleCode.
         */
        public void onMallList(BaseBean<MallListBean> bean) {
            if (bean.getStatusCode() == 1) {
                presenter.view.showMall(bean.getData());
            } else {
                presenter.view.showMessage(bean.getMsg());
                presenter.handleInvalidCode(bean.getCode());
            }
        }

}
