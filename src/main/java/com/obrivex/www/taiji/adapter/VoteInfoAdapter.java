/*
 * Binds VoteBean entries into item_vote_info rows with a Glide image, the name, the description
 * and the vote count, and passes taps on the vote button to the adapter's child-click listener.
 */
package com.obrivex.www.taiji.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.VoteBean;

import java.util.List;

public class VoteInfoAdapter extends BaseQuickAdapter<VoteBean, BaseViewHolder> {

    public VoteInfoAdapter(List<VoteBean> data) {
        super(R.layout.item_vote_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteBean item) {
        bindVote(helper,item);
    }

    protected void bindVote(BaseViewHolder helper, VoteBean item){
        Glide.with(mContext).load(item.getImage()).into((ImageView)helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_desc, item.getDesc())
                .setText(R.id.tv_number,item.getNum()+"票");
        // Registers tv_vote so its taps reach the listener set through
        // setOnItemChildClickListener, together with the row position.
        helper.addOnClickListener(R.id.tv_vote);
    }
}
