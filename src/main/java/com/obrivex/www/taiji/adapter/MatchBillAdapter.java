/*
 * Lists the charges of a match bill, one MatchPayBean per item_match_bill row.
 */
package com.obrivex.www.taiji.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MatchPayBean;

import java.util.List;

/**
 * One bill row: the charge (with its chosen option, if any) and its price in 元.
 */
public class MatchBillAdapter extends BaseQuickAdapter<MatchPayBean, BaseViewHolder> {

    public MatchBillAdapter(List<MatchPayBean> data) {
        super(R.layout.item_match_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchPayBean item) {
        // With an option, item "A" and option "B" read "A：B"; a null or empty option shows the
        // item alone.
        String name = TextUtils.isEmpty(item.getOption()) ? item.getItem() : item.getItem() + "：" + item.getOption();
        // The price is printed as given, followed by 元.
        helper.setText(R.id.tv_item, name)
                .setText(R.id.tv_price, item.getPrice() + "元");
    }
}
