/*
 * Drives the friend-circle header from list scrolling. When the scroll state changes, it shows the
 * year of the first visible moment. On each scroll step, it fades the toolbar in and swaps the
 * title, the back icons and the status-bar font once the fade passes 0.75.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DateUtils;

class MyFriendCircleScrollListener extends RecyclerView.OnScrollListener {

  final MyFriendCircleActivity activity;

  MyFriendCircleScrollListener(MyFriendCircleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    int pos = activity.layoutManager.findFirstVisibleItemPosition();
    // findFirstVisibleItemPosition returns -1 when no item is visible; both that and an index past
    // the end of circleMoments blank the date instead of indexing the list.
    if (pos < 0) {
      activity.tvDate.setText("");
      return;
    } else {
      if (activity.circleMoments.size() <= pos) {
        activity.tvDate.setText("");
        return;
      }
    }
    // createTime is parsed as seconds and scaled to milliseconds before the year is taken.
    long millis = DateUtils.parseSeconds(activity.circleMoments.get(pos).getCreateTime()) * 1000L;
    int year = DateUtils.getYear(millis);
    activity.tvDate.setText(String.format(activity.getResources().getString(R.string._year), year));
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // The fade distance is the header height less the toolbar height; for example, 600 - 150 gives
    // 450, so a scroll offset of 225 sets alpha 0.5.
    int height = activity.headerView.getMeasuredHeight() - activity.llToolbar.getMeasuredHeight();
    float totalDy = recyclerView.computeVerticalScrollOffset();
    // With a zero or negative distance, for example before the views are measured, the toolbar and
    // icons are left unchanged.
    if (height > 0) {
      float scale = totalDy / height;
      if (scale > 1) {
        scale = 1;
      } else if (scale < 0) {
        scale = 0;
      }
      activity.llToolbar.setAlpha(scale);
      if (scale > 0.75) {
        activity.tvTitle.setVisibility(View.VISIBLE);
        activity.ivBackBlack.setVisibility(View.VISIBLE);
        activity.ivBack.setVisibility(View.GONE);
        activity.immersionBar.statusBarDarkFont(true).init();
      } else {
        activity.immersionBar.statusBarDarkFont(false).init();
        activity.tvTitle.setVisibility(View.GONE);
        activity.ivBackBlack.setVisibility(View.GONE);
        activity.ivBack.setVisibility(View.VISIBLE);
      }
    }
  }
}
