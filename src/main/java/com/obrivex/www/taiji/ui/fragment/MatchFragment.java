/*
 * Builds the match section screen: a toolbar used as the action bar, and a ViewPager with two
 * competition list pages, online first and offline second, tied to a TabLayout for switching.
 * initView does all setup once the bound views exist. The publish menu is inflated only for one
 * user type, and each of its items starts the matching publishing activity. Both menu callbacks
 * depend on the setHasOptionsMenu call made in initView.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.TitledFragmentPagerAdapter;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.presenter.ExtraPresenter;
import com.obrivex.www.taiji.ui.activity.NetPublishGameActivity;
import com.obrivex.www.taiji.ui.activity.PublishGameActivity;
import com.obrivex.www.taiji.ui.activity.PublishMatchVideoActivity;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 大赛
 */

public class MatchFragment extends BaseMvpFragment<ExtraPresenter> {

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_frament;
    }

    /**
     * Requires the host activity to be a BaseActivity, since the first step casts to it to install
     * the toolbar as the support action bar.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
        mToolbar.setTitle("大赛专区");
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true);
        // fragments and titles are paired by index: page 0 is the online match list with the first
        // title and page 1 the offline list with the second, so both lists must keep the same
        // length and order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new NetCompetitionFragment());
        fragments.add(new CompetitionFragment());
        List<String> titles = new ArrayList<>();
        titles.add("网络大赛");
        titles.add("线下大赛");

        // The child fragment manager is used because the pages live inside this fragment.
        // setupWithViewPager comes after setAdapter so the tabs are created from the adapter's
        // page titles.
        mViewpager.setAdapter(new TitledFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        mTablayout.setupWithViewPager(mViewpager);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only administrators get the publish menu
        if (UserManager.getUserType().equals("administrator")) {
            inflater.inflate(R.menu.menu_publish, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item starts its activity and other IDs fall through; in every case the
        // superclass result is returned.
        switch (item.getItemId()) {
            case R.id.publish:
                startActivity(new Intent(getContext(), PublishGameActivity.class));
                break;
            case R.id.publish_net:
                startActivity(new Intent(getContext(), NetPublishGameActivity.class));
                break;
            case R.id.publish_video:
                startActivity(new Intent(getContext(), PublishMatchVideoActivity.class));
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
