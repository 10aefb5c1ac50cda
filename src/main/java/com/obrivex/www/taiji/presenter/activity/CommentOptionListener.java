/*
 * Handles comment actions from the video player's list. Tapping a reply opens the friend screen
 * for that comment's tjd. Tapping a root comment creates a payment chooser and stores it in the
 * activity's payListener field, and its Alipay or WeChat button starts the matching payment for
 * that comment. The activity's pay methods receive the chooser from that field.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.text.TextUtils;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.PlayerVideoListAdapter;
import com.obrivex.www.taiji.data.model.VideoDetailBean;
import com.obrivex.www.taiji.ui.util.PayCallback;

class CommentOptionListener implements PlayerVideoListAdapter.OnCommentActionListener {
  private final PlayerVideoActivity activity;

  CommentOptionListener(PlayerVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onReplyComment(
      VideoDetailBean.DataBean.VideoCommentPoListBeanX.VideoCommentPoListBean bean, String name) {
    // A null bean does nothing.
    if (bean != null) {
      if (!TextUtils.isEmpty(bean.getReplyerName()) && TextUtils.equals(bean.getReplyerName(),
          name)) {
        AddFriendActivity.start(null, activity, bean.getTjd());
      } else {
        AddFriendActivity.start(null, activity, bean.getTjd());
      }
    }
  }

  @Override public void onReplyRoot(
      VideoDetailBean.DataBean.VideoCommentPoListBeanX dataBeanX, String name) {
    // Each root tap replaces the stored chooser, and handlePayOption reads the field, so the
    // newest chooser is the one passed to the payment.
    activity.payListener = PayCallback.create(activity);
    activity.payListener.setOnOptionClickListener(v -> handlePayOption(dataBeanX, v));
  }

  private void handlePayOption(VideoDetailBean.DataBean.VideoCommentPoListBeanX dataBeanX, View v) {
    switch (v.getId()) {
      case R.id.ll_alipay:
        activity.payForComment(activity.payListener, dataBeanX);
        break;
      case R.id.ll_wechat:
        activity.wechatPayForComment(activity.payListener, dataBeanX);
        break;
      // Clicks on any other view id are ignored.
      default:
        break;
    }
  }
}
