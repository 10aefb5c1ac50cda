/*
 * Binds each MatchBean to an item_compettion row; finish 0 counts as under way and any other value
 * as ended, and that one test picks both the badge text and its background colour.
 */
package com.obrivex.www.taiji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MatchBean;

import java.util.List;

/**
 * Offline match list rows: cover, under-way / ended badge, title and match dates.
 */
public class CompetitionAdapter extends BaseQuickAdapter<MatchBean, BaseViewHolder> {

    public CompetitionAdapter(List<MatchBean> data) {
        super(R.layout.item_compettion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchBean item) {
        // Rows are recycled, so both branches must touch the image: a cover is loaded
        // center-cropped, and without one the view's pending Glide request is cleared and its
        // drawable removed, else the previous match's picture could stay or arrive late in this
        // row.
        if (!TextUtils.isEmpty(item.getCoverImg())) {
            Glide.with(mContext).load(item.getCoverImg()).apply(new RequestOptions().centerCrop())
                    .into((ImageView) helper.getView(R.id.iv_image));
        } else {
            ImageView ivImage = helper.getView(R.id.iv_image);
            Glide.with(mContext).clear(ivImage);
            ivImage.setImageDrawable(null);
        }
        TextView tvState = helper.getView(R.id.tv_state);
        if (item.getFinish() == 0) {
            tvState.setText(R.string.underway);
            tvState.setBackgroundResource(R.color.colorUnderway);
        } else {
            tvState.setText(R.string.finished);
            tvState.setBackgroundResource(R.color.colorEnd);
        }
        // The time line joins the two date strings as given, e.g. "比赛时间：A到B", and tv_number is
        // hidden on every row of this list.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, "比赛时间：" + item.getStartTime() + "到" + item.getEndTime())
                .setGone(R.id.tv_number, false);
    }
}
