/*
 * Shows one coach's profile, passed in as a serialized extra, and hands that same coach back to
 * the caller when the invite button is pressed. A caller starts it through startForResult,
 * initViews reads the coach out of the intent into the coach field, and onClick returns it with
 * RESULT_OK. Without a coach the profile stays blank and the invite button does nothing.
 */
package com.obrivex.www.taiji.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.CoachListBean;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

/**
 * A coach's profile ("msg1", from the coach list) with the invite button; inviting returns the
 * coach to the list, which takes the payment.
 */
public class CoachInfoActivity extends BaseActivity<EmptyPresenter> {

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_achievements)
    TextView tvAchievements;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.bt_invite)
    Button btInvite;

    /**
     * Null when the intent carried no coach; initViews and onClick both rely on that check.
     */
    private CoachListBean coach;

    /**
     * The coach travels as a Serializable extra, so the caller gets it back in onActivityResult
     * under the requestCode given here.
     */
    public static void startForResult(Activity activity, CoachListBean coach, int requestCode) {
        Intent intent = new Intent(activity, CoachInfoActivity.class);
        intent.putExtra("msg1", coach);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coach_info;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        tvCustomTitle.setText(R.string.coach_info);
        toolbar.setNavigationOnClickListener(v -> finish());
        coach = (CoachListBean) getIntent().getSerializableExtra("msg1");
        if (coach == null) {
            // Disabling the button and returning early leaves every profile view at its layout
            // default.
            btInvite.setEnabled(false);
            return;
        }
        Glide.with(this).load(coach.getHeadImage()).into(ivAvatar);
        // A null or empty name falls back to the nickname, so a coach with name "" and nickname
        // "A" shows "A".
        tvName.setText(coach.getName() == null || coach.getName().isEmpty() ? coach.getNickName() : coach.getName());
        tvLevel.setText("教练等级：" + text(coach.getCoachLevel()));
        tvAge.setText("年龄：" + text(coach.getAge()));
        tvAchievements.setText("成就：" + text(coach.getAchievements()));
        tvPrice.setText("点评价格：" + text(coach.getPrice()));
    }

    /**
     * Maps a missing field to an empty string, so each label shows just its prefix instead of the
     * word "null" that string concatenation would produce.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * The invite button: the coach goes back to the list as "msg1".
     */
    @OnClick(R.id.bt_invite)
    public void onClick() {
        // Guards against a click reaching here on a screen opened without a coach, since the
        // disabled button alone may not stop it.
        if (coach == null) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("msg1", coach));
        finish();
    }
}
