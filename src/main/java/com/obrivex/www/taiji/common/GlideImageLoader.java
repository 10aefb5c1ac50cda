package com.obrivex.www.taiji.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads network images into image views with Glide.
 *
 * <p>The static methods take placeholder and error images as drawable resources (0 or a negative
 * id means none). The instance methods, reached through {@link #getInstance()}, apply a shape:
 * circle, rounded corners, or a neutral grey placeholder.
 *
 * <p>Every load is skipped when the view is null or the context is an activity that is finishing
 * or destroyed, since Glide refuses to start a load for a destroyed activity. An empty url still
 * goes to Glide, which then shows the error (or placeholder) image instead of a stale picture.
 */
public final class GlideImageLoader {

    /** Light grey shown while an image without its own placeholder loads or when it fails. */
    private static final int PLACEHOLDER_COLOR = Color.parseColor("#EEEEEE");

    private static volatile GlideImageLoader instance;

    private GlideImageLoader() {
    }

    /** The shared loader. */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    /** Loads a url, showing the placeholder resource while loading and on failure. */
    public static void load(Context context, String url, int placeholderRes, ImageView imageView) {
        load(context, url, placeholderRes, placeholderRes, imageView);
    }

    /** Loads a url, with a placeholder resource while loading and an error resource on failure. */
    public static void load(Context context, String url, int placeholderRes, int errorRes,
                            ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes > 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes > 0) {
            options = options.error(errorRes).fallback(errorRes);
        }
        into(context, url, options, imageView);
    }

    /** Same as {@link #load(Context, String, int, ImageView)}. */
    public static void loadImage(Context context, String url, int placeholderRes,
                                 ImageView imageView) {
        load(context, url, placeholderRes, imageView);
    }

    /** Same as {@link #load(Context, String, int, int, ImageView)}. */
    public static void loadImage(Context context, String url, int placeholderRes, int errorRes,
                                 ImageView imageView) {
        load(context, url, placeholderRes, errorRes, imageView);
    }

    /** Loads a user's head image, cropped to a circle. */
    public void loadHeadImage(Context context, String url, ImageView imageView) {
        loadCircle(context, url, imageView);
    }

    /** Loads an image cropped to a circle. */
    public void loadCircle(Context context, String url, ImageView imageView) {
        into(context, url, greyPlaceholder().circleCrop(), imageView);
    }

    /** Loads an image centre-cropped, with a grey placeholder while loading and on failure. */
    public void loadWithPlaceholder(Context context, String url, ImageView imageView) {
        into(context, url, greyPlaceholder().centerCrop(), imageView);
    }

    /** Loads an image centre-cropped with rounded corners of the given radius in dp. */
    @SuppressWarnings("unchecked")
    public void loadImage(Context context, String url, ImageView imageView, int radiusDp) {
        RequestOptions options = greyPlaceholder();
        int radiusPx = context == null ? radiusDp : DensityUtil.dp2px(context, radiusDp);
        if (radiusPx > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(radiusPx));
        } else {
            options = options.centerCrop();
        }
        into(context, url, options, imageView);
    }

    /** Same as {@link #loadImage(Context, String, ImageView, int)}. */
    public void loadRounded(Context context, String url, ImageView imageView, int radiusDp) {
        loadImage(context, url, imageView, radiusDp);
    }

    private static RequestOptions greyPlaceholder() {
        Drawable grey = new ColorDrawable(PLACEHOLDER_COLOR);
        return new RequestOptions().placeholder(grey).error(grey).fallback(grey);
    }

    private static void into(Context context, String url, RequestOptions options,
                             ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Context target = context != null ? context : imageView.getContext();
        if (!canLoad(target)) {
            return;
        }
        Glide.with(target)
                .load(TextUtils.isEmpty(url) ? null : url)
                .apply(options)
                .into(imageView);
    }

    private static boolean canLoad(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return false;
            }
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                    || !activity.isDestroyed();
        }
        return context != null;
    }
}
