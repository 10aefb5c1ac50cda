/*
 * Forwards a tap on CommonDialog's positive button to its ButtonListener's onPositive when a
 * listener is set; the dialog stays open.
 */
package com.obrivex.www.taiji.ui.dialog;

import android.view.View;

/*package-local*/ class PositiveClickListener implements View.OnClickListener {
    /*package-local*/ final CommonDialog dialog;

    /*package-local*/ PositiveClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onPositive();
        }
    }
}
