/*
 * Builds a screen with four swipeable pages under a fixed tab strip, plus an add button and a
 * search button. setupView wires the pager and tabs first. It then reads the current user from the
 * application singleton to decide whether the add button is shown and clickable. Last, it makes
 * the search button open SearchActivity from the host activity.
 */
package com.obrivex.www.taiji.view;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.presenter.activity.SearchActivity;
import com.obrivex.www.taiji.presenter.fragment.HeadlineNewsPresenter;
import com.obrivex.www.taiji.presenter.fragment.OverviewNewsPresenter;
import com.obrivex.www.taiji.presenter.fragment.SecondTabFragment;
import com.obrivex.www.taiji.presenter.fragment.ThirdTabFragment;
import com.obrivex.www.taiji.view.base.BaseFragment;

import java.util.ArrayList;

public class AboutTaijiView extends BaseFragment {

    @BindView(R.id.view_pager_content)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.bt_add)
    View btAdd;

    @BindView(R.id.bt_search)
    View searchView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_taiji;
    }

    @Override
    public void setupView(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider provider) {
        super.setupView(inflater, provider);
        setupViewPager();

        User user = BaseApp.getInstance().getCurrentUser();
        // A missing user, a missing role or the role "user" each hide the button. INVISIBLE keeps
        // its space in the layout, so neighbouring views keep their positions. Any other role
        // shows the button and routes its clicks through bindClick.
        if (user == null || user.getRole() == null || user.getRole().equals("user")) {
            btAdd.setVisibility(View.INVISIBLE);
        } else {
            btAdd.setVisibility(View.VISIBLE);
            bindClick(btAdd);
        }
        searchView.setOnClickListener(clicked -> onSearchClick(clicked));
    }

    private void onSearchClick(View clicked) {
        getHostActivity().startActivity(new Intent(getHostActivity(), SearchActivity.class));
    }

    private void setupViewPager() {
        // Titles are matched to pages by position, so this array and the list below must keep the
        // same length and order.
        String[] titles = new String[]{
                "新闻头条",
                "大赛专区",
                "一极课堂",
                "拳馆动态"
        };

        ArrayList presenters = new ArrayList<>();
        presenters.add(new HeadlineNewsPresenter());
        presenters.add(new SecondTabFragment());
        presenters.add(new ThirdTabFragment());
        presenters.add(new OverviewNewsPresenter());

        // With a limit of 2, pages within two positions of the current one stay created. From page
        // 0, pages 1 and 2 are kept, and page 3 is built only once the user reaches page 1 or
        // beyond.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0, false);
        viewPager.setAdapter(new AboutTaijiPagerAdapter(this, getHostFragment().getChildFragmentManager(), presenters, titles));
        // This call comes after the adapter exists, so it is the one that selects the first page.
        viewPager.setCurrentItem(0, false);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The tabs are built from the pager's adapter. MODE_FIXED gives the four tabs equal width
        // with no scrolling.
        tabLayout.setupWithViewPager(viewPager);
    }
}
