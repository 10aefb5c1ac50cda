package com.obrivex.www.taiji.ui.util;

import android.app.Activity;

/**
 * The name some screens use for {@link PayCallback}: the same pay-channel dialog with the same
 * Alipay and WeChat pay steps.
 */
public class PayDialog extends PayCallback {

    protected PayDialog(Activity activity) {
        super(activity);
    }

    public static PayDialog create(Activity activity) {
        return new PayDialog(activity);
    }
}
