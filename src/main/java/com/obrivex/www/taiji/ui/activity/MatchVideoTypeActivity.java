/*
 * Hosts a LadderFragment in fl_content, set up with the VIDEO_LIST route for the match whose id
 * arrives in the "msg1" extra. The id and the route reach the fragment in a NetMatchCategoryBean,
 * stored in its arguments under "msg1". The screen itself only sets the toolbar title and closes
 * on the navigation button.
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
import com.obrivex.www.taiji.data.enums.NetMatchRoute;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.presenter.ExtraPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.fragment.LadderFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

public class MatchVideoTypeActivity extends BaseActivity<ExtraPresenter> {
    @BindView(R.id.tv_custom_title) TextView mTvCustomTitle;
    @BindView(R.id.tv_title_right) TextView mTvTitleRight;
    @BindView(R.id.iv_add) ImageView mIvAdd;
    @BindView(R.id.toolbar) SmartToolbar mToolbar;
    @BindView(R.id.AppBarLayout) AppBarLayout mAppBarLayout;
    @BindView(R.id.fl_content) FrameLayout mFlContent;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mToolbar.setTitle("参赛项目");
        mToolbar.setNavigationOnClickListener((v) -> onBackClick(v));
        String matchId = getIntent().getStringExtra("msg1");
        LadderFragment fragment = new LadderFragment();
        NetMatchCategoryBean bean = new NetMatchCategoryBean();
        bean.setMatchId(matchId);
        bean.setNetMatchRoute(NetMatchRoute.VIDEO_LIST);
        Bundle args = new Bundle();
        // Stored as Serializable under the same "msg1" key the activity received its id with.
        args.putSerializable("msg1",bean);
        fragment.setArguments(args);

        // The fragment is added on each initView call, and the transaction is committed
        // asynchronously.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,fragment).commit();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_video_type;
    }

}
