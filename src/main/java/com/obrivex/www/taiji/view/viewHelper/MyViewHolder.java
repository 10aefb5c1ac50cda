package com.obrivex.www.taiji.view.viewHelper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.GlideImageLoader;

/**
 * List row holder with the app's shortcuts: load an image or a round avatar from a url, and
 * show a time as the app's relative time text.
 */
public class MyViewHolder extends BaseViewHolder {

    public MyViewHolder(View view) {
        super(view);
    }

    /** Loads the url into the ImageView with that id. */
    public MyViewHolder setImageUrl(int viewId, String url) {
        ImageView imageView = getView(viewId);
        GlideImageLoader.getInstance().loadWithPlaceholder(imageView.getContext(), url, imageView);
        return this;
    }

    /** Loads the url into the ImageView with that id, cropped to a circle (avatars). */
    public MyViewHolder setRoundIamgeUrl(int viewId, String url) {
        ImageView imageView = getView(viewId);
        GlideImageLoader.getInstance().loadCircle(imageView.getContext(), url, imageView);
        return this;
    }

    /** Shows a time (milliseconds) in the TextView with that id, formatted by DateUtils.formatTime. */
    public MyViewHolder setTime(int viewId, long millis) {
        TextView textView = getView(viewId);
        textView.setText(DateUtils.formatTime(textView.getContext(), millis));
        return this;
    }
}
