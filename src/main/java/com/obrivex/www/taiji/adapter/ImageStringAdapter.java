/*
 * Loads each image URL string into a rounded image view with 3dp corners, bypassing Glide's memory
 * and disk caches.
 */
package com.obrivex.www.taiji.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DensityUtil;
import com.youth.banner.round.RoundedImageView;

import java.util.List;

/**
 * 加载普通图片
 */
public class ImageStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ImageStringAdapter(List<String> data) {
        super(R.layout.item_normal_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindImage(helper, item);
    }

    /**
     * 绑定图片
     */
    protected void bindImage(BaseViewHolder holder, String item) {
        // The 3dp corner radius is converted to pixels for the current screen density.
        int corner = DensityUtil.dp2px(mContext, 3);
        RoundedImageView image = (RoundedImageView) holder.getView(R.id.iv_image);
        image.setCornerRadius(corner);
        RequestOptions requestOptions = new RequestOptions();
        // With both caches skipped, each bind requests the image again instead of reusing a stored
        // copy.
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(item)
                .apply(requestOptions)
                .into(image);

    }
}
