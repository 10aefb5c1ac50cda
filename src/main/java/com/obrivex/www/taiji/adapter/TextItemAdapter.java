/*
 * Fills item_text rows with each TextItemBean's title in tv_text; convert forwards to bindText,
 * which subclasses may override to add fields.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.TextItemBean;

import java.util.List;

public class TextItemAdapter extends BaseQuickAdapter<TextItemBean, BaseViewHolder> {

    public TextItemAdapter(List<TextItemBean> data) {
        // The list passed in becomes the adapter's data.
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextItemBean item) {
        bindText(helper,item);
    }

    protected void bindText(BaseViewHolder helper, TextItemBean item){
        helper.setText(R.id.tv_text,item.getTitle());
    }
}
