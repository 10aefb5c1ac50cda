/*
 * Binds the video tiles inside one featured section, loading each cover image with Glide and
 * filling in the title and content text.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.HandpickInfoBean;

import java.util.List;

/**
 * 首页视频
 */
public class HandpicItemAdapter extends BaseQuickAdapter<HandpickInfoBean, BaseViewHolder> {


    /**
     * The list passed in becomes the adapter's data; HandpickAdpater builds one of these for each
     * section it binds.
     */
    public HandpicItemAdapter(List<HandpickInfoBean> data) {
        super(R.layout.item_home_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandpickInfoBean item) {
        bindHandpickItem(helper, item);
    }

    /**
     * 绑定视频item
     */
    protected void bindHandpickItem(BaseViewHolder holder, HandpickInfoBean item) {
        // mContext is the adapter's context from the library. The cover is loaded straight into
        // the view with Glide's default options.
        Glide.with(mContext).load(item.getVideoImage())
                .into((ImageView) holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent());

    }
}
