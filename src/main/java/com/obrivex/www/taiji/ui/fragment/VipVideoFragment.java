/*
 * Builds the VIP course screen as six swipeable tabs. initViews creates six video list fragments,
 * each from a different numeric argument, and lists six tab titles in matching order. It hands
 * both lists to a pager adapter on the child fragment manager, and the tab layout then takes its
 * tabs from that pager.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.TitledFragmentPagerAdapter;
import com.obrivex.www.taiji.presenter.ExtraPresenter;
import com.obrivex.www.taiji.presenter.fragment.HomeVideoPresenter;
import com.obrivex.www.taiji.ui.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * vip会员课程
 */
public class VipVideoFragment extends BaseMvpFragment<ExtraPresenter>  {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    List<Fragment> fragments;
    List<String> titles;

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_video;
    }


    @Override
    public void initViews(View contentView, Bundle savedInstanceState) {
        fragments=new ArrayList<>();
        titles=new ArrayList<>();
        // Pages appear in the order they are added here; the titles below are added in the same
        // order and number, since both lists go to the pager adapter side by side.
        fragments.add(HomeVideoPresenter.newInstance(4));
        fragments.add(HomeVideoPresenter.newInstance(100));
        fragments.add(HomeVideoPresenter.newInstance(200));
        fragments.add(HomeVideoPresenter.newInstance(300));
        fragments.add(HomeVideoPresenter.newInstance(400));
        fragments.add(HomeVideoPresenter.newInstance(500));


        titles.add("精品教学专区");
        titles.add("青少年拳师专区");
        titles.add("青年拳师专区");
        titles.add("壮年拳师专区");
        titles.add("中年拳师专区");
        titles.add("长者拳师专区");

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        TitledFragmentPagerAdapter pagerAdapter=new TitledFragmentPagerAdapter(getChildFragmentManager(),fragments,titles);
        viewPage.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPage);
        // Scrollable mode lets all six tabs keep their natural width instead of being squeezed to
        // fit the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

}
