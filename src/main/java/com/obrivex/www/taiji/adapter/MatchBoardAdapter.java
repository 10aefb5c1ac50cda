package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MatchBoardBean;

import java.util.List;

/**
 * Rows of one match committee: the member's photo and name, laid out like the partner-media rows
 * shown in the neighbouring tab.
 */
public class MatchBoardAdapter extends BaseQuickAdapter<MatchBoardBean, BaseViewHolder> {

    public MatchBoardAdapter(List<MatchBoardBean> data) {
        super(R.layout.item_media_partners, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchBoardBean item) {
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getName());
    }
}
