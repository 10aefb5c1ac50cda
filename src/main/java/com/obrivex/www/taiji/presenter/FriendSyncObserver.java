/*
 * Stores the friend list fetched by CoachPresenter. The list is converted with
 * FriendDB.convertToDb and saved through FriendDao, and the save stream is bound to the
 * presenter's lifecycle. A save error is logged under the presenter's class name; a completed save
 * leads to no view update.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.Friend;
import com.obrivex.www.taiji.data.model.FriendDB;
import com.obrivex.www.taiji.data.model.dao.FriendDao;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.ArrayList;

class FriendSyncObserver extends HttpObserver<BaseBean<ArrayList<Friend>>> {
    final CoachPresenter presenter;
    final FriendDao friendDao;

    FriendSyncObserver(CoachPresenter presenter, BaseView view, FriendDao friendDao) {
        super(view);
        this.presenter = presenter;
        this.friendDao = friendDao;
    }

    @Override
    public void onSuccess(BaseBean<ArrayList<Friend>> value) {
        handleFriends(value);
    }

    public void handleFriends(BaseBean<ArrayList<Friend>> value) {
        // The save is its own subscription, so a failed save reaches onSyncError rather than
        // HttpObserver's error handling. compose(presenter.bindLifecycle()) ties the save to the
        // presenter's lifecycle.
        friendDao
                .saveFriends(FriendDB.convertToDb(value.getData()))
                .compose(presenter.bindLifecycle())
                .subscribe(FriendSyncObserver::onSyncSaved, this::onSyncError);
    }

    private void onSyncError(Throwable throwable) throws Exception {
        // The log tag is the presenter's simple class name, for example "CoachPresenter" when the
        // friend load was started by CoachPresenter.
        LogUtils.error(presenter.getClass().getSimpleName(), throwable.getMessage());
    }

    private static void onSyncSaved(Boolean response) throws Exception {
    }
}
