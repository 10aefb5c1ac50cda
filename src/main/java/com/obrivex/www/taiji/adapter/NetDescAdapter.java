/*
 * Renders the paragraphs of a description, one NetDescInfoBean per item_news_prew row, each with
 * an optional text and an optional picture. Remote pictures go through Glide into an
 * ImageLoadListener target built from this adapter, the view and the url. Local paths are loaded
 * from a File straight into the view. The play overlay is hidden on every row, though its click is
 * still registered.
 */
package com.obrivex.www.taiji.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.FontManager;
import com.obrivex.www.taiji.data.model.NetDescInfoBean;

import java.io.File;
import java.util.List;

public class NetDescAdapter extends BaseQuickAdapter<NetDescInfoBean, BaseViewHolder> {
    public NetDescAdapter(List<NetDescInfoBean> data) {
        super(R.layout.item_news_prew, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetDescInfoBean item) {
        ImageView imageContent = helper.getView(R.id.image_content);
        TextView tvparagraph = (TextView) helper.getView(R.id.text_para);
        tvparagraph.setTypeface(FontManager.getInstance().getContentTypeface());

        // In this library setGone(id, true) makes the view visible, so non-empty content shows the
        // paragraph and empty content removes it from layout.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setGone(R.id.text_para, true);
            helper.setText(R.id.text_para,item.getContent());

        } else {
            helper.setGone(R.id.text_para, false);
        }

        String newsPicture = item.getImage();
        helper.setGone(R.id.iv_play, false);
        // The picture path is stored as a tag keyed by the image view's own id, so code holding
        // the view can read which picture it was bound to.
        imageContent.setTag(R.id.image_content, newsPicture);
        // Both an empty value and the literal marker "#NBSP" mean the paragraph has no picture.
        if (TextUtils.isEmpty(newsPicture) || newsPicture.equals("#NBSP")) {
            imageContent.setVisibility(View.GONE);
        } else {
            imageContent.setVisibility(View.VISIBLE);
            // remote images are loaded through a target, local ones straight from the file
            if (newsPicture.startsWith("http")) {
                RequestOptions mOptions = new RequestOptions();
                mOptions.centerCrop();
                Glide.with(imageContent.getContext())
                        .asBitmap().load(newsPicture).thumbnail(0.2f).apply(mOptions)
                        .into(new ImageLoadListener(this, imageContent, newsPicture));
            } else {
                Glide.with(imageContent.getContext())
                        .load(new File(newsPicture))
                        .into(imageContent);
            }


        }
        helper.addOnClickListener(R.id.iv_play);

    }

}
