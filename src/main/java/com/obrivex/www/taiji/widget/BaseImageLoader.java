package com.obrivex.www.taiji.widget;

import android.content.Context;
import android.view.View;

import com.youth.banner.loader.ImageLoader;
import com.youth.banner.round.RoundedImageView;

/**
 * A banner image loader whose pages are RoundedImageViews, so subclasses can round the corners of
 * what they show.
 */
public abstract class BaseImageLoader extends ImageLoader {

    @Override
    public View createImageView(Context context) {
        return new RoundedImageView(context);
    }
}
