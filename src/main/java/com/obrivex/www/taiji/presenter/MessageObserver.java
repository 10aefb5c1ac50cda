/*
 * Shows the server message from a response, whatever its status code. The isShow flag is passed
 * unchanged to the base observer.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MessageObserver extends HttpObserver {
        final MallCartPresenter presenter;
        MessageObserver(MallCartPresenter presenter, BaseView view, boolean isShow) {
            super(view, isShow);
            this.presenter = presenter;
        }

    @Override
    public void onSuccess(Object o) {
        this.onMessage((BaseBean<Object>) o);
    }

        public void onMessage(BaseBean<Object> msgBean) {
            // There is no status check, so success and failure messages are shown the same way.
            presenter.view.showMessage(msgBean.getMsg());
        }
    }
