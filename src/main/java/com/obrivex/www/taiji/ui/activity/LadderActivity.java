/*
 * Builds a two-tab ranking screen for the match id in the "msg1" extra. Each tab gets its own
 * NetMatchCategoryBean, stored under "msg1" in the fragment's arguments, and the two beans differ
 * in ladder type. The first is a LadderInfoFragment with ladder type 2 and type 0, and the second
 * is a LadderFragment with ladder type 1. The fragment list and the title list are filled in the
 * same order and handed to one pager adapter, and the tab strip follows the pager.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.TitledFragmentPagerAdapter;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.data.enums.NetMatchRoute;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.fragment.LadderFragment;
import com.obrivex.www.taiji.ui.fragment.LadderInfoFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class LadderActivity extends BaseActivity<EmptyPresenter> {
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public void initViews(View mainView, Bundle savedInstanceState) {
        initStatusBar();
        toolbar.setTitle("天梯榜");
        toolbar.setNavigationOnClickListener(v -> onBackNavigationClick(v));
        // getStringExtra gives null when the extra was not supplied, and the value is copied into
        // both beans as it is.
        String matchId = getIntent().getStringExtra("msg1");

        List<Fragment> fragments = new ArrayList<>();

        LadderInfoFragment ladderInfoFragment = new LadderInfoFragment();
        NetMatchCategoryBean netMatchCategoryBean = new NetMatchCategoryBean();
        netMatchCategoryBean.setMatchId(matchId);
        netMatchCategoryBean.setNetMatchRoute(NetMatchRoute.LADDER);
        netMatchCategoryBean.setLadderType(2);//最佳人气榜
        // Only this tab's bean gets an explicit type; the second bean keeps whatever default
        // NetMatchCategoryBean gives it.
        netMatchCategoryBean.setType(0);
        Bundle bundle = new Bundle();
        bundle.putSerializable("msg1", netMatchCategoryBean);
        ladderInfoFragment.setArguments(bundle);
        fragments.add(ladderInfoFragment);

        LadderFragment ladderFragment = new LadderFragment();
        NetMatchCategoryBean scoresCategoryBean = new NetMatchCategoryBean();
        scoresCategoryBean.setMatchId(matchId);
        scoresCategoryBean.setNetMatchRoute(NetMatchRoute.LADDER);
        scoresCategoryBean.setLadderType(1);//专业成绩榜
        Bundle scoresBundle = new Bundle();
        scoresBundle.putSerializable("msg1", scoresCategoryBean);
        ladderFragment.setArguments(scoresBundle);
        fragments.add(ladderFragment);

        // The titles stay index-aligned with fragments: the first labels the LadderInfoFragment
        // and the second the LadderFragment.
        List<String> titles = new ArrayList<>();
        titles.add("最佳人气榜");
        titles.add("专业成绩榜");
        TitledFragmentPagerAdapter titledFragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(titledFragmentPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and page position in step, so it must run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void onBackNavigationClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ladder;
    }
}
