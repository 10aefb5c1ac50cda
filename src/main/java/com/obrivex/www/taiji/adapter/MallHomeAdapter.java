/*
 * Binds store listing rows: product image, name, a purchaser count, and a price formatted from the
 * item's integer price divided by 100, with the first character of the price text drawn smaller.
 */
package com.obrivex.www.taiji.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MallListBean;

import java.util.List;

/**
 * 商城
 */
public class MallHomeAdapter extends BaseQuickAdapter<MallListBean, BaseViewHolder> {


    public MallHomeAdapter(List<MallListBean> data) {
        super(R.layout.item_mall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallListBean item) {
        bindMall(helper, item);
    }

    /**
     * 绑定
     */
    protected void bindMall(BaseViewHolder holder, MallListBean item) {
        Glide.with(mContext).load(item.getImage())
                .into((ImageView) holder.getView(R.id.iv_icon));

        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_pay_number, item.getNum() + "人付款");

        // The price_ string resource supplies the format, and the price is divided by 100 as a
        // double before formatting, so 2590 is passed in as 25.9.
        String priceStr = String.format(mContext.getResources().getString(R.string.price_), (double) item.getPrice() / 100);
        SpannableStringBuilder builder = new SpannableStringBuilder(priceStr);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
        // Only the first character is shrunk, to 60% of the text size; the span needs the
        // formatted string to hold at least one character.
        builder.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.tv_price)).setText(builder);
    }
}
