/*
 * Binds video cards with a title, content and a cover image. Glide loads the cover as a bitmap
 * through a custom target. Once the bitmap arrives, the target picks the scale type from the
 * bitmap's shape and then sets it. A card with no cover clears the image view.
 */
package com.obrivex.www.taiji.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.PayVideoBean;

import java.util.List;

/**
 * 点评视频（支/付）
 */
public class PayVideoAdapter extends BaseQuickAdapter<PayVideoBean,BaseViewHolder> {


    public PayVideoAdapter(List<PayVideoBean> data) {
        super(R.layout.item_home_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayVideoBean item) {
        bindVideo(helper,item);

    }

    protected void bindVideo(BaseViewHolder helper,PayVideoBean bean){
        // Without a cover image nothing is loaded, and the image view is cleared.
        if(!TextUtils.isEmpty(bean.getVideoImage())){
            // DiskCacheStrategy.NONE keeps the cover out of Glide's disk cache. The placeholder
            // shows while the image loads.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.mipmap.bg_data);
            ImageView imageView = ((ImageView)helper.getView(R.id.iv_image));
            // thumbnail(0.4f) first loads a copy at 40% size. Overriding onResourceReady lets the
            // scale type be set before the bitmap is shown; the transition argument is never used.
            Glide.with(mContext).asBitmap().load(bean.getVideoImage()).apply(options).thumbnail(0.4f).into(new BitmapImageViewTarget(imageView){

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                    showBitmap((Bitmap) resource, transition);
                }

                public void showBitmap(Bitmap resource, Transition<? super Bitmap> transition) {
                    int iHeight = resource.getHeight();
                    int iWidth = resource.getWidth();
                    // A landscape cover, such as 1280×720, is center-cropped. A portrait or square
                    // one, such as 720×1280, uses FIT_XY with adjusted view bounds.
                    if(iWidth>iHeight){
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }else{
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setAdjustViewBounds(true);
                    }
                    imageView.setImageBitmap(resource);
                }
            } );
        }else{
            ImageView imageView = ((ImageView)helper.getView(R.id.iv_image));
            // Clearing cancels any pending request for this view, so a slow cover from an earlier
            // item cannot land on the recycled row.
            Glide.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
        }
        helper.setText(R.id.tv_title,bean.getTitle())
                .setText(R.id.tv_content,bean.getContent());

    }
}
