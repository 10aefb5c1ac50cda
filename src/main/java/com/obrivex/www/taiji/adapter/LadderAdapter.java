/*
 * Binds ranking rows with an avatar and a name, showing either an average score or a like count
 * depending on the display type fixed when the adapter is built.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.LadderBean;

import java.util.List;

/**
 * 排行榜
 */
public class LadderAdapter extends BaseQuickAdapter<LadderBean, BaseViewHolder> {

    /**
     * A value of 1 selects the score text, and any other value selects the like count. It is set
     * only in the constructor.
     */
    private int displayType;


    public LadderAdapter(List<LadderBean> data, int displayType) {
        super(R.layout.item_ladder, data);
        this.displayType = displayType;
    }

    @Override
    protected void convert(BaseViewHolder helper, LadderBean item) {
        bindLadder(helper, item);
    }

    /**
     * 绑定在榜者
     */
    protected void bindLadder(BaseViewHolder holder, LadderBean item) {
        Glide.with(mContext).load(item.getHeadImage())
                .into((ImageView) holder.getView(R.id.iv_avatar));
        // For type 1 the text is the avg value followed by 分; otherwise it is the zan value
        // followed by 赞.
        String desc = displayType == 1 ? item.getAvg() + "分" : item.getZan() + "赞";
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_desc, desc);
    }
}
