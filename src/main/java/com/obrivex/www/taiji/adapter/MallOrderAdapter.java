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
 * The buyer's mall records. bt_1 is "确认收货" while the ware is on its way (state 2) and "评价"
 * once received (state 3); bt_2 shows the logistics. Both go to the child-click listener.
 */
public class MallOrderAdapter extends BaseQuickAdapter<MallOrderBean, BaseViewHolder> {

    public MallOrderAdapter(List<MallOrderBean> data) {
        super(R.layout.item_mall_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallOrderBean item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "\uffe5" + ((double) item.getPrice() / 100))
                .setText(R.id.tv_state, stateText(item.getState()));
        holder.setText(R.id.bt_1, item.getState() == 3 ? "评价" : "确认收货");
        holder.getView(R.id.bt_1).setVisibility(item.getState() == 2 || item.getState() == 3 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.bt_2).setVisibility(item.getState() >= 2 ? View.VISIBLE : View.GONE);
        holder.addOnClickListener(R.id.bt_1);
        holder.addOnClickListener(R.id.bt_2);
        Glide.with(mContext).load(item.getImage()).into((ImageView) holder.getView(R.id.iv_icon));
    }

    /** The record states as the order screens number them. */
    public static String stateText(int state) {
        switch (state) {
            case 0:
                return "待付款";
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "待评价";
            default:
                return "已完成";
        }
    }
}
