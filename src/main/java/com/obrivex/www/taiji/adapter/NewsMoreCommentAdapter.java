/*
 * Binds a plain comment row with only time, round avatar, nickname and content. It sets no like
 * count, reply list or child click targets. getCreateTime must return non-null, because its time
 * is read directly.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.NewsComment;
import com.obrivex.www.taiji.view.viewHelper.MyViewHolder;

public class NewsMoreCommentAdapter extends BaseQuickAdapter<NewsComment,MyViewHolder> {

    public NewsMoreCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(MyViewHolder helper, NewsComment item) {
        bindComment((MyViewHolder) helper,item);
    }


    protected void bindComment(MyViewHolder holder,NewsComment comment){
        holder.setTime(R.id.tv_time,comment.getCreateTime().getTime())
                .setRoundIamgeUrl(R.id.iv_head,comment.getHeadImage())
                .setText(R.id.tv_nickname1,comment.getNickName())
                .setText(R.id.tv_comment,comment.getContent());

    }
}
