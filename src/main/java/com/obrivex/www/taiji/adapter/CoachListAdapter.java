/*
 * Binds each CoachListBean to an item_coach_list row: Glide loads the avatar into iv_avatar, and
 * the text fields use null-tolerant fallbacks so a missing value never prints as "null".
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.CoachListBean;

import java.util.List;

/**
 * Coach row of the invite list: avatar, name, level and the price of a remark.
 */
public class CoachListAdapter extends BaseQuickAdapter<CoachListBean, BaseViewHolder> {

    public CoachListAdapter(List<CoachListBean> coaches) {
        super(R.layout.item_coach_list, coaches);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachListBean item) {
        Glide.with(mContext).load(item.getHeadImage()).into((ImageView) helper.getView(R.id.iv_avatar));
        // A null or empty real name falls back to the nickname, which may itself be null.
        String name = item.getName() == null || item.getName().isEmpty() ? item.getNickName() : item.getName();
        helper.setText(R.id.tv_name, name);
        // A null level or price leaves only the label, e.g. "点评价格：" rather than "点评价格：null".
        helper.setText(R.id.tv_level, "教练等级：" + (item.getCoachLevel() == null ? "" : item.getCoachLevel()));
        helper.setText(R.id.tv_price, "点评价格：" + (item.getPrice() == null ? "" : item.getPrice()));
    }
}
