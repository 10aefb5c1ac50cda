package com.obrivex.www.taiji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e.e;
import com.obrivex.www.taiji.R;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader  extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, View imageView) {
            // The view must be an ImageView, or the cast throws.
            loadImage(context,path, (ImageView) imageView);
    }

    public void loadImage(Context context, Object path,ImageView imageView) {
        e options = new e().f().a(R.mipmap.ic_background);
        // path is cast to String, so any other banner source type throws ClassCastException.
        d_2.b(context).a((String) path).a(options).a(imageView);
    }
}
