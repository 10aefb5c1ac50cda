/*
 * Binds home-page video rows: a cover bitmap whose view width is fitted to the bitmap's aspect
 * ratio, plus title and content text. Two view tags carry state across rebinds of a recycled row.
 * The iv_image key holds the Glide target of the pending cover load, and the tv_content key holds
 * the view's layout width as first seen. Each bind cancels the old load, empties the image and
 * restores that width before starting a new request, because the load callback changes the width.
 */
package com.obrivex.www.taiji.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.HomeVideoBean;

import java.util.List;

/**
 * 首页视频
 */
public class HomeVideoAdapter extends BaseQuickAdapter<HomeVideoBean.DataBean, BaseViewHolder> {


    public HomeVideoAdapter(List<HomeVideoBean.DataBean> data) {
        super(R.layout.item_home_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean.DataBean item) {
        bindHomeVideo(helper, item);
    }

    /**
     * 绑定视频item
     */
    protected void bindHomeVideo(BaseViewHolder holder, HomeVideoBean.DataBean item) {
        final ImageView image = (ImageView) holder.getView(R.id.iv_image);
        // Glide's into() returns the target, which the previous bind stored here. Clearing it
        // cancels that load, so its bitmap cannot land on this row.
        Object pending = image.getTag(R.id.iv_image);
        if (pending instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) pending);
        }
        image.setTag(R.id.iv_image, null);
        image.setImageDrawable(null);
        // The first bind records the layout width; later binds restore it, undoing the width set
        // by an earlier cover.
        Object baseWidth = image.getTag(R.id.tv_content);
        ViewGroup.LayoutParams resetParams = image.getLayoutParams();
        if (baseWidth == null) {
            image.setTag(R.id.tv_content, resetParams.width);
        } else {
            resetParams.width = (Integer) baseWidth;
            image.setLayoutParams(resetParams);
        }
        // With no cover URL nothing is loaded, and the image view is left empty at its original
        // width.
        if (!TextUtils.isEmpty(item.getVideoImage())) {

            // Covers are not written to the disk cache, and the bg_data placeholder fills the view
            // until the bitmap is ready.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.mipmap.bg_data);

            // The target returned by into() is kept as the tag for the next bind to cancel.
            // thumbnail(0.4f) delivers a reduced version first to the same callback.
            image.setTag(R.id.iv_image, Glide.with(mContext)
                    .asBitmap()
                    .load(item.getVideoImage())
                    .apply(options)
                    .thumbnail(0.4f)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap drawable, Transition<? super Bitmap> transition) {
                            image.setBackgroundResource(0);
                            image.setImageBitmap(drawable);
                            int width = drawable.getWidth();
                            int height = drawable.getHeight();
                            int maxHeight = image.getMeasuredHeight();
                            // The width follows the aspect ratio at the measured height: an
                            // 800x600 bitmap in a 300 px tall view gives a ratio of 0.5 and a
                            // width of 400.
                            float ratio = (float) (maxHeight * 1.0 / height);
                            int realThumnailHeight = (int) (width * ratio);
                            ViewGroup.LayoutParams params = image.getLayoutParams();
                            params.width = realThumnailHeight;
                            image.setLayoutParams(params);
                        }
                    }));

        }
        // The text is set on every bind, whether or not a cover URL exists.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent());

    }
}
