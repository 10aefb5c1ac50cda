/*
 * Renders video comments in item_net_video_comment rows. Each row shows the commenter's avatar and
 * nickname and a like icon chosen from isFlag. The comment text and its formatted time are built
 * into one styled string, and like taps go to the child-click listener.
 */
package com.obrivex.www.taiji.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.data.model.NetCommentBean;

import java.util.List;

public class NetVideoCommentAdapter extends BaseQuickAdapter<NetCommentBean, BaseViewHolder> {
    public NetVideoCommentAdapter(List<NetCommentBean> data) {
        super(R.layout.item_net_video_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetCommentBean item) {

        // createTime is read as seconds and multiplied by 1000 for formatTime; a null or
        // non-numeric value throws NumberFormatException.
        String nominalText =  item.getContent() + " "+ DateUtils.formatTime(mContext, Long.parseLong(item.getCreateTime()) * 1000);

        // the time after the comment text is drawn smaller and in its own color
        Spannable dateSpannable = new SpannableString(nominalText);
        // Both spans start at the content length, so they cover the separating space and the time;
        // for example, content "nice" with time "5 min" gives "nice 5 min", styled from index 4 to
        // 10.
        dateSpannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorCommentTime)), item.getContent().length(), nominalText.length(), Spanned.SPAN_MARK_MARK);
        // AbsoluteSizeSpan with one argument takes pixels, so 12 sp is converted to pixels first.
        dateSpannable.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 12f)), item.getContent().length(), nominalText.length(), Spanned.SPAN_MARK_MARK);
        ImageView isZan = (ImageView) helper.getView(R.id.iv_zan);
        Glide.with(mContext).load(item.getHeadImage())
                .into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_content,  dateSpannable)
                .setText(R.id.tv_name, item.getNickName());

        boolean zan = item.isFlag();
        if (zan) {
            isZan.setImageResource(R.mipmap.ic_red_video_zan);
        } else {
            isZan.setImageResource(R.mipmap.ic_hui_zan);
        }


        helper.addOnClickListener(R.id.iv_zan);
    }
}
