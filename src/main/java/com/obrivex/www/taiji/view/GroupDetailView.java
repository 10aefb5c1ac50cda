/*
 * Fragment for a group's info screen. It shows the group name and avatar, the current user's
 * in-group nickname, and a flow of member avatars followed by add and, for the master, remove
 * buttons. Its button label switches between exit and dismiss. initView records the current user's
 * id and registers the fixed buttons. bindDetail then fills everything from a GroupDetail and adds
 * the master-only click targets, and the setters and loadHeadImage update single fields after
 * later edits.
 */
package com.obrivex.www.taiji.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.nex3z.flowlayout.FlowLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.data.model.Group;
import com.obrivex.www.taiji.data.model.GroupDetail;
import com.obrivex.www.taiji.data.model.GroupMember;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;


import java.util.ArrayList;

public class GroupDetailView extends BaseFragment {
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.bt_group_name)
    FrameLayout btGroupName;
    @BindView(R.id.tv_group_notice)
    TextView tvGroupNotice;
    @BindView(R.id.bt_exit_group)
    Button btExitGroup;
    @BindView(R.id.bt_headImage)
    FrameLayout btHead;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.bt_group_notice)
    FrameLayout btGroupNotice;
    @BindView(R.id.tv_change_master)
    TextView tvChangeMaster;
    @BindView(R.id.bt_change_master)
    FrameLayout btChangeMaster;
    @BindView(R.id.tv_group_nick)
    TextView tvGroupNick;
    @BindView(R.id.bt_group_nick)
    FrameLayout btGroupNick;
    @BindView(R.id.rv_group_list)
    RecyclerView rvGroupList;
    /**
     * This field and group are replaced on each bindDetail call and kept for later reads.
     */
    ArrayList<GroupMember> memberList;
    Group group;
    /**
     * Set in initView, and bindDetail compares it with each member's id, so initView must run
     * first.
     */
    String currentUserId;
    /**
     * Holds the member's card when it is non-null, otherwise the member's nickname.
     */
    String currentNickname;

    @Override
    public void initView(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider lifecycleProvider) {
        super.initView(inflater, lifecycleProvider);
        // Posting defers the title, initBaseView and the back listener until the toolbar's queued
        // work runs on the UI thread.
        toolbar.post(this::setupToolbar);
        // Appending "" turns the id into a String whatever its type, so 42 becomes "42".
        currentUserId = BaseApp.getInstance().getCurrentUser().getTjd() + "";
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        addClickListener(btGroupNotice);
        addClickListener(btGroupNick);

        addClickListener(btChangeMaster);
        addClickListener(btExitGroup);
    }

    private void setupToolbar() {
        toolbar.setTitle("群信息");
        initBaseView();
        toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    private void onBackClick(View view) {
        getHostActivity().onBackPressed();
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    /**
     * If group is null, the avatars, the add button and the logo are skipped, but the master or
     * member branch below still runs.
     */
    public void bindDetail(GroupDetail detail, boolean isMaster) {
        group = detail.getGroup();
        memberList = detail.getMemberPoList();
        if (group != null) {
            tvGroupName.setText(group.getName());
            // Clearing first means a repeated bindDetail call rebuilds the avatars instead of
            // stacking duplicates.
            flowLayout.removeAllViews();
            for (GroupMember groupMember : memberList) {
                // Only the current user's row sets the nick label. For example, a card of null and
                // a nickname of "x" shows "x".
                if (currentUserId.equals(groupMember.getTjd())) {
                    currentNickname = groupMember.getCard() == null ? groupMember.getNickName() : groupMember.getCard();
                    tvGroupNick.setText(currentNickname);
                }
                ImageView imageView = new ImageView(getHostActivity());
                // Each tile is a 50 dp square, converted to pixels for the device's density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dp2px(getHostActivity(), 50.0F), DensityUtil.dp2px(getHostActivity(), 50.0F)));
                // Every member tile shares the id flow_item, so the member id stored under
                // view_tag is what tells the tiles apart when clicked.
                imageView.setTag(R.id.view_tag, groupMember.getTjd());
                imageView.setId(R.id.flow_item);
                Glide.with(imageHead.getContext()).load(groupMember.getHeadImage()).into(imageView);
                addClickListener(imageView);
                flowLayout.addView(imageView);
            }
            // The add tile always comes after all the members. It carries a fixed number as its
            // tag rather than a member id, and has its own id.
            ImageView imageAdd = new ImageView(getHostActivity());
            imageAdd.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dp2px(getHostActivity(), 50.0F), DensityUtil.dp2px(getHostActivity(), 50.0F)));
            imageAdd.setTag(R.id.view_tag, 102);
            imageAdd.setId(R.id.flow_item_add);
            imageAdd.setImageDrawable(getHostActivity().getResources().getDrawable(R.mipmap.pic_add_member));
            addClickListener(imageAdd);
            flowLayout.addView(imageAdd);
            loadHeadImage(group.getLogo());
        }
        // The name and avatar rows get click listeners only here, so non-masters never have
        // listeners on them. The remove tile is appended after the add tile, so it ends up last in
        // the flow.
        if (isMaster) {
            addClickListener(btGroupName);
            addClickListener(btHead);
            btChangeMaster.setVisibility(View.VISIBLE);
            btExitGroup.setText(resolveString(R.string.dismiss_group));
            ImageView imageRemove = new ImageView(getHostActivity());
            imageRemove.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dp2px(getHostActivity(), 50.0F), DensityUtil.dp2px(getHostActivity(), 50.0F)));
            imageRemove.setTag(R.id.view_tag, 103);
            imageRemove.setId(R.id.flow_item_remove);

            imageRemove.setImageDrawable(getHostActivity().getResources().getDrawable(R.mipmap.pic_remove_member));
            addClickListener(imageRemove);
            flowLayout.addView(imageRemove);
        } else {
            //普通成员权限
            btChangeMaster.setVisibility(View.GONE);
            btExitGroup.setText(resolveString(R.string.exit_group));
        }
    }

    public void setGroupName(Group group) {
        tvGroupName.setText(group.getName());
    }

    public void setGroupNick(String text) {
        tvGroupNick.setText(text);
    }

    /**
     * Returns whatever the label shows at the moment, including text placed there by setGroupNick.
     */
    public String getGroupNick() {
        return tvGroupNick.getText().toString();
    }

    /** The take-photo / gallery menu for the group avatar. */
    public void showPhotoSourceDialog() {
        showPhotoSourceMenu(false);
    }

    /**
     * Loads through Glide with imageHead's context into the large avatar. bindDetail also calls
     * this with the group's logo.
     */
    public void loadHeadImage(String headImage) {
        Glide.with(imageHead.getContext())
                .load(headImage).into(imageHead);

    }
}
