/*
 * Shows a list of image URL strings, one per item_image row, each loaded into iv_image by Glide;
 * convert forwards to bindImage so subclasses can change the binding.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;

import java.util.List;

public class TaijiQGInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TaijiQGInfoAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindImage(helper,item);
    }

    protected void bindImage(BaseViewHolder helper, String item){
        // The item string itself is the Glide model; empty values are not checked.
        Glide.with(mContext).load(item).into((ImageView)helper.getView(R.id.iv_image));
    }
}
