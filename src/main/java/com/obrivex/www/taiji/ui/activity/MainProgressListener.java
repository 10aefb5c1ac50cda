package com.obrivex.www.taiji.ui.activity;

import android.app.ProgressDialog;

import com.obrivex.www.taiji.network.ProgressResponseBody.ProgressListener;

/**
 * Turns downloaded byte counts into a percentage for the dialog.
 */
class MainProgressListener implements ProgressListener {
  final MainActivity activity;

  final ProgressDialog dialog;

  MainProgressListener(MainActivity activity, ProgressDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onProgress(final long bytesRead, final long contentLength) {
    // The math is done in long before the cast, so 512 of 2048 bytes gives 51200 / 2048 = 25. An
    // unknown contentLength (0 or -1) posts no progress.
    if(contentLength <= 0)
      return;
    final int percent = (int) ((bytesRead * 100) / contentLength);
    activity.handler.post(() -> updateProgress(percent, dialog));
  }

  private static void updateProgress(int percent, ProgressDialog dialog) {
    // 100 is never set, so the bar stays at its last lower value until dismissed.
    if(percent != 100)
      dialog.setProgress(percent);
  }
}
