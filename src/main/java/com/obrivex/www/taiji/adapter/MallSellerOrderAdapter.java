/*
 * Binds the seller's MallOrderBean rows with the same item_mall_order layout as MallOrderAdapter
 * but other button texts and rules; state 0 reads as on sale, and every other state reuses
 * MallOrderAdapter.stateText.
 */
package com.obrivex.www.taiji.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MallOrderBean;

import java.util.List;

/**
 * The seller's wares and sold records. bt_1 edits a ware not yet sold (state 0); bt_2 deletes it.
 * Both go to the child-click listener.
 */
public class MallSellerOrderAdapter extends BaseQuickAdapter<MallOrderBean, BaseViewHolder> {

    public MallSellerOrderAdapter(List<MallOrderBean> data) {
        super(R.layout.item_mall_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallOrderBean item) {
        // The price is kept in hundredths and divided as a double: 1999 shows as 19.99, 2000 as
        // 20.0.
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "\uffe5" + ((double) item.getPrice() / 100))
                .setText(R.id.tv_state, item.getState() == 0 ? "在售" : MallOrderAdapter.stateText(item.getState()))
                .setText(R.id.bt_1, "编辑")
                .setText(R.id.bt_2, "删除");
        // Only a ware still on sale (state 0) can be edited or deleted; in later states both
        // buttons are GONE, so their registered listeners get no taps.
        holder.getView(R.id.bt_1).setVisibility(item.getState() == 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.bt_2).setVisibility(item.getState() == 0 ? View.VISIBLE : View.GONE);
        holder.addOnClickListener(R.id.bt_1);
        holder.addOnClickListener(R.id.bt_2);
        Glide.with(mContext).load(item.getImage()).into((ImageView) holder.getView(R.id.iv_icon));
    }
}
