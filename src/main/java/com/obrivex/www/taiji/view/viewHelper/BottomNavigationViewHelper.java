package com.obrivex.www.taiji.view.viewHelper;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

/**
 * Bottom navigation set-up shared by the main screens.
 */
public final class BottomNavigationViewHelper {

    private BottomNavigationViewHelper() {
    }

    /**
     * Turns off "shift mode": every tab keeps its label and the tabs do not slide when one is
     * selected.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
