/*
 * Fills one news row from a SimpleNews; the caller chooses the layout, which must hold the four
 * view ids used here.
 */
package com.obrivex.www.taiji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.data.model.SimpleNews;

/**
 * A news list row: cover, title, type, and "date · N人阅读". The row layout holds iv_cover,
 * tv_title, tv_type and tv_desc.
 */
public class AllNewsAdapter extends BaseQuickAdapter<SimpleNews, BaseViewHolder> {

    public AllNewsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleNews item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_type, item.getType());
        // A null createTime gives an empty date, so undated news still binds; otherwise DateUtils
        // formats the value from getTime().
        String date = item.getCreateTime() == null ? "" : DateUtils.formatDate(item.getCreateTime().getTime());
        // The reader count is added only when re is present: date "X" and re "12" give "X ·
        // 12人阅读", while a null or empty re leaves just the date.
        helper.setText(R.id.tv_desc, date + (TextUtils.isEmpty(item.getRe()) ? "" : " · " + item.getRe() + "人阅读"));
        GlideImageLoader.load(mContext, item.getCover(), R.mipmap.bg_data, (ImageView) helper.getView(R.id.iv_cover));
    }
}
