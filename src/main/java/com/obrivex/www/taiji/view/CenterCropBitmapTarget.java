/*
 * Glide target that puts a loaded bitmap into an ImageView and picks the scale type from the
 * bitmap's shape; HomeVideoImageLoader creates one for each banner image request.
 */
package com.obrivex.www.taiji.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

class CenterCropBitmapTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final ImageView imageView;
    final HomeVideoImageLoader imageLoader;

    CenterCropBitmapTarget(HomeVideoImageLoader imageLoader, ImageView imageView) {
        this.imageLoader = imageLoader;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        this.showBitmap(resource, transition);
    }

    public void showBitmap(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // CENTER_CROP is set first so that a view switched to FIT_XY by an earlier image goes back
        // to cropping. For example, 1280x720 keeps CENTER_CROP, while 720x1280 or 500x500 switch
        // to FIT_XY.
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int height = bitmap.getHeight();
        // Portrait or square images are stretched to fit instead of cropped
        if(bitmap.getWidth() <= height) {
            this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            this.imageView.setAdjustViewBounds(true);
        }

        this.imageView.setImageBitmap(bitmap);
    }
}
