/*
 * Binds QGVideoBean items to item_home_video rows with a cover bitmap, a title and content text.
 * The cover is loaded with Glide into a custom BitmapImageViewTarget. That target picks the
 * ImageView's scale type from the bitmap's shape before showing it.
 */
package com.obrivex.www.taiji.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.QGVideoBean;

import java.util.List;

public class QGVideoAdapter extends BaseQuickAdapter<QGVideoBean, BaseViewHolder> {

    public QGVideoAdapter(List<QGVideoBean> datas) {
        super(R.layout.item_home_video, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, QGVideoBean item) {
        bindVideo(helper, item);
    }

    protected void bindVideo(BaseViewHolder helper, QGVideoBean bean) {

        //video image
        if (!TextUtils.isEmpty(bean.getVideoImage())) {
            // Disk caching is off, so each bind fetches the image again unless Glide's memory
            // cache still holds it; bg_data is shown while it loads.
            final com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.mipmap.bg_data);
            ImageView imageView = (ImageView) helper.getView(R.id.iv_image);
            // thumbnail(0.4f) first shows the same image at 40% of the target size, and the
            // full-size result then replaces it.
            Glide.with(mContext).asBitmap()
                    .load(bean.getVideoImage())
                    .apply(options)
                    .thumbnail(0.4f)
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            // Overriding onResourceReady replaces the default handling, so the
                            // scale type is chosen before the bitmap is set.
                            applyBitmap(resource, transition);
                        }
                        public void applyBitmap(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition){
                            int width  = resource.getWidth();
                            int height = resource.getHeight();
                            // A wider-than-tall bitmap, such as 1280x720, is center-cropped. A
                            // square or tall one, such as 720x1280, is stretched with FIT_XY, and
                            // adjustViewBounds is enabled.
                            if (width > height) {
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                imageView.setAdjustViewBounds(true);
                            }
                            imageView.setImageBitmap(resource);
                        }
                    });
        }
        helper.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_content, bean.getContent())
                ;

    }

}
