/*
 * Makes a span of text clickable, so that tapping it opens the agreement screen through Navigator
 * with the pay activity as context.
 */
package com.obrivex.www.taiji.ui.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import com.obrivex.www.taiji.common.Navigator;

class MatchPayLinkSpan extends ClickableSpan {
  final MatchPayActivity activity;

  MatchPayLinkSpan(MatchPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Navigator.openAgreement(activity);
  }
}
