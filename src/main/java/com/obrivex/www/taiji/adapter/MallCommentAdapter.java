/*
 * Binds each MallCommentBean to an item_mall_comment row with the reviewer's nickname, the review
 * text and the creation time as the server sent it; no formatting or clicks are handled.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MallCommentBean;

import java.util.List;

/**
 * Reviews of a ware.
 */
public class MallCommentAdapter extends BaseQuickAdapter<MallCommentBean, BaseViewHolder> {

    public MallCommentAdapter(List<MallCommentBean> data) {
        super(R.layout.item_mall_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallCommentBean item) {
        holder.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime());
    }
}
