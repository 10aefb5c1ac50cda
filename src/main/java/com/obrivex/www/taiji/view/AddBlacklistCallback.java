/*
 * Rong IM callback for a request to add the shown user to the blacklist. On success it writes
 * AddFriendView's blacklistAction code and the matching right-hand title label.
 */
package com.obrivex.www.taiji.view;

import com.obrivex.www.taiji.common.LogUtils;

import io.rong.imlib.RongIMClient;

class AddBlacklistCallback extends RongIMClient.OperationCallback {
    final AddFriendView addFriendView;

    AddBlacklistCallback(AddFriendView view) {
        this.addFriendView = view;
    }

    @Override
    public void onSuccess() {
        this.addFriendView.blacklistAction = 1;
        this.addFriendView.tvTitleRight.setText("屏蔽");
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // Failures only log the error code and leave blacklistAction and the label unchanged.
        LogUtils.log("errorCode==" + errorCode);
    }
}
