/*
 * Loads a news cover bitmap into a RoundedImageView for the fragment's image slots. Each item
 * arrives as a SimpleNews, and its cover is fetched through Glide into a RoundedImageTarget, which
 * receives this loader and with it the stored radius.
 */
package com.obrivex.www.taiji.view;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.SimpleNews;
import com.obrivex.www.taiji.widget.BaseImageLoader;
import com.youth.banner.round.RoundedImageView;

class RoundedImageLoader extends BaseImageLoader {
    final newFragmentView fragmentView;
    final int radius;

    RoundedImageLoader(newFragmentView view, int radius) {
        this.fragmentView = view;
        this.radius = radius;
    }

    @Override
    public void displayImage(Context context, Object path, View imageView) {
        // Callers must pass a RoundedImageView, and loadImage also needs path to be a SimpleNews.
        // Any other type fails with a ClassCastException.
        loadImage(context, path, (RoundedImageView) imageView);
    }


    /**
     * 加载图片实现圆角的功能
     */
    public void loadImage(Context context, Object path, RoundedImageView imageView) {
        SimpleNews news = (SimpleNews) path;
        // With disk caching off, each cover is fetched again, and bg_data shows until the bitmap
        // arrives.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.bg_data);
        // The activity is cast to FragmentActivity for Glide. thumbnail(0.4f) first shows a copy
        // at 40% of the target size, so 400×200 becomes 160×80, and then the full bitmap replaces
        // it.
        Glide.with((android.support.v4.app.FragmentActivity) fragmentView.getActivity())
                .asBitmap()
                .load(news.getCover())
                .apply(options)
                .thumbnail(0.4f)
                .into(new RoundedImageTarget(this, imageView));
    }
}
