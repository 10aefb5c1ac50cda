/*
 * Profile edit screen: bindUser fills each row from a User, using a fixed fallback text for any
 * missing value. Taps on the right-hand title text and on the row containers go through bindClick.
 * The gender row is handled here by opening a two-item list dialog. loadHeadImage shows a local
 * image file in the avatar view, and showPhotoDialog passes its flag to the base class
 * photo-source menu.
 */
package com.obrivex.www.taiji.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;


import java.io.File;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MineDetailInfoView extends BaseFragment {
    @BindView(R.id.toolbar)
    SmartToolbar smartToolbar;
    @BindView(R.id.tv_title_right)
    TextView tvRight;
    @BindView(R.id.bt_headImage)
    FrameLayout btHeadimage;
    @BindView(R.id.bt_nickname)
    FrameLayout btNickname;
    @BindView(R.id.bt_sex)
    FrameLayout btSex;
    @BindView(R.id.bt_age)
    FrameLayout btAge;
    @BindView(R.id.bt_signature)
    FrameLayout btSignature;
    @BindView(R.id.bt_birthday)
    FrameLayout btBirthday;
    @BindView(R.id.bt_city)
    FrameLayout btCity;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.tv_signature)
    TextView tvSignature;

    @Override
    public void create(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider provider) {
        super.create(inflater, provider);
        // Title and back listener are posted to run after layout, while the back icon itself is
        // set at once.
        smartToolbar.post(() -> setupEditToolbar());
        smartToolbar.setNavigationIcon(R.mipmap.pic_back);
        tvRight.setText("完成");
        tvRight.setTextColor(resolveColor(R.color.colorBlack));
        // The right-hand text is clickable and, like the rows below, goes through bindClick.
        bindClick(tvRight);
        bindClick(btNickname);
        bindClick(btSignature);
        bindClick(btBirthday);
        bindClick(btAge);
        bindClick(btCity);
        bindClick(btHeadimage);

        // throttleFirst lets only the first tap in each 500 ms window through: taps at 0, 200 and
        // 600 ms open the dialog at 0 and 600. bindLifecycle ends the subscription with the
        // fragment's lifecycle.
        RxView.clicks(btSex)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindLifecycle())
                .subscribe(o -> showGenderDialog(o));
    }

    private void setupEditToolbar() {
        smartToolbar.setTitle("编辑");
        // The navigation icon acts the same as the system back action.
        smartToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        initBar();
    }

    private void onBackClick(View view) {
       getHostActivity().onBackPressed();

    }


    /**
     * Declared with throws Exception so it can be used directly as the subscribe consumer; the two
     * labels are given in a fixed order.
     */
    private void showGenderDialog(Object o) throws Exception {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        showListDialog("选择性别", list);

    }

    public void bindUser(User user) {
        GlideImageLoader.getInstance().loadImage(getHostActivity(), user.getHeadImage(), imageHead,
                5);
        tvNickname.setText(TextUtils.isEmpty(user.getNickName()) ? "暂无昵称" : user.getNickName());
        tvSignature.setText(TextUtils.isEmpty(user.getSignature()) ? "暂无签名" : user.getSignature());
        // Empty sex and "M" both show the first label; any other value shows the second.
        tvSex.setText(TextUtils.isEmpty(user.getSex()) ? "男" : (TextUtils.equals(user.getSex(), "M") ? "男" : "女"));
        // A null birthday shows placeholder text for both birthday and age instead of calculating
        // them.
        tvBirthday.setText(user.getBirthday() == null ? "未知生日" : DateUtils.formatDate(user.getBirthday().getTime()));
        // The birthday's milliseconds are wrapped in a java.sql.Date, which is what
        // DateUtils.getAge receives.
        tvAge.setText(user.getBirthday() == null ? "0岁" : "" + DateUtils.getAge(new Date(user.getBirthday().getTime())));
        // An empty home value shows a fixed default city name.
        tvCity.setText(TextUtils.isEmpty(user.getHome()) ? "北京" : user.getHome());
    }

    @Override
    public View getToolbar() {
        return smartToolbar;
    }

    /**
     * Loads straight from a file path through Glide, without the extra argument that bindUser
     * passes to GlideImageLoader.
     */
    public void loadHeadImage(String path) {
        Glide.with(imageHead.getContext())
                .load(new File(path))
                .into(imageHead);

    }
    /** The take-photo / gallery menu for the avatar. */
    public void showPhotoDialog(boolean unreadVisible) {
        showPhotoSourceMenu(unreadVisible);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_detail_info;
    }
}
