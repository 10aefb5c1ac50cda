/*
 * Shows topic pictures from a list of URL strings, each loaded by Glide into the iv_icon view of
 * an item_topic_image row; bindTopicImage does the work so subclasses can replace it.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;

import java.util.List;

public class TopicImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TopicImageAdapter(List<String> data) {
        super(R.layout.item_topic_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindTopicImage(helper,item);
    }

    protected void bindTopicImage(BaseViewHolder helper, String item){
        Glide.with(mContext).load(item).into((ImageView)helper.getView(R.id.iv_icon));
    }
}
