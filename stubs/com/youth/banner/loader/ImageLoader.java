/*
 * Stand-in for Banner 1.4.x (com.youth.banner), which no registry serves: puts one banner item
 * into the view that shows it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Shows item path (whatever the caller put in Banner.setImages) in imageView, which is the
     * view createImageView made.
     */
    public abstract void displayImage(Context context, Object path, View imageView);

    /** Makes the view for one page; a plain ImageView unless a subclass wants another kind. */
    public View createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
