/*
 * Handles reply taps from the video comment list by opening the add-friend screen for the
 * comment's tjd value, passing null first and the activity second.
 */
package com.obrivex.www.taiji.ui.activity;

import android.text.TextUtils;

import com.obrivex.www.taiji.adapter.QGPlayerVideoListAdapter;
import com.obrivex.www.taiji.data.model.PavilionCommentBean;
import com.obrivex.www.taiji.presenter.activity.AddFriendActivity;

class QGPlayerVideoCommentListener implements QGPlayerVideoListAdapter.CommentReplyListener {
  final QGPlayerVideoActivity activity;

  QGPlayerVideoCommentListener(QGPlayerVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReply(PavilionCommentBean comment, String replyerName) {
    // A null comment is ignored, so no screen opens.
    if (comment == null) return;
    if (!TextUtils.isEmpty(comment.getReplyerName()) && TextUtils.equals(comment.getReplyerName(), replyerName)) {
      AddFriendActivity.start(null, activity, comment.getTjd());
    } else {
      AddFriendActivity.start(null, activity, comment.getTjd());
    }
  }
}
