package com.obrivex.www.taiji.weidget;

import android.content.Context;
import android.text.style.ImageSpan;

/**
 * An icon drawn in line with the text, aligned to the text baseline.
 */
public class IconSpan extends ImageSpan {

    public IconSpan(Context context, int drawableRes) {
        super(context, drawableRes, ALIGN_BASELINE);
    }
}
