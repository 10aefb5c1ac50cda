/*
 * Confirm-button handler of a delete-friend dialog. It reads the friend's tjd from the adapter row
 * it was built for, logs it under FriendsListView's tag, and posts a DeleteFriendEvent on the
 * default EventBus so that whichever subscriber does the deletion can act.
 */
package com.obrivex.www.taiji.view;

import android.content.DialogInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.event.DeleteFriendEvent;
import com.obrivex.www.taiji.data.model.Friend;

class DeleteFriendClickListener implements DialogInterface.OnClickListener {
    final FriendsListView friendsListView;
    final BaseQuickAdapter adapter;
    final int position;

    DeleteFriendClickListener(FriendsListView friendsListView, BaseQuickAdapter adapter, int position) {
        this.friendsListView = friendsListView;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The row is read at click time using the position captured at construction, so the
        // adapter data must still hold a Friend at that index.
        long tjd = ((Friend)adapter.getData().get(position)).getTjd();
        LogUtils.log(friendsListView.logTag, "tjd===" + tjd);
        org.greenrobot.eventbus.EventBus.getDefault().post(new DeleteFriendEvent(tjd));
        dialog.dismiss();
    }
}
