package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.d_2;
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
        // The string goes to iv_icon as is, with no empty check before the call.
        d_2.b(mContext).a(item).a((ImageView)helper.getView(R.id.iv_icon));
    }
}
