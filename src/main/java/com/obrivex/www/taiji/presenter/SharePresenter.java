/*
 * Shares content for a user while the view shows a loading state. The reply is always toasted; a
 * status code of 1 tells the view the share succeeded, and other codes go to handleInvalidCode.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.ShareContract;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class SharePresenter extends BasePresenter<ShareContract.ShareView> {

    public void share(String userId, String title, String conent, int type, String targetId) {
        // Paired with the doFinally below, which hides the loading state after success, error or
        // disposal.
        view.showLoading();
        httpHelper.share(userId, title, conent, type, targetId)
                .doFinally(() -> hideLoading())
                .compose(schedulers())
                .subscribe(bean -> showShareResult(bean), errorConsumer::accept);
    }

    private void hideLoading() throws Exception {
        view.hideLoading();
    }

    private void showShareResult(BaseBean bean) throws Exception {
        view.showToast(bean.getMsg());
        // Only status code 1 calls onShareSuccess.
        if (bean.getStatusCode() == 1)
            view.onShareSuccess();
        else
            handleInvalidCode(bean.getCode());
    }

}
