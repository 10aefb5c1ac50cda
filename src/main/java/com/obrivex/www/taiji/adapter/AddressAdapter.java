/*
 * Binds each delivery address to an item_address row: name and phone joined by two spaces, the
 * address below, a default badge, and an edit button whose taps reach the screen's child-click
 * listener rather than the row's own click listener.
 */
package com.obrivex.www.taiji.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.AddressBean;

import java.util.List;

/**
 * Delivery addresses; tv_edit goes to the child-click listener.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBean item) {
        holder.setText(R.id.tv_name, item.getName() + "  " + item.getPhone())
                .setText(R.id.tv_address, item.getAddr());
        // Only state 1 shows the badge; any other value hides it with GONE, so it takes no space
        // in the row.
        holder.getView(R.id.tv_default).setVisibility(item.getState() == 1 ? View.VISIBLE : View.GONE);
        holder.addOnClickListener(R.id.tv_edit);
    }
}
