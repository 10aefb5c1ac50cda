/*
 * Binds home-page shortcut entries, each made of an icon from a drawable resource id and a title.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.IconTitleBean;

import java.util.List;

/**
 * 首页 icon+ title
 */
public class IconTitleAdapter extends BaseQuickAdapter<IconTitleBean, BaseViewHolder> {


    public IconTitleAdapter(List<IconTitleBean> data) {
        super(R.layout.item_icon_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconTitleBean item) {
        bindIconTitle(helper, item);
    }

    /**
     * 绑定
     */
    protected void bindIconTitle(BaseViewHolder holder, IconTitleBean item) {
        // getIconRes() is a resource id, so the icon comes from app resources with no image
        // loading.
        holder.setImageResource(R.id.iv_icon, item.getIconRes());
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
