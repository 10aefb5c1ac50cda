/*
 * Opens a fresh InputDialog on each tap of the comment field and asks for the soft keyboard to
 * show with it. The sent text is routed through InputSendListener to the fragment's sendComment.
 */
package com.obrivex.www.taiji.ui.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class CommentInputClickListener implements View.OnClickListener {
    final CommentDialogFragment fragment;

    CommentInputClickListener(CommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InputDialog dialog = new InputDialog(fragment.getActivity());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setOnSendListener(new InputSendListener(this));
        dialog.show();
    }
}
