/*
 * Binds each item of a like list to one row of item_match_video_list_zan: convert casts the item
 * to MatchVideoZanListBean and passes it to bindZan, which sets the nickname and shows the head
 * image as a round avatar. An item of any other type fails the cast with a ClassCastException.
 */
package com.obrivex.www.taiji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MatchVideoZanListBean;

import java.util.List;

public class MatchZanListAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindZan(baseViewHolder, (MatchVideoZanListBean) o);
    }

    public MatchZanListAdapter(List data) {
        super(R.layout.item_match_video_list_zan, data);
    }

    protected void bindZan(BaseViewHolder holder, MatchVideoZanListBean matchZan) {
        // The placeholder shows in iv_icon while the image loads.
        RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.pic_round);

        holder.setText(R.id.tv_name, matchZan.getNickName());
        // An empty or null head image skips the load, and iv_icon shows the placeholder
        // instead.
        if (!TextUtils.isEmpty(matchZan.getHeadImage())) {
            Glide.with(mContext).load(matchZan.getHeadImage())
                    .apply(requestOptions)
                    .into((ImageView) holder.getView(R.id.iv_icon));
        } else {
            ImageView icon = holder.getView(R.id.iv_icon);
            // Rows are recycled, so a load started for an earlier item may still be pending on
            // this view; clearing it stops that image from landing on top of the placeholder.
            Glide.with(mContext).clear(icon);
            icon.setImageResource(R.mipmap.pic_round);
        }
    }
}
