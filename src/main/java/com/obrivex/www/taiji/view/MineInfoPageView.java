/*
 * Fragment page that shows the signed-in user's profile: avatar, nickname, signature, sex, age,
 * account, points, income, hometown and level badges. create sets up the toolbar and click
 * bindings, then loadUserInfo takes the current user from BaseApp and hands it to showUser.
 * showUser fills every label and badge from that user and parses the income string into the income
 * field, which getIncome returns. setUser rebuilds the same display from a caller's user.
 * setIncome only rewrites the income label.
 */
package com.obrivex.www.taiji.view;

import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.sql.Date;

public class MineInfoPageView extends BaseFragment {
    public MineInfoPageView() {
    }
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    SmartToolbar smartToolbar;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_ads)
    TextView tvAds;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_coach_scroe)
    TextView tvCoachScore;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_friend_circle)
    TextView tvFriendCircle;
    @BindView(R.id.image_vip)
    ImageView imageVip;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.bt_logout)
    Button btLogout;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.tv_with_draw)
    TextView tvWithDraw;
    @BindView(R.id.tv_video_income)
    TextView tvVideoIncome;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.image_coach)
    ImageView imageCoach;
    @BindView(R.id.iv_coach)
    ImageView ivCoach;
    @BindView(R.id.rl_video_income)
    RelativeLayout rlVideoIncome;
    @BindView(R.id.iv_video_author)
    ImageView ivVideoAuthor;
    @BindView(R.id.lay_message)
    RelativeLayout layMessage;
    @BindView(R.id.lay_friends)
    RelativeLayout layFriends;
    @BindView(R.id.lay_my_info)
    RelativeLayout layMyInfo;
    /**
     * Set only by showUser from the user's income string, and 0.0 when that string does not parse.
     */
    private double income;

    /**
     * Hands the bound toolbar to BaseFragment.
     */
    @Override
    public View getToolbar() {
        return smartToolbar;
    }

    @Override
    public void create(LayoutInflater layoutInflater, com.trello.rxlifecycle2.LifecycleProvider lifecycle) {
        super.create(layoutInflater, lifecycle);

        // On this page initBar runs directly in create, before the posted setupToolbar sets the
        // title and back listener.
        initBar();

        // post defers setupToolbar to the toolbar's message queue, so the title and back listener
        // are applied after create has returned.
        smartToolbar.post(this :: setupToolbar);
        // The icon is set at once, while the click listener for it arrives later with
        // setupToolbar.
        smartToolbar.setNavigationIcon(R.mipmap.pic_back);

        // No listeners are attached here; taps on the edit label and the logout button go through
        // BaseFragment's bindClick.
        bindClick(tvRight);
        bindClick(btLogout);

        tvRight.setTextColor(getColor(R.color.colorBlack));
        tvRight.setText("编辑");

        // Must come after the views are bound, because showUser writes straight into them.
        loadUserInfo();

        // Opens the friend circle for the signed-in user's id from UserManager, passed as a
        // string.
        tvFriendCircle.setOnClickListener(view -> openOwnFriendCircle(view));

    }


    /**
     * Runs from the post in create and sets the page title and the back action on the navigation
     * icon.
     */
    private void setupToolbar() {
        smartToolbar.setTitle("我的资料");
        smartToolbar.setNavigationOnClickListener(view -> goBack(view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_info_page;
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    private void openOwnFriendCircle(View view) {
        Navigator.openFriendCircle(getActivity(), "" + UserManager.getUserId());
    }


    /**
     * Reads the current user from the BaseApp singleton. showUser dereferences the user with no
     * null check, so a user must be present.
     */
    public void loadUserInfo() {
        User user = BaseApp.getInstance().getCurrentUser();
        showUser(user);
    }

    /**
     * Takes the same display path as loadUserInfo, using a user supplied by the caller.
     */
    public void setUser(User user) {
        showUser(user);
    }

    public void showUser(User user) {
        // Loads the avatar URL into imageHead with rounded corners of radius 5.
        GlideImageLoader.getInstance().loadRounded(getActivity(), user.getHeadImage(), imageHead, 5);
        tvNickname.setText(TextUtils.isEmpty(user.getNickName()) ? "暂无昵称" : user.getNickName());
        tvAds.setText(TextUtils.isEmpty(user.getSignature()) ? "个人签名： 暂无签名" : "个人签名：" + user.getSignature());
        // Empty sex or "M" shows 男, and any other value shows 女. For example, "F" gives 女 and null
        // gives 男.
        tvSex.setText(TextUtils.isEmpty(user.getSex()) || TextUtils.equals(user.getSex(), "M") ? "男" : "女");
        // The icon follows the same split: a non-empty "M" gets boy, other non-empty values get
        // pic_sex, and an empty value also gets boy.
        if (!TextUtils.isEmpty(user.getSex())) {
            tvSex.setCompoundDrawablesWithIntrinsicBounds(user.getSex().equals("M") ? getActivity().getResources().getDrawable(R.mipmap.boy) : getActivity().getResources().getDrawable(R.mipmap.pic_sex), null, null, null);
        } else {
            tvSex.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.mipmap.boy), null, null, null);
        }

        // A null birthday gives "0岁", and a negative age gives "0" with no suffix. Otherwise the
        // bare number is shown, so 25 becomes "25". getAge is called twice with the same date.
        tvAge.setText(user.getBirthday()==null?"0岁":DateUtils.getAge(new Date(user.getBirthday().getTime()))<0?"0":DateUtils.getAge(new Date(user.getBirthday().getTime()))+"");
        tvAccount.setText("账号 " + user.getTjd());
        // Empty point and income strings are shown as 0 rather than left blank.
        tvScore.setText(TextUtils.isEmpty(user.getVipIntegral()) ? "会员积分 " + 0 : "会员积分 " + user.getVipIntegral());
        tvCoachScore.setText(TextUtils.isEmpty(user.getCoachIntegral()) ? "教练积分 " + 0 : "教练积分 " + user.getCoachIntegral());
        tvMessage.setText(TextUtils.isEmpty(user.getIncome()) ? "教练分成收入 " + 0 : "教练分成收入 " + user.getIncome());
        // parseDouble throws on null, on "" and on non-numeric text. Each case is caught, logged
        // and mapped to 0.0, so "12.5" gives 12.5 and "abc" gives 0.0.
        try {
            income = Double.parseDouble(user.getIncome());
        } catch (Exception e) {
            LogUtils.warn(e.getMessage());
            income = 0.0D;
        }
        // When the count is empty, tvVideoIncome keeps whatever text it already had.
        if(!TextUtils.isEmpty(user.getVideoBuyNum())){
            tvVideoIncome.setText("视频工作者升级积分 "+user.getVideoBuyNum());
        }
        // An empty hometown falls back to a fixed default city.
        tvHome.setText(TextUtils.isEmpty(user.getHome())?"北京":user.getHome());

            // The badge is chosen from vipLev "1" to "6" combined with vipLevel "vipMonth",
            // "vipYear" or "vipAll". An empty vipLev leaves imageVip untouched. For vipLev "1" to
            // "6", vipLevel must be non-null, because equals is called on it.
            if (!TextUtils.isEmpty(user.getVipLev())) {
                imageVip.setVisibility(View.VISIBLE);
                switch (user.getVipLev()) {
                    // ic_one_vip is set first and then replaced when vipLevel matches. An
                    // unmatched vipLevel hides the view with INVISIBLE, which keeps its layout
                    // space.
                    case "1":
                        imageVip.setImageResource(R.mipmap.ic_one_vip);
                        if (user.getVipLevel().equals("vipMonth")) {
                            imageVip.setImageResource(R.mipmap.ic_one_month_vip);
                        } else if (user.getVipLevel().equals("vipYear")) {
                            imageVip.setImageResource(R.mipmap.ic_one_year_vip);
                        } else if (user.getVipLevel().equals("vipAll")) {
                            imageVip.setImageResource(R.mipmap.ic_one_all_vip);
                        }else{
                            imageVip.setVisibility(View.INVISIBLE);
                        }
                        break;
                    // Levels "2" to "6" follow one pattern: a month, year or all icon for the
                    // level, and GONE for any other vipLevel.
                    case "2":
                        if (user.getVipLevel().equals("vipMonth")) {
                            imageVip.setImageResource(R.mipmap.ic_two_month_vip);
                        } else if (user.getVipLevel().equals("vipYear")) {
                            imageVip.setImageResource(R.mipmap.ic_two_year_vip);
                        } else if (user.getVipLevel().equals("vipAll")) {
                            imageVip.setImageResource(R.mipmap.ic_two_all_vip);
                        }else{
                            imageVip.setVisibility(View.GONE);
                        }
                        break;
                    case "3":
                        if (user.getVipLevel().equals("vipMonth")) {
                            imageVip.setImageResource(R.mipmap.ic_three_month_vip);
                        } else if (user.getVipLevel().equals("vipYear")) {
                            imageVip.setImageResource(R.mipmap.ic_three_year_vip);
                        } else if (user.getVipLevel().equals("vipAll")) {
                            imageVip.setImageResource(R.mipmap.ic_three_all_vip);
                        }else{
                            imageVip.setVisibility(View.GONE);
                        }
                        break;
                    case "4":
                        if (user.getVipLevel().equals("vipMonth")) {
                            imageVip.setImageResource(R.mipmap.ic_four_month_vip);
                        } else if (user.getVipLevel().equals("vipYear")) {
                            imageVip.setImageResource(R.mipmap.ic_four_year_vip);
                        } else if (user.getVipLevel().equals("vipAll")) {
                            imageVip.setImageResource(R.mipmap.ic_four_all_vip);
                        }else{
                            imageVip.setVisibility(View.GONE);
                        }
                        break;
                    case "5":
                        if (user.getVipLevel().equals("vipMonth")) {
                            imageVip.setImageResource(R.mipmap.ic_fiver_month_vip);
                        } else if (user.getVipLevel().equals("vipYear")) {
                            imageVip.setImageResource(R.mipmap.ic_fiver_year_vip);
                        } else if (user.getVipLevel().equals("vipAll")) {
                            imageVip.setImageResource(R.mipmap.ic_fiver_all_vip);
                        }else{
                            imageVip.setVisibility(View.GONE);
                        }
                        break;
                    case "6":
                        if (user.getVipLevel().equals("vipMonth")) {
                            imageVip.setImageResource(R.mipmap.ic_six_month_vip);
                        } else if (user.getVipLevel().equals("vipYear")) {
                            imageVip.setImageResource(R.mipmap.ic_six_year_vip);
                        } else if (user.getVipLevel().equals("vipAll")) {
                            imageVip.setImageResource(R.mipmap.ic_six_all_vip);
                        }else{
                            imageVip.setVisibility(View.GONE);
                        }
                        break;
                    // A vipLev outside "1" to "6" removes the badge from the layout.
                    default:
                        imageVip.setVisibility(View.GONE);
                        break;
                }
            }



        // Levels "1" to "6" all show the same certification icon. Any other value, including
        // empty, hides ivCoach.
        if(!TextUtils.isEmpty(user.getCoachLevel())){
            switch (user.getCoachLevel()){
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                    ivCoach.setVisibility(View.VISIBLE);
                    ivCoach.setImageResource(R.mipmap.ic_renzheng_coach);
                    break;
                default:
                    ivCoach.setVisibility(View.GONE);
                    break;
            }

        }else {
            ivCoach.setVisibility(View.GONE);
        }


        // Levels "1" to "4" each have their own icon, "5" and "6" share one, and other values hide
        // ivVideoAuthor.
        if(!TextUtils.isEmpty(user.getMemberLevel())){
                ivVideoAuthor.setVisibility(View.VISIBLE);
                switch (user.getMemberLevel()){
                    case "1":
                        ivVideoAuthor.setImageResource(R.mipmap.ic_one_author);
                        break;
                    case "2":
                        ivVideoAuthor.setImageResource(R.mipmap.ic_two_author);
                        break;
                    case "3":
                        ivVideoAuthor.setImageResource(R.mipmap.ic_three_author);
                        break;
                    case "4":
                        ivVideoAuthor.setImageResource(R.mipmap.ic_four_author);
                        break;
                    case "5":
                    case "6":
                        ivVideoAuthor.setImageResource(R.mipmap.ic_fiver_author);
                        break;
                    default:
                        ivVideoAuthor.setVisibility(View.GONE);
                        break;
                }

        }else {
            ivVideoAuthor.setVisibility(View.GONE);
        }

        // Registered again on every showUser call, so loadUserInfo and each setUser pass it to
        // bindClick once more.
        bindClick(tvWithDraw);
    }

    /**
     * Returns the value parsed by the latest showUser, or 0.0 before the first call or after a
     * parse failure.
     */
    public double getIncome() {
        return income;
    }

    /**
     * Updates only the label, not the income field. The null check lets it run before the views
     * are bound without throwing.
     */
    public void setIncome(double income) {
        if(tvMessage!=null){
            tvMessage.setText("教练分成收入 " + income);
        }

    }
}
