/*
 * Binds UnFriendCommentBean items into item_un_com rows: the author avatar, a display name, either
 * a like icon or the comment text, a formatted time and an optional picture. Both image views are
 * loaded or cleared on every bind, so recycled rows carry nothing over.
 */
package com.obrivex.www.taiji.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.data.model.UnFriendCommentBean;

import java.util.List;

public class UnComAdapter extends BaseQuickAdapter<UnFriendCommentBean, BaseViewHolder> {

    public UnComAdapter(List<UnFriendCommentBean> data) {
        super(R.layout.item_un_com, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnFriendCommentBean item) {
        bindComment(helper,item);
    }

    protected void bindComment(BaseViewHolder helper, UnFriendCommentBean item){
        // Empty head image clears the avatar, so a recycled row does not keep its old one.
        if(!TextUtils.isEmpty(item.getHeadImage())) Glide.with(mContext).load(item.getHeadImage()).into((ImageView)helper.getView(R.id.iv_author));
        else ((ImageView)helper.getView(R.id.iv_author)).setImageDrawable(null);
        // The note is shown in place of the nickname whenever it is non-empty.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getNote())? item.getNickName() : item.getNote() );

        // An empty commentId shows the like icon; otherwise the comment text is shown. INVISIBLE
        // keeps the hidden view's space, so the row layout does not shift between the two cases.
        if(TextUtils.isEmpty(item.getCommentId())){
            helper.getView(R.id.iv_zan).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_comment).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.iv_zan).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_comment).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_comment,item.getContent());
        }
        // createTime is a string of seconds and is multiplied by 1000 to get milliseconds (for
        // example, "90" becomes 90000). A null or non-numeric value throws NumberFormatException.
        helper.setText(R.id.tv_date,DateUtils.formatTime(mContext,Long.parseLong(item.getCreateTime())*1000));
        if(!TextUtils.isEmpty(item.getImageUrl())){
            Glide.with(mContext).load(item.getImageUrl()).into((ImageView)helper.getView(R.id.iv_image));
        }else{
            ((ImageView)helper.getView(R.id.iv_image)).setImageDrawable(null);
        }
    }
}
