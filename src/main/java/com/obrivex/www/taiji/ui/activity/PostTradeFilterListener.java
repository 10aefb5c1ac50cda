/*
 * Links the media adapter's add-picture tap to the activity's picture picker, passing 4, 2 and the
 * current media list.
 */
package com.obrivex.www.taiji.ui.activity;

import com.obrivex.www.taiji.adapter.MediaAdapter;

class PostTradeFilterListener implements MediaAdapter.TradeFilterCallback {
  final PostTradeActivity activity;

  PostTradeFilterListener(PostTradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddPicture() {
    activity.selectPictures(4, 2, activity.mediaList);
  }
}
