/*
 * Loads an image from a url into an ImageView with Glide, tied to the given context's lifecycle.
 */
package com.obrivex.www.taiji.ui.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 封装加载工具
 */

public class PlainImageLoader {

    public static void load(Context context, ImageView imageView, String url) {
        imageView.setTag(null);
        // With a null or empty url nothing loads, and the view keeps its image.
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
