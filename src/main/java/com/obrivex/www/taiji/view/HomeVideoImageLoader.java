/*
 * Banner image loader for HomeVideoView. Each banner entry is cast to HomeVideoBean.DataBean, its
 * video image is fetched as a Bitmap with Glide, and the result goes to a CenterCropBitmapTarget,
 * which picks the scale type before showing it.
 */
package com.obrivex.www.taiji.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.HomeVideoBean;
import com.youth.banner.loader.ImageLoader;

class HomeVideoImageLoader extends ImageLoader {
    final HomeVideoView homeVideoView;

    HomeVideoImageLoader(HomeVideoView view) {
        this.homeVideoView = view;
    }

    @Override
    public void displayImage(Context context, Object path, View view) {
        this.loadImage(context, path, (ImageView)view);
    }


    public void loadImage(Context context, Object object, ImageView imageView) {
        HomeVideoBean.DataBean imageBean = (HomeVideoBean.DataBean)object;
        // With DiskCacheStrategy.NONE nothing is written to or read from Glide's disk cache;
        // bg_data shows until the bitmap arrives.
        RequestOptions requestOptions = (new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.bg_data);
        // thumbnail(0.4F) also requests the same image at 40% of the full size, so a smaller copy
        // may appear before the full bitmap.
        Glide.with((FragmentActivity)this.homeVideoView.getActivity()).asBitmap().load(imageBean.getVideoImage()).apply(requestOptions).thumbnail(0.4F).into(new CenterCropBitmapTarget(this, imageView));
    }
}
