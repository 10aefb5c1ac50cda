/*
 * Formats a picked date with its time and writes it to the activity's start or end text view,
 * depending on the pickerType fixed when the listener is built.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import com.obrivex.www.taiji.common.DateUtils;

import java.util.Date;

class PublishVoteIdTimePickListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
  final PublishVoteIdActivity activity;
  final int pickerType;

  PublishVoteIdTimePickListener(PublishVoteIdActivity activity, int pickerType) {
    this.activity = activity;
    this.pickerType = pickerType;
  }

  @Override
  public void onTimeSelect(Date date, View v) {
    String timeStr = DateUtils.formatDateTime(date);
    // PICK_START and PICK_END are checked first; the literal types 2 and 3 also go to the start
    // and end fields, and any other value shows nothing.
    if (pickerType == PublishVoteIdActivity.PICK_START) {
      activity.tvStartTime.setText(timeStr);
    } else if (pickerType == PublishVoteIdActivity.PICK_END) {
      activity.tvEndTime.setText(timeStr);
    } else if (pickerType == 2) {
      activity.tvStartTime.setText(timeStr);
    } else if (pickerType == 3) {
      activity.tvEndTime.setText(timeStr);
    }
  }
}
