/*
 * Binds each gift-count option to a single text view that shows its content string.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.GiftNumBean;

public class GiftNumAdapter extends BaseQuickAdapter<GiftNumBean, BaseViewHolder> {


    public GiftNumAdapter() {
        super(R.layout.item_gift_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftNumBean item) {
        bindGiftNum(helper, item);
    }

    /**
     * 绑定礼物数量
     */
    protected void bindGiftNum(BaseViewHolder holder, GiftNumBean item) {

        // No selection state or click target is bound for these rows.
        holder.setText(R.id.tv_content, item.getContent());

    }
}
