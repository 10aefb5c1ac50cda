/*
 * Rong IM callback for a request to remove the shown user from the blacklist. On success it sets
 * AddFriendView's blacklistAction to 0 and the title label to match; on failure it only logs,
 * leaving both unchanged.
 */
package com.obrivex.www.taiji.view;

import com.obrivex.www.taiji.common.LogUtils;

import io.rong.imlib.RongIMClient;

class RemoveBlacklistCallback extends RongIMClient.OperationCallback {
    final AddFriendView addFriendView;

    RemoveBlacklistCallback(AddFriendView view) {
        this.addFriendView = view;
    }

    @Override
    public void onSuccess() {
        this.addFriendView.blacklistAction = 0;
        this.addFriendView.tvTitleRight.setText("取消");
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        LogUtils.log("errorCode==" + errorCode);
    }
}
