/*
 * Loads the list of users invited by the current user and hands a successful list to the view.
 * Errors go to the base presenter's errorConsumer.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.mvp.InvitedUserContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import java.util.List;

public class InvitedUserPresenter extends BasePresenter<InvitedUserContract.InvitedUserView> {

    public void loadInvitedUsers(int page) {
        httpHelper.userInvited()
                .compose(transformer())
                .subscribe(bean -> handleInvitedUsers(bean), errorConsumer::accept);
    }

    private void handleInvitedUsers(BaseBean bean) throws Exception {
        // A null reply is dropped silently, so the view gets neither data nor an error.
        if (null == bean) return;
        if (bean.getStatusCode() == 1) {
            // The data is cast to a raw List, so element types are not checked at this point.
            view.showInvitedUsers((List) bean.getData());
        } else {
            handleInvalidCode(bean.getCode());
        }
    }
}
