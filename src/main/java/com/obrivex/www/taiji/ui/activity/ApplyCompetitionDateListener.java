/*
 * Takes the date chosen in the time picker and records it on ApplyCompetitionActivity as age, both
 * as stored state and as visible text.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import com.obrivex.www.taiji.common.DateUtils;

import java.util.Date;

class ApplyCompetitionDateListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
  final ApplyCompetitionActivity activity;

  ApplyCompetitionDateListener(ApplyCompetitionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date, View v) {
    // age holds epoch milliseconds, while the label shows the formatted date, so the stored value
    // and the text shown stay in step.
    activity.age = date.getTime();
    String time = DateUtils.formatDate(date);
    activity.tvAge.setText(time);
  }
}
