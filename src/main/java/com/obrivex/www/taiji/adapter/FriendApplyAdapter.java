/*
 * Binds friend requests and group-join requests into one row layout, using the item type to choose
 * between the requester's remark and a fixed group-join label. For both types, the agree value
 * picks the status area. Refused and added requests show a status text in place of the agree and
 * refuse buttons. A pending request shows a sent notice when its tjd matches the current user's;
 * otherwise it shows the buttons. Agree and refuse taps are registered as child clicks on every
 * row.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.data.model.FriendAddApply;
import com.obrivex.www.taiji.view.viewHelper.MyViewHolder;

/**
 * 好友申请
 */
public class FriendApplyAdapter extends BaseMultiItemQuickAdapter<FriendAddApply, MyViewHolder> {

    /**
     * Final int fields with constant initialisers count as constant variables in Java, which lets
     * friendType and timeType serve as switch labels below.
     */
    public final int unknownType = -1;
    public final int friendType = 0;
    public final int timeType = 1;

    public FriendApplyAdapter() {
        super(null);
        // Both item types inflate item_new_friend_list; only the bound text differs.
        addItemType(FriendAddApply.TYPE_FRIEND, R.layout.item_new_friend_list);
        addItemType(FriendAddApply.TYPE_TIME, R.layout.item_new_friend_list);
    }

    @Override
    protected void convert(MyViewHolder helper, FriendAddApply item) {

        bindApply((MyViewHolder) helper, item);

    }

    /**
     * 绑定好友朋友申请
     */
    protected void bindApply(MyViewHolder holder, FriendAddApply item) {
        // An item whose type is neither 0 nor 1 gets nothing bound and keeps whatever the recycled
        // view last showed.
        switch (item.getItemType()) {
            case friendType:
                holder.setImageUrl(R.id.iv_head, item.getHeadImage());
                // A null remark is shown as an empty string, so the previous row's message is
                // replaced.
                holder.setText(R.id.tv_nickname, item.getNickName())
                        .setText(R.id.tv_message, item.getRemark() == null ? "" : item.getRemark())
                        .addOnClickListener(R.id.bt_agree)
                        .addOnClickListener(R.id.bt_refuse);

                // An agree value other than -1, 0 or 1 leaves lay_apply and tv_agreed as they
                // were.
                switch (item.getAgree()) {
                    case -1://已拒绝
                        // setGone(false) removes the button block from layout. setVisible only
                        // switches tv_agreed between visible and invisible, so its space stays
                        // reserved.
                        holder.setGone(R.id.lay_apply, false);
                        holder.setVisible(R.id.tv_agreed, true);
                        holder.setText(R.id.tv_agreed, "已拒绝");
                        break;
                    case 0://发送的消息
                        // getTjd() must not be null. A match with the tjd from BaseApp.getInstance().getCurrentUser()
                        // marks a request from this side, so the agree and refuse buttons are
                        // hidden.
                        if (item.getTjd().equals("" + BaseApp.getInstance().getCurrentUser().getTjd())) {
                            holder.setGone(R.id.lay_apply, false);
                            holder.setVisible(R.id.tv_agreed, true);
                            holder.setText(R.id.tv_agreed, "请求已发送");
                        } else {//等待处理
                            holder.setGone(R.id.lay_apply, true);
                            holder.setVisible(R.id.tv_agreed, false);
                        }
                        break;
                    case 1://已添加
                        holder.setGone(R.id.lay_apply, false);
                        holder.setVisible(R.id.tv_agreed, true);
                        holder.setText(R.id.tv_agreed, "已添加");
                        break;
                }
                break;

            // A group-join request shows a fixed label instead of the remark; its status handling
            // matches the friend branch.
            case timeType:

                holder.setImageUrl(R.id.iv_head, item.getHeadImage());
                holder.setText(R.id.tv_nickname, item.getNickName())
                        .setText(R.id.tv_message, "入群申请")
                        .addOnClickListener(R.id.bt_agree)
                        .addOnClickListener(R.id.bt_refuse);

                switch (item.getAgree()) {
                    case -1://已拒绝
                        holder.setGone(R.id.lay_apply, false);
                        holder.setVisible(R.id.tv_agreed, true);
                        holder.setText(R.id.tv_agreed, "已拒绝");
                        break;
                    case 0://发送的消息
                        // The current user's tjd is turned into a string by concatenation before
                        // the comparison, so the match is made on text.
                        if (item.getTjd().equals("" + BaseApp.getInstance().getCurrentUser().getTjd())) {
                            holder.setGone(R.id.lay_apply, false);
                            holder.setVisible(R.id.tv_agreed, true);
                            holder.setText(R.id.tv_agreed, "请求已发送");
                        } else {//等待处理
                            holder.setGone(R.id.lay_apply, true);
                            holder.setVisible(R.id.tv_agreed, false);
                        }
                        break;
                    case 1://已添加
                        holder.setGone(R.id.lay_apply, false);
                        holder.setVisible(R.id.tv_agreed, true);
                        holder.setText(R.id.tv_agreed, "已添加");
                        break;
                }
                break;

        }
    }
}
