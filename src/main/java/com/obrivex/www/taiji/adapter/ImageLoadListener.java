package com.obrivex.www.taiji.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrivex.www.taiji.R;

/**
 * Shows a remote description image of NetDescAdapter in its row: the bitmap goes into the view,
 * whose width is set to keep the bitmap's ratio at the view's measured height (a 400x300 bitmap
 * in a 150 px high view gets 200 px).
 */
class ImageLoadListener extends SimpleTarget<Bitmap> {
    final NetDescAdapter adapter;
    final ImageView imageView;
    final String url;

    ImageLoadListener(NetDescAdapter adapter, ImageView imageView, String url) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // A recycled row that now shows another picture ignores this one.
        if (!url.equals(imageView.getTag(R.id.image_content))) {
            return;
        }
        imageView.setBackgroundResource(0);
        imageView.setImageBitmap(bitmap);
        int maxHeight = imageView.getMeasuredHeight();
        if (bitmap.getHeight() <= 0 || maxHeight <= 0) {
            return;
        }
        float ratio = (float) (maxHeight * 1.0 / bitmap.getHeight());
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = (int) (bitmap.getWidth() * ratio);
        imageView.setLayoutParams(params);
    }
}
