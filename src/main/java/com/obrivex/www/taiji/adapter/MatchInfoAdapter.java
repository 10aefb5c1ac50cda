/*
 * Binds each MatchVideoBean to an item_match_video grid cell: Glide loads the cover center-cropped
 * into iv_cover, and the name, the getTemp() value and the like count fill the text views.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MatchVideoBean;

import java.util.List;

/**
 * Grid cell of a match video: cover, player name, team and likes.
 */
public class MatchInfoAdapter extends BaseQuickAdapter<MatchVideoBean, BaseViewHolder> {

    public MatchInfoAdapter(List<MatchVideoBean> data) {
        super(R.layout.item_match_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchVideoBean item) {
        // bg_data is shown while the cover loads, so a recycled cell does not keep the previous
        // video's cover during the load.
        Glide.with(mContext).load(item.getCoverImg())
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.bg_data))
                .into((ImageView) helper.getView(R.id.iv_cover));
        // A zan of 12 shows as "12个赞".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_temp, item.getTemp())
                .setText(R.id.tv_zan, item.getZan() + "个赞");
    }
}
