/*
 * Forwards a tap on CommonDialog's negative button to its ButtonListener, if one is set at tap
 * time, without dismissing the dialog.
 */
package com.obrivex.www.taiji.ui.dialog;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final CommonDialog dialog;

    NegativeClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onNegative();
        }
    }
}
