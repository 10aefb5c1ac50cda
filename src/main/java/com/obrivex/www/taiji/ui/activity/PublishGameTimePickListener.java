/*
 * Formats a picked date with DateUtils.formatDate and writes it into one of the activity's four
 * time text views, chosen by the pickerType fixed when the listener is built.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import com.obrivex.www.taiji.common.DateUtils;

import java.util.Date;

class PublishGameTimePickListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
  final PublishGameActivity activity;
  final int pickerType;

  PublishGameTimePickListener(PublishGameActivity activity, int pickerType) {
    this.activity = activity;
    this.pickerType = pickerType;
  }

  @Override
  public void onTimeSelect(Date date, View v) {
    String timeStr = DateUtils.formatDate(date);
    // Types 0 to 3 go to start, end, game start and game end; any other value formats the date but
    // shows it nowhere.
    if (pickerType == 0) 
      activity.tvStartTime.setText(timeStr);
    else if (pickerType == 1)
      activity.tvEndTime.setText(timeStr);
    else if (pickerType == 2)
      activity.tvGameStartTime.setText(timeStr);
    else if (pickerType == 3)
      activity.tvGameEndTime.setText(timeStr);
  }
}
