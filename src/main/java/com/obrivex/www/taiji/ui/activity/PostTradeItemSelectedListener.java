/*
 * Spinner listener that hands each selected position to the activity's showSizeOptions; clearing
 * the selection does nothing.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class PostTradeItemSelectedListener implements AdapterView.OnItemSelectedListener {
  final PostTradeActivity activity;

  PostTradeItemSelectedListener(PostTradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    activity.showSizeOptions(position);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
