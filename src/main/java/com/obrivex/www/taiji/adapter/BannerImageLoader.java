/*
 * Loads banner pictures with Glide for the banner widget. displayImage passes each image view to
 * loadImage, which crops the picture to fill the view and shows a placeholder until it arrives.
 */
package com.obrivex.www.taiji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrivex.www.taiji.R;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader  extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, View imageView) {
            loadImage(context,path, (ImageView) imageView);
    }

    public void loadImage(Context context, Object path,ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.ic_background);
        // path must be a String here; any other type throws ClassCastException.
        Glide.with(context).load((String) path).apply(options).into(imageView);
    }
}
