/*
 * Binds featured video sections. Each row shows a title and hosts a nested two-column grid of that
 * section's videos. Item clicks in the grid go to a HandpickItemClickListener built from this
 * adapter and the section.
 */
package com.obrivex.www.taiji.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.HandpicBean;

import java.util.List;

/**
 * 精选视频
 */
public class HandpickAdpater extends BaseQuickAdapter<HandpicBean, BaseViewHolder> {


    public HandpickAdpater(List<HandpicBean> data) {
        super(R.layout.item_handpick, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandpicBean item) {
        bindHandpickSection(helper, item);
    }

    /**
     * 绑定精选视频模块
     */
    protected void bindHandpickSection(BaseViewHolder holder, HandpicBean item) {

        holder.setText(R.id.tv_title, item.getTitle());

        RecyclerView mRecyclerView = holder.getView(R.id.recyclerview);


        // A new nested adapter and layout manager are created on every bind, so nothing from a
        // recycled row's previous section stays attached.
        HandpicItemAdapter mHandpicItemAdapter = new HandpicItemAdapter(item.getDatas());
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(mHandpicItemAdapter);

        mHandpicItemAdapter.replaceData(item.getDatas());

        // Registered on the new nested adapter, so each bind gets a listener tied to the current
        // section bean.
        mHandpicItemAdapter.setOnItemClickListener(new HandpickItemClickListener(this, item));
    }
}
