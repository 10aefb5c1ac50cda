/*
 * Binds each MineTypeBean to an item_mine row. The bean's drawable resource goes into iv_image and
 * its name into tv_name, with no state kept between rows.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MineTypeBean;

import java.util.List;

public class MineTypeAdapter extends BaseQuickAdapter<MineTypeBean, BaseViewHolder> {
    public MineTypeAdapter(List<MineTypeBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineTypeBean item) {
        helper.setImageResource(R.id.iv_image, item.getResId());
        helper.setText(R.id.tv_name, item.getName());
    }
}
