/*
 * Watches the video list's scrolling and tells the activity once motion stops, so it can act on
 * the page the list came to rest on.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;

class NetVideoPlayScrollListener extends RecyclerView.OnScrollListener {
  final NetVideoPlayActivity activity;

  NetVideoPlayScrollListener(NetVideoPlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // Only the idle state counts; the dragging and settling states are skipped, so onPageSnapped
    // runs when the scroll has stopped.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      activity.onPageSnapped();
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
  }
}
