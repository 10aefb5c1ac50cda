package com.obrivex.www.taiji.ui.dialog;

class InputSendListener implements InputDialog.OnSendListener2 {
    final CommentInputClickListener listener;

    InputSendListener(CommentInputClickListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the trimmed text from InputDialog on to the fragment's sendComment.
     */
    @Override
    public void onSend(CharSequence text) {
        listener.fragment.sendComment(text);
    }
}
