/*
 * Copies each spinner selection into the activity's coachLevel field.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 申请教练选择等级的监听器
 */
class ApplyCoachSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ApplyCoachActivity activity;

    ApplyCoachSpinnerListener(ApplyCoachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // The position indexes levels directly, so levels must hold the spinner's entries in the
        // adapter's order.
        activity.coachLevel = activity.levels.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
