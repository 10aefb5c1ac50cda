/*
 * Binds a contact list in which type-1 items are letter headers and every other item is a friend
 * row showing an avatar and the friend's note as the name.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.Friend;
import com.obrivex.www.taiji.view.viewHelper.MyViewHolder;

/**
 * 好友列表
 */
public class FriendListAdapter extends BaseMultiItemQuickAdapter<Friend, MyViewHolder> {


    public FriendListAdapter() {
        super(null);
        // Type 1 uses the letter header layout and type 0 the friend row layout.
        addItemType(1, R.layout.item_friend_list_letter);
        addItemType(0, R.layout.item_friends_list);
    }

    @Override
    protected void convert(MyViewHolder helper, Friend item) {

        bindFriend(helper, item);

    }

    /**
     * 绑定好友
     */
    protected void bindFriend(MyViewHolder holder, Friend item) {

        switch (item.getItemType()) {
            case 1:
                holder.setText(R.id.tv_letter, item.getLetter());
                break;
            // Any type other than 1 is bound as a friend row, and the name field shows getNote()
            // rather than a nickname.
            default:
                holder.setImageUrl(R.id.iv_head, item.getHeadImage())
                        .setText(R.id.tv_nickname, item.getNote());
                break;
        }
    }
}
