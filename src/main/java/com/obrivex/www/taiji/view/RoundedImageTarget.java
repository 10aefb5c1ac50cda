/*
 * Receives a bitmap loaded by Glide and shows it in a rounded image view, taking the corner radius
 * from the owning loader. Each bitmap first gets center-crop scaling. Portrait and square bitmaps
 * are then switched to fit-xy, with the view bounds adjusted.
 */
package com.obrivex.www.taiji.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.youth.banner.round.RoundedImageView;

class RoundedImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final RoundedImageLoader owner;

    final RoundedImageView imageView;

    RoundedImageTarget(RoundedImageLoader owner, RoundedImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // The transition is passed along with the bitmap, and applyBitmap does the actual display
        // work.
        applyBitmap(resource, transition);
    }

    public void applyBitmap(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The radius is read from the owner on each load, so a change to it takes effect from the
        // next image.
        imageView.setCornerRadius(owner.radius);
        // Images that are not wider than tall are stretched to fit
        if (bitmap.getWidth() <= bitmap.getHeight()) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
        }
        imageView.setImageBitmap(bitmap);
    }
}
