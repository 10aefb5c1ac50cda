/*
 * Shows images at a fixed width of the screen minus 36dp, with each view's height set from the
 * loaded bitmap so the whole picture appears at its own aspect ratio. The item string is kept as a
 * view tag, so a result that arrives after the row was recycled is dropped.
 */
package com.obrivex.www.taiji.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DensityUtil;

import java.util.List;

/**
 * 首页加载随机图片
 */
public class ImageScreenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ImageScreenAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindScreenImage(helper, item);
    }

    /**
     * 绑定图片
     */
    protected void bindScreenImage(BaseViewHolder holder, String item) {
        // This is the target width, computed on each bind as the screen width less 36dp converted
        // to pixels.
        int screenWidth = DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 36);

        final ImageView imageView = (ImageView) holder.getView(R.id.iv_image);
        imageView.setTag(R.id.iv_image, item);

        Glide.with(mContext)
                .asBitmap()
                .load(item).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap drawable, Transition<? super Bitmap> transition) {
                // This is a reference comparison against the bound string; a row rebound to
                // another item fails it and ignores this bitmap.
                if (imageView.getTag(R.id.iv_image) != item) {
                    return;
                }
                imageView.setImageBitmap(drawable);
                int width = drawable.getWidth();
                int height = drawable.getHeight();
                // The height is scaled by the same factor as the width: with a target width of
                // 1000 px, a 500x750 bitmap gives a factor of 2.0 and a height of 1500.
                int realImageHeight = (int) ((screenWidth * 1.0 / width) * height);
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width = screenWidth;
                lp.height = realImageHeight;
                imageView.setLayoutParams(lp);
            }
        });

    }
}
