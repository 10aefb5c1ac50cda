/*
 * Binds group rows with a logo from a URL and the group name, and reports taps on the whole row
 * and on the name as child clicks.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.Group;
import com.obrivex.www.taiji.view.viewHelper.MyViewHolder;

/**
 * 分组
 */
public class GroupListAdapter extends BaseQuickAdapter<Group, MyViewHolder> {


    public GroupListAdapter() {
        // The adapter starts with no data; items are supplied later through the library's data
        // methods.
        super(R.layout.item_group_list, null);
    }

    @Override
    protected void convert(MyViewHolder helper, Group item) {

        bindGroup(helper, item);

    }

    /**
     * 绑定分组
     */
    protected void bindGroup(MyViewHolder holder, Group item) {

        // A null name becomes an empty string, so a recycled row does not keep an old name.
        holder.setImageUrl(R.id.iv_logo, item.getLogo())
                .setText(R.id.tv_group_name, item.getName() == null ? "" : item.getName());
        holder.addOnClickListener(R.id.lay_group)
                .addOnClickListener(R.id.tv_group_name);
    }
}
