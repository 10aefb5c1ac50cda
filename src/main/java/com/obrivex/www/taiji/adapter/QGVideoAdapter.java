package com.obrivex.www.taiji.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.load.b.i;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.QGVideoBean;

import java.util.List;

/**
 * Video row: cover image, title and content.
 */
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
            // bg_data is shown as the placeholder while the cover loads.
            final com.bumptech.glide.e.e options = new com.bumptech.glide.e.e().b(i.b)
                    .a(R.mipmap.bg_data);
            // Captured by the callback, which sets the bitmap itself so the scale type can be
            // picked from its size first.
            ImageView imageView = (ImageView) helper.getView(R.id.iv_image);
            d_2.b(mContext).c()
                    .a(bean.getVideoImage())
                    .a(options)
                    .a(0.4f)
                    .a(new com.bumptech.glide.e.a.f<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.e.b.d<? super Bitmap> transition) {
                            applyBitmap(resource, transition);
                        }
                        public void applyBitmap(Bitmap resource, com.bumptech.glide.e.b.d<? super Bitmap> transition){
                            int width  = resource.getWidth();
                            int height = resource.getHeight();
                            // Landscape covers are center-cropped, while portrait or square covers
                            // fill the view with adjusted bounds. For example, 1280x720 is cropped
                            // and 720x1280 or 500x500 uses FIT_XY.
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
