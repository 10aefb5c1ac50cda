/*
 * Builds a screen of four fixed tabs over a ViewPager of four child fragments, the first an
 * InteractiveTipicFragment and the rest TabFragments. onViewCreated runs initTabs and registers
 * the add button with bindClick. initTabs creates the tabs and pages, installs the pager adapter
 * on the host fragment's child fragment manager, and links tab selection and page changes through
 * ReactTabListener and ReactPageListener. refreshInteractive reads the fragments list that
 * initTabs fills, so it works only after the view is created.
 */
package com.obrivex.www.taiji.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.fragment.InteractiveTipicFragment;
import com.obrivex.www.taiji.presenter.fragment.TabFragment;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;

public class ReactView extends BaseFragment {


    private TabLayout.Tab interactiveTab;
    private TabLayout.Tab famousTab;
    private TabLayout.Tab offlineTab;
    private TabLayout.Tab activityTab;

    @BindView(R.id.toolbar)
    SmartToolbar smartToolbar;

    @BindView(R.id.view_pager_content)
    ViewPager viewPager;

    @BindView(R.id.toolbar1)
    View searchBar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.bt_add)
    View btAdd;
    /**
     * Null until initTabs runs. Index 0 always holds the InteractiveTipicFragment that
     * refreshInteractive casts.
     */
    ArrayList<Fragment> fragments;


    @Override
    public void onViewCreated(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider lifecycle) {
        super.onViewCreated(inflater, lifecycle);

        initTabs();
        bindClick(btAdd);

    }

    private void initTabs(){

        interactiveTab = tabLayout.newTab().setText("互动专区");
        famousTab = tabLayout.newTab().setText("名家寻访");
        offlineTab = tabLayout.newTab().setText("线下聚会");
        activityTab = tabLayout.newTab().setText("活动专版");
        tabLayout.addTab(interactiveTab);
        tabLayout.addTab(famousTab);
        tabLayout.addTab(offlineTab);
        tabLayout.addTab(activityTab);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        fragments = new ArrayList<>();
        fragments.add(new InteractiveTipicFragment());
        fragments.add(new TabFragment());
        fragments.add(new TabFragment());
        fragments.add(new TabFragment());

        // A limit of 4 with only four pages keeps every page alive, so switching tabs does not
        // recreate the fragments.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0,false);

        getHostActivity().getFragmentManager();
        // The pages belong to the host fragment's child fragment manager, so their lifecycle
        // follows the host fragment rather than the activity.
        viewPager.setAdapter(new ReactPagerAdapter(this,getHostFragment().getChildFragmentManager()));
        viewPager.setCurrentItem(0,false);

        tabLayout.addOnTabSelectedListener(new ReactTabListener(this));
        viewPager.addOnPageChangeListener(new ReactPageListener(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_react;
    }


    @Override
    public void onDestroyView() {

        // The tab references are dropped before the base class tears the view down.
        activityTab = null;
        offlineTab=null;
        famousTab=null;
        interactiveTab = null;
        super.onDestroyView();
    }

    public void refreshInteractive(){
       InteractiveTipicFragment fragment = (InteractiveTipicFragment) fragments.get(0);
       if (fragment!=null){
           fragment.refresh();
       }
    }
}
