/*
 * Shows the avatars of selected friends: letter items bind nothing, and friend items are visible
 * only while marked as chosen.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.Friend;
import com.obrivex.www.taiji.view.viewHelper.MyViewHolder;

/**
 * 选中的人
 */
public class FriendSelectedAdapter extends BaseMultiItemQuickAdapter<Friend, MyViewHolder> {


    public FriendSelectedAdapter() {
        super(null);
        addItemType(1, R.layout.item_friend_letter);
        addItemType(0, R.layout.item_friend_head_view);
    }

    @Override
    protected void convert(MyViewHolder helper, Friend item) {
        bindSelectedFriend(helper, item);

    }

    /**
     * 绑定选中的好友
     */
    protected void bindSelectedFriend(MyViewHolder holder, Friend item) {
        switch (item.getItemType()) {
            // Letter rows have no bound data; their layout is shown as inflated.
            case 1:
                break;
            default:
                // Unchosen friends are set to gone rather than invisible, so they take no space.
                // Only visible avatars get a click listener.
                if (item.isChoosen()) {
                    holder.setGone(R.id.im_head, true);
                    holder.setImageUrl(R.id.im_head, item.getHeadImage())
                            .addOnClickListener(R.id.im_head);
                } else {
                    holder.setGone(R.id.im_head, false);
                }
                break;
        }
    }
}
