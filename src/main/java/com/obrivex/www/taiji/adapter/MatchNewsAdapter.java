/*
 * Binds each MatchNewsBean to an item_match_news row: a cover image only when the news has one,
 * then the title and the creation time as given.
 */
package com.obrivex.www.taiji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MatchNewsBean;

import java.util.List;

/**
 * One news row of a match: cover, title and date.
 */
public class MatchNewsAdapter extends BaseQuickAdapter<MatchNewsBean, BaseViewHolder> {

    public MatchNewsAdapter(List<MatchNewsBean> data) {
        super(R.layout.item_match_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchNewsBean item) {
        boolean hasCover = !TextUtils.isEmpty(item.getCover());
        // setGone hides the cover with GONE when the URL is null or empty and shows it again for
        // recycled rows that have one; Glide is then called only for rows with a cover.
        helper.setGone(R.id.iv_cover, hasCover);
        if (hasCover) {
            Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_cover));
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreateTime());
    }
}
