/*
 * Profile tab: it fills the header from BaseApp's current user, sends taps on the profile rows and
 * menu entries through bindClick, and shows or hides the VIP, coach, message and friends badges.
 * refreshUserInfo() runs in create() and can be called again to redraw the header.
 * updateMessageCount and updateFriendsCount set the two count badges.
 */
package com.obrivex.www.taiji.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class MineActivityView extends BaseFragment {
    @BindView(R.id.toolbar)
    SmartToolbar smartToolbar;
    @BindView(R.id.lay_message)
    RelativeLayout layMessage;
    @BindView(R.id.lay_my_info)
    RelativeLayout layInfo;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.lay_friends)
    RelativeLayout layFriends;
    @BindView(R.id.imageView)
    ImageView imageHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    TextView settingsView;
    TextView shareView;
    TextView walletView;
    TextView couponView;
    TextView orderView;
    TextView friendsView;
    TextView vipBadge;
    RelativeLayout coachLayout;
    TextView friendsBadge;
    TextView messageBadge;
    @Override
    public void create(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider provider) {
        super.create(inflater, provider);
        // Toolbar setup is posted, so it runs after the view is laid out.
        smartToolbar.post(() -> setupToolbar());
        bindClick(layFriends);
        bindClick(layMessage);
        bindClick(layInfo);
        bindClick(friendsView);
        bindClick(settingsView);
        bindClick(orderView);
        bindClick(couponView);
        bindClick(walletView);
        bindClick(shareView);
        refreshUserInfo();
    }

    private void setupToolbar() {
        // Checks for null because the posted call can run after the bindings have been cleared.
        if (smartToolbar == null)
            return;
        smartToolbar.setBackgroundRes(R.color.white);
        smartToolbar.setTitle("我的");
    }

    public void refreshUserInfo() {
        // Coach row is hidden first and shown again below only when the user has a coach level.
        coachLayout.setVisibility(View.GONE);
        // The user is used without a null check, so there must be a current user when this method
        // is called.
        User user = BaseApp.getInstance().getCurrentUser();
        GlideImageLoader.getInstance().loadImage(getHostActivity(), user.getHeadImage(), imageHead,
                5);
        tvId.setText("ID: " + user.getTjd());
        // An empty nickname leaves whatever tvName showed before.
        if (!TextUtils.isEmpty(user.getNickName())) {
            tvName.setText(user.getNickName());
        }
        // Badge is hidden when the level is empty or equals the literal base-level string; any
        // other value shows "VIP".
        if (TextUtils.isEmpty(user.getVipLevel())||user.getVipLevel().equals("普通会员")) {
            vipBadge.setVisibility(View.INVISIBLE);


        } else {
            vipBadge.setVisibility(View.VISIBLE);
            vipBadge.setText("VIP");
        }
        // Coach row is shown for any coach level except empty or "0".
        if (TextUtils.isEmpty(user.getCoachLevel())||user.getCoachLevel().equals("0")) {
            coachLayout.setVisibility(View.GONE);
        } else {
            coachLayout.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public View getToolbar() {
        return smartToolbar;
    }

    public void updateMessageCount(int count) {
        // Zero hides the badge but keeps its layout space; other counts are shown as text.
        if (count == 0) {
            messageBadge.setVisibility(View.INVISIBLE);
        } else {
            messageBadge.setVisibility(View.VISIBLE);
            messageBadge.setText(count + "");
        }


    }

    public void updateFriendsCount(int count) {

        if (count == 0) {
            friendsBadge.setVisibility(View.INVISIBLE);
        } else {
            friendsBadge.setVisibility(View.VISIBLE);

        }
        // Text is set even when the count is zero, so the hidden badge still holds "0".
        friendsBadge.setText("" + count);

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_mine;
    }
}
