package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.ApplyGameOrderBean;

import java.util.List;

/**
 * One match entry order. An unpaid order ("0") shows 支付 (tv_status1) and 取消 (tv_status2),
 * which the screen handles as child clicks; paid and cancelled orders show only their state.
 */
public class ApplyGameOrderAdapter extends BaseQuickAdapter<ApplyGameOrderBean, BaseViewHolder> {

    public ApplyGameOrderAdapter(List<ApplyGameOrderBean> data) {
        super(R.layout.item_apply_game_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyGameOrderBean item) {
        boolean unpaid = "0".equals(item.getState());
        String state;
        if (unpaid) {
            state = "待支付";
        } else if ("1".equals(item.getState())) {
            state = "已支付";
        } else {
            state = "已取消";
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, item.getPrice() + "元")
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_state, state)
                .setGone(R.id.tv_status1, unpaid)
                .setGone(R.id.tv_status2, unpaid)
                .addOnClickListener(R.id.tv_status1)
                .addOnClickListener(R.id.tv_status2);
    }
}
