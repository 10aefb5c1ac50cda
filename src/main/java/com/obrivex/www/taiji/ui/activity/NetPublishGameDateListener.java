/*
 * Writes a date chosen in a time picker, formatted by DateUtils, into one of the publish form's
 * seven date fields. The field is selected by the position given at construction.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.obrivex.www.taiji.common.DateUtils;

import java.util.Date;

class NetPublishGameDateListener implements OnTimeSelectListener {
  final NetPublishGameActivity activity;

  final int position;

  NetPublishGameDateListener(NetPublishGameActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onTimeSelect(Date date,View v) {
    String time = DateUtils.formatDate(date);
    // Positions 0 to 6 map, in order, to start, end, game start, game end, piao start, piao end
    // and publish time. Any other position leaves every field unchanged.
    if (position == 0) {
      activity.tvStartTime.setText(time);
    } else if (position == 1) {
      activity.tvEndTime.setText(time);
    } else if (position == 2) {
      activity.tvGameStartTime.setText(time);
    } else if (position == 3) {
      activity.tvGameEndTime.setText(time);
    } else if (position == 4) {
      activity.tvPiaoStartTime.setText(time);
    } else if (position == 5) {
      activity.tvPiaoEndTime.setText(time);
    } else if (position == 6) {
      activity.tvPublishTime.setText(time);
    }
  }
}
