/*
 * Dialog button handler that only closes its dialog and leaves the activity's list and server data
 * unchanged.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
  private final UnComZanActivity activity;

  DismissDialogListener(UnComZanActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
