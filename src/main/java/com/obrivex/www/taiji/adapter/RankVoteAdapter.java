/*
 * Binds VoteBean items to item_rank_vote rows, showing a rank taken from the row's position, the
 * name and the vote count.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.VoteBean;

import java.util.List;

public class RankVoteAdapter extends BaseQuickAdapter<VoteBean, BaseViewHolder> {

    public RankVoteAdapter(List<VoteBean> datas) {
        super(R.layout.item_rank_vote, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteBean item) {
        bindVote(helper, item);
    }

    protected void bindVote(BaseViewHolder helper, VoteBean bean) {

        // The rank is one-based and comes from the layout position, so position 0 shows rank 1 and
        // the list's order alone decides each rank.
        helper.setText(R.id.tv_rank, "第" + (helper.getLayoutPosition() + 1) + "名")
                .setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_number, bean.getNum() + "票");

    }

}
