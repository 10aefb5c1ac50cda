/*
 * Builds the user's personal page: a profile header filled from the current user, a four-column
 * grid of feature entries, and friend and message shortcuts. Each grid entry carries a
 * MineItemType, and a tap is dispatched on that type to a Navigator destination, so the click
 * handling does not depend on the entry's index. Each time the fragment resumes, it asks the
 * presenter for the friend count, which comes back through setAggerFriend into setFriendCount, and
 * it redraws the header from the current user. Header and shortcut clicks go through onClick.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MineTypeAdapter;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.data.model.AggerFriendBean;
import com.obrivex.www.taiji.data.model.MineTypeBean;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.mvp.MineContract;
import com.obrivex.www.taiji.presenter.AddFriendPresenter;
import com.obrivex.www.taiji.ui.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseMvpFragment<AddFriendPresenter> implements MineContract.IView {


    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_vip_integral)
    TextView tvVipIntegral;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_video_integral)
    TextView tvVideoIntegral;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_friend_circle)
    ImageView ivFriendCircle;
    @BindView(R.id.ll_my_friend)
    LinearLayout llMyFriend;
    @BindView(R.id.iv_message_list)
    ImageView ivMessageList;
    @BindView(R.id.ll_message_list)
    LinearLayout llMessageList;

    /**
     * List handed to the grid adapter's constructor; onMineItemClick reads entries from it by the
     * tapped position.
     */
    private List<MineTypeBean> mineTypes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Four columns: the 10 entries, or 11 with the admin-only vote entry, fill three rows
        // either way (4 + 4 + 2 or 4 + 4 + 3).
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        MineTypeAdapter adapter = new MineTypeAdapter(mineTypes);
        recyclerView.setAdapter(adapter);

        List<MineTypeBean> list = new ArrayList<>();
        list.add(new MineTypeBean(R.mipmap.ic_game, "拳友互动", MineItemType.GAME));
        list.add(new MineTypeBean(R.mipmap.ic_game_order, "大赛订单", MineItemType.GAME_ODER));
        list.add(new MineTypeBean(R.mipmap.ic_upload_video, "上传视频", MineItemType.UPLOAD_VIDEO));
        list.add(new MineTypeBean(R.mipmap.ic_video_order, "视频订单", MineItemType.VIDEO_ORDER));
        list.add(new MineTypeBean(R.mipmap.ic_quanguan_shenqing, "拳馆申请", MineItemType.APPLY_HALL));
        list.add(new MineTypeBean(R.mipmap.ic_jiaolian_jieshao, "教练申请", MineItemType.COACH_INTRO));
        list.add(new MineTypeBean(R.mipmap.ic_taiji_shaocheng, "太极商城", MineItemType.SHOPPING));
        list.add(new MineTypeBean(R.mipmap.ic_friend_circle, "我的朋友圈", MineItemType.FRIEND_CIRCLE));
        // The vote entry is added only when isAdmin() returns true, which shifts every later entry
        // one position; dispatching on the entry's type keeps clicks correct in both cases.
        if (isAdmin())
            list.add(new MineTypeBean(R.mipmap.ic_friend_circle, "投票", MineItemType.VOTE));
        list.add(new MineTypeBean(R.mipmap.ic_friend_circle, "拳馆瞬间", MineItemType.QG_COLLECT));
        list.add(new MineTypeBean(R.mipmap.ic_friend_circle, "太极音乐", MineItemType.MUSIC));


        adapter.replaceData(list);
        adapter.setOnItemClickListener((adapter1, view1, position) -> onMineItemClick(adapter1, view1, position));
    }

    /**
     * Looks up the tapped entry and branches on its type. Each of the 11 enum constants has a
     * case, and the friend circle case passes the current user's ID converted to a string.
     */
    private void onMineItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (mineTypes.get(position).getMatchCase()) {
            case GAME:
                Navigator.toGame(getActivity());
                break;
            case GAME_ODER:
                Navigator.toGameOrder(getActivity());
                break;
            case UPLOAD_VIDEO:
                Navigator.toUploadVideo(getActivity());
                break;
            case VIDEO_ORDER:
                Navigator.toVideoOrder(getActivity());
                break;
            case APPLY_HALL:
                Navigator.toApplyHall(getActivity());
                break;
            case COACH_INTRO:
                Navigator.toCoachIntro(getActivity());
                break;
            case SHOPPING:
                Navigator.toShopping(getActivity());
                break;
            case FRIEND_CIRCLE:
                Navigator.toFriendCircle(getActivity(), "" + UserManager.getUserId());
                break;
            case VOTE:
                Navigator.toVote(getActivity());
                break;
            case QG_COLLECT:
                Navigator.toQgCollect(getActivity());
                break;
            case MUSIC:
                Navigator.toMusic(getActivity());
                break;
        }

    }

    /**
     * Runs on every return to this screen, not only on first display, so both the friend count and
     * the profile header pick up changes made elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadAddFriendCount();
        updateUserInfo();
    }

    /**
     * With no current user the method returns before touching any view, leaving what was shown
     * before.
     */
    public void updateUserInfo() {
        User user = BaseApp.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        GlideImageLoader.getInstance().loadHeadImage(
                getActivity(),
                user.getHeadImage(),
                ivAvatar);
        GlideImageLoader.getInstance().loadHeadImage(
                getActivity(),
                user.getHeadImage(),
                ivFriendCircle);
        // An empty or null signature shows "简介: 无"; a signature of "hello" gives "简介: hello".
        tvIntro.setText("简介: " + (TextUtils.isEmpty(user.getSignature()) ? "无" : user.getSignature()));

        // An empty nickname leaves the username view's existing text in place rather than blanking
        // it.
        if (!TextUtils.isEmpty(user.getNickName())) {
            tvUsername.setText(user.getNickName());
        }

        // Each numeric field falls back to "0" when the user value is null or empty, so these
        // views never end up blank.
        tvVipIntegral.setText(
                TextUtils.isEmpty(user.getVipIntegral()) ?
                        "0" : user.getVipIntegral());
        tvIncome.setText(
                TextUtils.isEmpty(user.getIncome()) ?
                        "0" : user.getIncome());
        tvVideoIntegral.setText(
                TextUtils.isEmpty(user.getVideoBuyNum()) ?
                        "0" : user.getVideoBuyNum());
    }

    @Override
    public void setAggerFriend(AggerFriendBean resultData) {
        // A null result is ignored, so the badge keeps its previous value.
        if (resultData != null) {
            setFriendCount(resultData.getData());
        }
    }

    /**
     * tv_1 and tv_2 have no fields; they are wired here only for clicks.
     */
    @OnClick({R.id.iv_setting, R.id.ll_my_friend, R.id.ll_message_list, R.id.tv_1, R.id.tv_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                Navigator.toSetting(getActivity(), 1);
                break;
            case R.id.ll_my_friend:
                Navigator.toMyFriend(getActivity());
                break;
            case R.id.ll_message_list:
                Navigator.toMessageList(getActivity());
                break;
            case R.id.tv_1:
                Navigator.openVip(getActivity());
                break;
            case R.id.tv_2:
                Navigator.openMineInfoPage(getActivity());
                break;
        }
    }

    public void setMessageCount(int messageCount) {
    }

    /**
     * Finds the badge through the root view on each call. Before the view exists or after it is
     * gone, getView() is null and nothing happens. Counts above zero are shown as digits, so 3
     * gives "3", while 0 or less clears the badge.
     */
    public void setFriendCount(int friendCount) {
        TextView badge = getView() == null ? null : getView().findViewById(R.id.tv_friend_count);
        if (badge != null) badge.setText(friendCount > 0 ? String.valueOf(friendCount) : "");
    }

    /**
     * Tags each grid entry with its destination; onMineItemClick switches on it.
     */
    public enum MineItemType {
        GAME, GAME_ODER, UPLOAD_VIDEO, VIDEO_ORDER, APPLY_HALL, COACH_INTRO, SHOPPING, FRIEND_CIRCLE, VOTE, QG_COLLECT, MUSIC
    }

}
