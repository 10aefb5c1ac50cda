/*
 * Binds each news comment row: time, round avatar, nickname, text and like count, plus child click
 * targets for like, reply and "view all". The like view is colored and enabled by whether the
 * current item is already liked. Up to two inline replies come from the comment's reply list,
 * picked by the comment count. A "view all" line appears only when the count is above two.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.NewsComment;
import com.obrivex.www.taiji.view.viewHelper.MyViewHolder;

/**
 * 新闻评论列表
 */
public class NewsCommentAdapter extends BaseQuickAdapter<NewsComment,MyViewHolder> {


    public NewsCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(MyViewHolder helper, NewsComment item) {
        // All binding work lives in bindComment, which is protected and can be overridden.
        bindComment((MyViewHolder) helper,item);
    }

    protected void bindComment(MyViewHolder holder,NewsComment comment){
        holder.setTime(R.id.tv_time,comment.getCreateTime().getTime())
        .setRoundIamgeUrl(R.id.iv_head,comment.getHeadImage())
        .setText(R.id.tv_nickname1,comment.getNickName())
        .setText(R.id.tv_comment,comment.getContent())
        .setText(R.id.tv_prase,comment.getZan()+"")
        .addOnClickListener(R.id.tv_prase)
        .addOnClickListener(R.id.tv_recomment)
        .addOnClickListener(R.id.tv_detail);
        // Both branches set the color and the clickable state, so a recycled row never keeps the
        // like state of the comment it showed before.
        TextView tvPraise = holder.getView(R.id.tv_prase);
        if(comment.isHaveZan()){
            //已经点赞
            tvPraise.setTextColor(tvPraise.getContext().getResources().getColor(R.color.colorAccent));
            tvPraise.setClickable(false);
        }else{
            tvPraise.setTextColor(tvPraise.getContext().getResources().getColor(R.color.colorBlack));
            tvPraise.setClickable(true);
        }
        // The case is picked by getCommentNumber, not by the reply list's size, so the list must
        // hold at least one reply for count 1 and at least two for any higher count, or get()
        // throws. For example, a count of 5 shows the first two replies and the text "查看全部5条评论".
        switch (comment.getCommentNumber()){
            case 0:{
                // setGone with false sets the view to GONE, which removes the whole reply block
                // and its space.
                holder.setGone(R.id.lay_comment,false);
                break;
            }
            case 1:{
                holder.setVisible(R.id.lay_comment,true)
                      .setVisible(R.id.tv_comment_child1,true)
                      .setGone(R.id.tv_comment_child2,false)
                      .setGone(R.id.tv_detail,false);
                NewsComment reply = comment.getNewsCommentList().get(0);
                holder.setText(R.id.tv_comment_child1,reply.getNickName()+":"+reply.getContent());

                break;
            }
            case 2:{
                holder.setVisible(R.id.lay_comment,true)
                        .setVisible(R.id.tv_comment_child1,true)
                        .setVisible(R.id.tv_comment_child2,true)
                        .setGone(R.id.tv_detail,false);
                NewsComment reply = comment.getNewsCommentList().get(0);
                holder.setText(R.id.tv_comment_child1,reply.getNickName()+":"+reply.getContent());
                reply = comment.getNewsCommentList().get(1);
                holder.setText(R.id.tv_comment_child2, reply.getNickName()+":"+reply.getContent());
                break;
            }
            // This covers every count above 2, and also any negative count, which still reads the
            // first two list entries.
            default:{
                holder.setVisible(R.id.lay_comment,true)
                        .setVisible(R.id.tv_comment_child1,true)
                        .setVisible(R.id.tv_comment_child2,true)
                        .setVisible(R.id.tv_detail,true);
                NewsComment reply = comment.getNewsCommentList().get(0);
                holder.setText(R.id.tv_comment_child1,reply.getNickName()+":"+reply.getContent());
                reply = comment.getNewsCommentList().get(1);
                holder.setText(R.id.tv_comment_child2, reply.getNickName()+":"+reply.getContent())
                        .setText(R.id.tv_detail,"查看全部"+comment.getCommentNumber()+"条评论" );
            }
        }
    }
}
