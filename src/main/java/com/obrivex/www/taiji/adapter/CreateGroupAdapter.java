package com.obrivex.www.taiji.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.Friend;
import com.obrivex.www.taiji.view.viewHelper.MyViewHolder;

/**
 * Friends to pick for a group (create, invite, remove, transfer): letter header rows (type 1)
 * and friend rows (type 0) with a check box showing the friend's isChoosen flag. A tap on the
 * check box reaches the item-child-click listener, which toggles the flag.
 */
public class CreateGroupAdapter extends BaseMultiItemQuickAdapter<Friend, MyViewHolder> {

    public CreateGroupAdapter() {
        super(null);
        addItemType(1, R.layout.item_friend_list_letter);
        addItemType(0, R.layout.item_create_group_friend);
    }

    @Override
    protected void convert(MyViewHolder holder, Friend item) {
        if (item.getItemType() == 1) {
            holder.setText(R.id.tv_letter, item.getLetter());
            return;
        }
        // The note (remark or group card) is shown, else the nickname.
        holder.setImageUrl(R.id.iv_head, item.getHeadImage())
                .setText(R.id.tv_nickname, item.getNote() == null ? item.getNickName() : item.getNote())
                .addOnClickListener(R.id.checkBox);
        CheckBox checkBox = holder.getView(R.id.checkBox);
        checkBox.setChecked(item.isChoosen());
    }
}
