/*
 * Shows four tabbed pages for a match: three MatchBoardFragment instances and one
 * MediaPartnersFragment, held in a ViewPager that a TabLayout follows. The match id from the
 * intent extra "msg1" reaches only the last page. The toolbar's back arrow finishes the activity.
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
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.adapter.TitledFragmentPagerAdapter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.fragment.MatchBoardFragment;
import com.obrivex.www.taiji.ui.fragment.MediaPartnersFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class MatchBoardActivity extends BaseActivity<EmptyPresenter>{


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
    public void initViews(View view, Bundle savedInstanceState) {
        initStatusBar();
        String matchId = getIntent().getStringExtra("msg1");
        toolbar.setTitle("赛事组委会");
        toolbar.setNavigationOnClickListener(this::onBackNavigationClick);

            List<Fragment> fragments = new ArrayList<>();
            // The three board pages differ only in the integer argument "msg1", set to 1, 2 and 3
            // from the loop index i + 1.
            for (int i= 0;i < 3;i++){
                MatchBoardFragment fragment = new MatchBoardFragment();
                Bundle bundle =new Bundle();
                bundle.putInt("msg1",i+1);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            MediaPartnersFragment fragment = new MediaPartnersFragment();
            Bundle bundle =new Bundle();
            // The media page gets the match id string under the same "msg1" key that the board
            // pages use for their integer.
            bundle.putString("msg1",matchId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            // Titles pair with fragments by position, so this order must match the order in which
            // pages were added. Adding a page means adding its title at the same index.
            List<String> titles = new ArrayList<>();
            titles.add("组委会");
            titles.add("执委会");
            titles.add("裁判团队");
            titles.add("合作媒体");
            viewPager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(),fragments,titles));
            // setupWithViewPager creates one tab per page and labels each tab from the adapter's
            // titles.
            tabLayout.setupWithViewPager(viewPager);
    }

    private void onBackNavigationClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_board;
    }
}
