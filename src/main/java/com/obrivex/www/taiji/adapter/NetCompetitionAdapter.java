/*
 * Fills one item_compettion row per NetMatchBean with a cover image, a state badge, the title, the
 * time range and the entry count.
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
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.data.model.NetMatchBean;

import java.util.List;

import com.obrivex.www.taiji.ui.util.RoundedCornersTransformation;

public class NetCompetitionAdapter extends BaseQuickAdapter<NetMatchBean, BaseViewHolder> {
    public NetCompetitionAdapter(List<NetMatchBean> data) {
        super(R.layout.item_compettion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetMatchBean item) {
        // A non-empty cover is loaded as a bitmap, center-cropped, with corners rounded by 6 dp
        // and no margin. An empty cover clears any pending Glide request on the recycled view and
        // removes its drawable, so an earlier cover is not left showing.
        if (!TextUtils.isEmpty(item.getCover())) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 6), 0));
            Glide.with(mContext).asBitmap().load(item.getCover()).apply(options).into((ImageView) helper.getView(R.id.iv_image));
        } else {
            ImageView ivImage = (ImageView) helper.getView(R.id.iv_image);
            Glide.with(mContext).clear(ivImage);
            ivImage.setImageDrawable(null);
        }
        TextView tvState = (TextView) helper.getView(R.id.tv_state);
        // A finish value of 0 gets the in-progress label and color; any other value, not only 1,
        // gets the ended label and color.
        if (item.getFinish() == 0) {
            tvState.setText("进行中");
            tvState.setBackgroundResource(R.color.colorUnderway);
        } else {
            tvState.setText("已结束");
            tvState.setBackgroundResource(R.color.colorEnd);
        }


        // Start and end times are joined as they arrive, without formatting, and the entry count
        // is wrapped in a fixed prefix and suffix.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, "比赛时间：" + item.getStartTime() + "到" + item.getEndTime())
                .setText(R.id.tv_number, "报名：" + item.getEntryNum() + "人");

    }
}
