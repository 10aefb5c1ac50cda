/*
 * Receives the result of a Rong IM blacklist-status query and mirrors it into AddFriendView,
 * keeping the blacklistAction code and the right title label in step. A blacklisted user gets 0
 * with one label, and any other status gets 1 with the other.
 */
package com.obrivex.www.taiji.view;

import com.obrivex.www.taiji.common.LogUtils;

import io.rong.imlib.RongIMClient;

class BlacklistStatusCallback extends RongIMClient.ResultCallback<RongIMClient.BlacklistStatus> {
    final AddFriendView addFriendView;

    BlacklistStatusCallback(AddFriendView view) {
            this.addFriendView = view;
        }

    @Override
    public void onSuccess(RongIMClient.BlacklistStatus status) {
        this.updateBlacklistStatus(status);
    }

    /**
     * Any status other than IN_BLACK_LIST, including null, takes the else branch.
     */
    public void updateBlacklistStatus(RongIMClient.BlacklistStatus status) {
        if(status == RongIMClient.BlacklistStatus.IN_BLACK_LIST) {
            this.addFriendView.blacklistAction = 0;
            this.addFriendView.tvTitleRight.setText("取消");
        } else {
            this.addFriendView.blacklistAction = 1;
            this.addFriendView.tvTitleRight.setText("屏蔽");
        }

    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        LogUtils.log("errorCode==" + errorCode);
    }
}
