/*
 * Dialog button handler whose only effect is dismissing the dialog; nothing in FriendsListView is
 * read or changed.
 */
package com.obrivex.www.taiji.view;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final FriendsListView friendsListView;

    DismissDialogListener(FriendsListView friendsListView) {
        this.friendsListView = friendsListView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
