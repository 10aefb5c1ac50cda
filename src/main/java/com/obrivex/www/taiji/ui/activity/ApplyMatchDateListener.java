/*
 * Stores the picked date on ApplyMatchActivity's registrant and shows it in the birthday field.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import java.util.Date;

class ApplyMatchDateListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
  final ApplyMatchActivity activity;

  ApplyMatchDateListener(ApplyMatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date, View v) {
    // The time must be set before getTimeDate is read on the next line, so the label shows the new
    // value in the registrant's own format.
    activity.registrant.setTime(date.getTime());
    activity.tvBirthday.setText(activity.registrant.getTimeDate());
  }
}
