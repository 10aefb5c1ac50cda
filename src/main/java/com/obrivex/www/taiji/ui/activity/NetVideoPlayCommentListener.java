/*
 * Receives comment-count changes from the comment dialog, writes the new count into the activity's
 * selected video and redraws the list.
 */
package com.obrivex.www.taiji.ui.activity;

import com.obrivex.www.taiji.ui.dialog.CommentDialogFragment;

class NetVideoPlayCommentListener implements CommentDialogFragment.OnCommentCountListener {
  final NetVideoPlayActivity activity;

  NetVideoPlayCommentListener(NetVideoPlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCountChanged(int count) {
    // With no video selected there is nothing to update, so the count is dropped.
    if (activity.selectedVideo == null) return;
    activity.selectedVideo.setComment(count);
    activity.adapter.notifyDataSetChanged();
  }
}
