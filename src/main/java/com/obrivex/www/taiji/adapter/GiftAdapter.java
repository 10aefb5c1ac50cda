/*
 * Binds gift tiles with an image resource and a title, marking the selected gift by its
 * background.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.GiftBean;

/**
 * The selection flag lives on each GiftBean, so a change to it shows only after the row is
 * rebound.
 */
public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {


    public GiftAdapter() {
        super(R.layout.item_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        bindGift(helper, item);
    }

    /**
     * 绑定礼物
     */
    protected void bindGift(BaseViewHolder holder, GiftBean item) {

        // getImage() is passed as a drawable resource id, not a URL.
        holder.setImageResource(R.id.iv_gift, item.getImage());
        holder.setText(R.id.tv_gift, item.getTitle());

        // Both branches set the background, so a recycled tile never keeps another gift's
        // highlight.
        if (item.isSelect()) {
            holder.setBackgroundRes(R.id.ll_gift, R.drawable.shape_gift_bg);
        } else {
            holder.setBackgroundRes(R.id.ll_gift, R.color.white);
        }
    }
}
