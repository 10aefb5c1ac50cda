/*
 * Receives the add-friend count response for AddFriendPresenter and hands it to that presenter's
 * view, or passes it to handleInvalidCode when the result is null.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.AggerFriendBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class AddFriendObserver extends HttpObserver {
    final AddFriendPresenter presenter;

    AddFriendObserver(AddFriendPresenter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The subscription delivers an untyped payload, so the cast to AggerFriendBean throws
        // ClassCastException if the request returns another type.
        onAddFriendCount((AggerFriendBean) data);
    }

    public void onAddFriendCount(AggerFriendBean data) {
        if (data != null) {
            presenter.view.setAggerFriend(data);
        } else {
            presenter.handleInvalidCode(data.getCode());
        }
    }
}
