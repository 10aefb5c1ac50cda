/*
 * Binds shopping-cart rows with a name, a price, a product image and a selection tick. Taps on the
 * select area and on the delete button are reported as child clicks.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MallListBean;

import java.util.List;

/**
 * 商城 购物车
 */
public class MallCartAdapter extends BaseQuickAdapter<MallListBean, BaseViewHolder> {


    public MallCartAdapter(List<MallListBean> data) {
        super(R.layout.item_mall_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallListBean item) {
        bindCartItem(helper, item);
    }

    /**
     * 绑定item
     */
    protected void bindCartItem(BaseViewHolder holder, MallListBean item) {
        // The integer price is divided by 100 as a double and follows the prefix character: 1999
        // shows as 19.99 and 1000 as 10.0.
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "\uffe5" + ((double) item.getPrice() / 100));

        holder.addOnClickListener(R.id.fl_select);

        Glide.with(mContext).load(item.getImage()).into((ImageView) holder.getView(R.id.iv_icon));

        // Both branches set the icon, so a recycled row always reflects this item's isSelect().
        if (item.isSelect()) {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.ic_select);
        } else {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.ic_unselect);
        }

        holder.addOnClickListener(R.id.tv_delete);

    }
}
