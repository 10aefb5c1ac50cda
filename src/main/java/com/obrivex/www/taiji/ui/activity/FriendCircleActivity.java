/*
 * Shows a titled screen whose body is an InteractiveTipicFragment placed in the fl_content
 * container, with the toolbar's navigation button closing the screen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.presenter.fragment.InteractiveTipicFragment;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class FriendCircleActivity extends BaseActivity<EmptyPresenter> {
    @BindView(R.id.tv_custom_title)
    TextView mTvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.toolbar)
    SmartToolbar mToolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    @Override
    public void initViews(View mainView, Bundle savedInstanceState) {
        mToolbar.setTitle("互动专区");
        mToolbar.setNavigationOnClickListener(v -> onBackNavigationClick(v));
        // replace swaps out whatever fragment already sits in fl_content, so each initViews call
        // leaves one new instance there. commit queues the transaction rather than running it at
        // once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new InteractiveTipicFragment()).commit();
    }

    private void onBackNavigationClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_circle;
    }
}
