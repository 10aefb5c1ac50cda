/*
 * Binds diary paragraphs into editable rows: a picture slot, the paragraph text, and add and
 * delete controls whose taps go to the adapter's child-click listener. The picture starts as the
 * bg_data placeholder and is replaced by the paragraph's image or video cover when one is set; a
 * play icon is shown for video.
 */
package com.obrivex.www.taiji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.DiaryParagraph;
import com.obrivex.www.taiji.common.GlideImageLoader;

public class WriteDiaryAdapter extends BaseQuickAdapter<DiaryParagraph, BaseViewHolder> {


    public WriteDiaryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiaryParagraph item) {
        bindParagraph(helper,item);
    }

    protected void bindParagraph(BaseViewHolder helper, DiaryParagraph item){
            ImageView imageHanlder = (ImageView) helper.getView(R.id.image_picture);
            // The picture is reset to the placeholder first, so a recycled row shows no earlier
            // paragraph's image when this one has none.
            Glide.with(imageHanlder.getContext()).load(Integer.valueOf(R.mipmap.bg_data)).into(imageHanlder);
            helper.addOnClickListener(R.id.image_add)
                    .addOnClickListener(R.id.image_picture)
                    .addOnClickListener(R.id.tv_content)
                    .addOnClickListener(R.id.image_delete)
                    .setText(R.id.tv_content, item.getParagraphText() != null ? item.getParagraphText() : "");
            if (item.getPrcUri() != null || item.getVideoUrl() != null) {
                String url = item.getPrcUri();
                if(item.isVideo()){
                    // For video, prcUri is used as the image when it is set; videoUrl is used only
                    // when prcUri is empty.
                    if (TextUtils.isEmpty(item.getPrcUri())) {
                        url = item.getVideoUrl();
                    }
                    // setGone with true shows the play icon; false hides it.
                    helper.setGone(R.id.iv_video_play,true);
                }else{
                    helper.setGone(R.id.iv_video_play,false);
                }
                if (url.startsWith("http")) {
                    GlideImageLoader.load(mContext, url, -1, R.mipmap.bg_data, imageHanlder);
                } else {
                    GlideImageLoader.load(mContext, url, -1, R.mipmap.bg_data, imageHanlder);
                }
            } else {
                helper.setGone(R.id.iv_video_play,false);
            }
        }
}
