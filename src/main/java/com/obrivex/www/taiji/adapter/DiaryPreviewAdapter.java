/*
 * Binds one diary paragraph per row: optional text in the app's shared typeface, plus an optional
 * picture or video cover loaded with Glide. The item's picture URI decides the media path: empty
 * or the "#NBSP" literal hides the image, a value starting with "http" is fetched as a bitmap and
 * sized to the view's measured height, and anything else is read as a local file. The URI is
 * stored as a view tag before any load, so a late network result can tell whether the recycled row
 * still shows the same paragraph.
 */
package com.obrivex.www.taiji.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.FontManager;
import com.obrivex.www.taiji.data.model.DiaryParagraph;

import java.io.File;

/**
 * 日记模板
 */
public class DiaryPreviewAdapter extends BaseQuickAdapter<DiaryParagraph, BaseViewHolder> {


    /**
     * The layout passed in must contain image_content, text_para and iv_play, because every bind
     * looks up those ids.
     */
    public DiaryPreviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiaryParagraph item) {
        bindParagraph(helper, item);
    }

    /**
     * 绑定段落
     */
    protected void bindParagraph(BaseViewHolder holder, DiaryParagraph item) {
        ImageView iv_content = (ImageView) holder.getView(R.id.image_content);

        TextView tvPara = (TextView) holder.getView(R.id.text_para);
        // The typeface is set on each bind, so a typeface change in FontManager reaches rows as
        // they are rebound.
        tvPara.setTypeface(FontManager.getInstance().getTypeface());

        // setGone takes a visible flag here: true shows the text view and false removes it from
        // layout, so a paragraph without text takes no space.
        if (!TextUtils.isEmpty(item.getParagraphText())) {
            holder.setGone(R.id.text_para, true);
            holder.setText(R.id.text_para, item.getParagraphText());
        } else {
            holder.setGone(R.id.text_para, false);
        }

        //判断是否有图片或视频
        String prcUri = item.getPrcUri();
        // A video item with no usable cover falls back to the video URL as its image source, and
        // always shows the play icon.
        if (item.isVideo()) {
            if (TextUtils.isEmpty(prcUri) || prcUri.equals("#NBSP")) {
                prcUri = item.getVideoUrl();
            }
            holder.setGone(R.id.iv_play, true);
        } else {
            holder.setGone(R.id.iv_play, false);
        }

        // The tag is written even when the URI is empty, so any earlier request for this view
        // fails the check in the callback below.
        iv_content.setTag(R.id.image_content, prcUri);
        if (TextUtils.isEmpty(prcUri) || prcUri.equals("#NBSP")) {
            iv_content.setVisibility(View.GONE);
        } else {
            iv_content.setVisibility(View.VISIBLE);

            if (prcUri.startsWith("http")) {
                //加载 缩略图
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop();
                final String requestUri = prcUri;
                // thumbnail(0.2f) asks for a reduced version first; the same callback receives
                // whichever bitmap arrives.
                Glide.with(iv_content.getContext()).asBitmap().load(prcUri).thumbnail(0.2f).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap drawable, Transition<? super Bitmap> transition) {
                        // A recycled view that is now tagged with another paragraph's URI drops
                        // this result.
                        if (!requestUri.equals(iv_content.getTag(R.id.image_content))) {
                            return;
                        }
                        iv_content.setBackgroundResource(0);
                        iv_content.setImageBitmap(drawable);
                        int width = drawable.getWidth();
                        int height = drawable.getHeight();
                        int maxHeight = iv_content.getMeasuredHeight();
                        // Before the view is measured its height is 0. The bitmap is still shown,
                        // but the width is left as it was rather than set from a zero height.
                        if (maxHeight <= 0) {
                            return;
                        }
                        // This keeps the aspect ratio at the measured height: a 400x300 bitmap in
                        // a 150 px tall view gives a ratio of 0.5 and a width of 200.
                        float ratio = (float) (maxHeight * 1.0 / height);
                        int realThumbnailWidth = (int) (width * ratio);
                        ViewGroup.LayoutParams params = iv_content.getLayoutParams();
                        params.width = realThumbnailWidth;
                        iv_content.setLayoutParams(params);
                    }
                });
            } else {
                // Values that do not start with "http" are treated as file paths and loaded
                // straight into the view, with no tag check or width change.
                Glide.with(iv_content.getContext()).load(new File(prcUri)).into(iv_content);
            }
        }

        // The listener is registered on every row, but the icon is only visible for video items.
        holder.addOnClickListener(R.id.iv_play);
    }
}
