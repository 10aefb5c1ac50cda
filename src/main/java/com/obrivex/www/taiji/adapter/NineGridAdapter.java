/*
 * Feeds a list of image URLs to a PhotoContents grid. The grid gets its cells from onCreateView,
 * fills them through onBindData and sizes itself from getCount. A tap on any cell opens
 * PicLookUpActivity with the whole list and the tapped index. When the grid holds a single image,
 * that cell gets its own sizing.
 */
package com.obrivex.www.taiji.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.presenter.activity.PicLookUpActivity;
import com.obrivex.www.taiji.weidget.ForceClickImageView;

import java.util.ArrayList;
import java.util.List;

import razerdp.github.com.widget.PhotoContents;

public class NineGridAdapter extends razerdp.github.com.widget.adapter.PhotoContentsBaseAdapter {

    private float aspectRatio;
    private PhotoContents photoContents;
    private Context context;
    private List<String> imageUrls;

    public NineGridAdapter(Context context, List<String> imageUrls, PhotoContents photoContents, float aspectRatio) {
        this.photoContents = photoContents;
        this.context = context;
        this.aspectRatio = aspectRatio;
        // Copying the caller's list keeps later changes to it out of the grid, and it makes
        // imageUrls an ArrayList, which the cast in openPreview needs.
        this.imageUrls = new ArrayList<>();
        this.imageUrls.addAll(imageUrls);
    }

    @Override
    public ImageView onCreateView(ImageView iv, ViewGroup parent, int position) {
        if (iv == null) {
            iv = new ForceClickImageView(context);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The listener is set on reused views too, because a recycled view may now stand at a
        // different position.
        iv.setOnClickListener(view -> openPreview(position, view));
        return iv;
    }

    private void openPreview(int position, View view) {
        PicLookUpActivity.open(context, (ArrayList) imageUrls, position);
    }

    /**
     * 设置单图特殊情况 比例
     *
     * @param position
     */
    @Override
    public void onBindData(int position, ImageView imageView) {
        final String imageUrl = imageUrls.get(position);
        // This branch runs only when the grid holds exactly one image. The grid is given the
        // aspect ratio and a 150dp maximum width and height, and the cell's own width is set to
        // 240dp.
        if (imageUrls.size() == 1 && position == 0) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photoContents.setSingleAspectRatio(aspectRatio);
            photoContents.setMaxSingleWidth(DensityUtil.dp2px(context,150));
            ViewGroup.LayoutParams layoutParams =  imageView.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(context,240);
            imageView.setLayoutParams(layoutParams);
            photoContents.setMaxSingleHeight(DensityUtil.dp2px(context,150));
        }
        GlideImageLoader.getInstance().loadWithPlaceholder(context, imageUrl, imageView);

    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }
}
