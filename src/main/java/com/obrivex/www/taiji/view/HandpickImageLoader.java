/*
 * Banner image loader for HandpickView: the banner calls displayImage for each entry of its image
 * list. This loader treats that entry as a HandpickInfoBean and loads its video image through
 * GlideImageLoader, with bg_data as the placeholder.
 */
package com.obrivex.www.taiji.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.HandpickInfoBean;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.youth.banner.loader.ImageLoader;

class HandpickImageLoader extends ImageLoader {
    final HandpickView handpickView;

    HandpickImageLoader(HandpickView view) {
        this.handpickView = view;
    }

    @Override
    public void displayImage(Context context, Object path, View view) {
        this.loadImage(context, path, (ImageView)view);
    }

    public void loadImage(Context context, Object object, ImageView imageView) {
        // The cast throws ClassCastException unless the banner was given HandpickInfoBean items.
        // The context argument is not used; the host activity is passed instead.
        HandpickInfoBean bean = (HandpickInfoBean)object;
        GlideImageLoader.loadImage(handpickView.getActivity(), bean.getVideoImage(), R.mipmap.bg_data, imageView);
    }
}
