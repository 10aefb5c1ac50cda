/*
 * Buttons of the splash screen's agreement dialog. Accepting closes it, saves consent and starts
 * auto-login. Declining closes it and shows the refusal dialog.
 */
package com.obrivex.www.taiji.presenter.activity;

import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.ui.dialog.CommonDialog;

class SplashAgreementListener implements CommonDialog.ButtonListener {
  private final SplashActivity activity;

  SplashAgreementListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void onPositive() {
    activity.agreementDialog.dismiss();
    // Consent is saved to prefs before autoLogin runs.
    ContextPreferences.putBoolean(activity.consentProtocolKey, true);

    activity.autoLogin();
  }

  @Override public void onNegative() {
    activity.agreementDialog.dismiss();
    // The agreement dialog is dismissed first, so only the refusal dialog stays on screen.
    activity.showRefuseDialog();
  }
}
