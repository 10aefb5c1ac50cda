/*
 * Buttons of a dialog shown on the splash screen. Positive closes it and reopens the agreement
 * dialog, and negative closes it and finishes the splash activity.
 */
package com.obrivex.www.taiji.presenter.activity;

import com.obrivex.www.taiji.ui.dialog.CommonDialog;

class SplashDialogListener implements CommonDialog.ButtonListener {
  private final SplashActivity activity;
  private final CommonDialog dialog;

  SplashDialogListener(SplashActivity activity, CommonDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onPositive() {
    dialog.dismiss();
    activity.showAgreementDialog();
  }

  @Override public void onNegative() {
    dialog.dismiss();
    activity.finish();
  }
}
