/*
 * Handles the version-check response for CoachPresenter. A non-null VersionBean goes to
 * onVersionUpdate; otherwise the response code goes to handleInvalidCode.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.VersionBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class VersionObserver extends HttpObserver<BaseBean<VersionBean>> {
    final CoachPresenter presenter;

    VersionObserver(CoachPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean<VersionBean> value) {
        handleVersion(value);
    }

    public void handleVersion(BaseBean<VersionBean> value) {
        VersionBean data = value.getData();
        // Only the presence of data decides the branch; the status code is never read here.
        if (data != null) {
            presenter.view.onVersionUpdate(data);
        } else {
            presenter.handleInvalidCode(value.getCode());
        }
    }
}
