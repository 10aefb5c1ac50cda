/*
 * Video section with five tabs in a scrollable tab bar, plus a search button. onViewCreated builds
 * the pages in the order of tabTitles: HomeVideoPresenter with argument 5, then a
 * VipVideoFragment, then HomeVideoPresenter with 2, 0 and 3. The pager uses the child fragment
 * manager and ignores saved page state. Search opens SearchActivity with the extra "tag" set to 1.
 * Views bound in onCreateView are released in onDestroyView.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.presenter.activity.SearchActivity;
import com.obrivex.www.taiji.ui.fragment.VipVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoListsFragment extends Fragment {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> fragments;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.bt_search)
    FrameLayout btSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_lists, container, false);
        binder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * This must match fragments in order and length, because getPageTitle indexes it directly.
     */
    String[] tabTitles = new String[]{"公益专区", "VIP教学专区", "采访专区", "太极展示", "一极课堂"};
    private String logTag = "tag";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogUtils.warnTagged(logTag, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        fragments = new ArrayList<>();
        fragments.add(HomeVideoPresenter.newInstance(5));
        //VIP专区
        fragments.add(new VipVideoFragment());
        fragments.add(HomeVideoPresenter.newInstance(2));
        fragments.add(HomeVideoPresenter.newInstance(0));
        fragments.add(HomeVideoPresenter.newInstance(3));
        VideoPagerAdapter adapter = new VideoPagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // Scrollable mode lets the five titles run past the screen width instead of being
        // squeezed.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        btSearch.setOnClickListener(this::onSearchClicked);
    }

    //打开搜索界面
    private void onSearchClicked(View view){
        // SearchActivity receives the int extra "tag" with value 1.
        getActivity().startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("tag", 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound fields, which are null afterwards.
        binder.unbind();
    }

    Unbinder binder;

    class VideoPagerAdapter extends FragmentPagerAdapter {
        public VideoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Left empty, so any saved state handed to the adapter is dropped.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            //不恢复保存的状态
        }
    }
}
