/*
 * Main screen with five tabs: a bottom navigation bar switches which fragment is shown in
 * R.id.lay_contain. The home fragment is put in place with replace() in create(). The other tabs
 * are built the first time they are selected, added under their class name as tag, and after that
 * only hidden or shown, so each one keeps its state. currentIndex and the fragments array hold the
 * tab state that selectTab reads and updates. A count badge is attached to the third menu item and
 * updated through updateBadge.
 */
package com.obrivex.www.taiji.view;

import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example2.lrudemo.singletonfactory.core.SingletonFactory;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.MessageHelper;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.presenter.fragment.HomeFragment;
import com.obrivex.www.taiji.presenter.fragment.MinePresenter;
import com.obrivex.www.taiji.presenter.fragment.PublishMenuPresenter;
import com.obrivex.www.taiji.presenter.fragment.VideoListsFragment;
import com.obrivex.www.taiji.ui.fragment.TaijiMapFragment;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.view.viewHelper.BottomNavigationViewHelper;

public class MainView extends BaseFragment {
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;
    /**
     * Inflated in create() and attached to the third navigation item; updateBadge needs create()
     * to have run first.
     */
    private View badgeView;           //tab上的数量红点
    private TextView badgeText;


    /**
     * Starts at 0, which matches the home fragment that create() puts in place, so selecting tab 0
     * at startup does nothing.
     */
    private int currentIndex;
    /**
     * Slot i holds the fragment for menu position i; empty slots are filled on first selection by
     * createFragment.
     */
    final Fragment[] fragments = new Fragment[5];//五个tab页面

    /**
     * Stays null until tab 4 is first selected, so getMineFragment() returns null before then.
     */
    MinePresenter mineFragment;
    /**
     * Stays null until tab 2 is first selected.
     */
    private PublishMenuPresenter circleFragment;


    @Override
    public void create(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider provider) {
        super.create(inflater, provider);
        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);
//        初始化fragments
        fragments[0] = (Fragment) SingletonFactory.getInstance().get(HomeFragment.class);
        ((AppCompatActivity) getHostActivity())
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.lay_contain, fragments[0], getFragmentTag(fragments[0]))
                .commit();
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> onNavigationItemSelected(item));
        // Child 0 of the navigation view is taken to be its menu view, and child 2 of that is the
        // third tab item.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        View v = bottomNavigationMenuView.getChildAt(2);
        BottomNavigationItemView itemView = (BottomNavigationItemView) v;
        // The badge is inflated with the menu view as parent but not attached, so it gets layout
        // params fitting that parent and is then added to the item view.
        badgeView = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_badge, bottomNavigationMenuView, false);
        badgeText = (TextView) badgeView.findViewById(R.id.tv_friends_poit);
        badgeView.setVisibility(View.INVISIBLE);
        itemView.addView(badgeView);
    // Shows the current unread count at once instead of waiting for a later update.
    updateBadge(MessageHelper.getUnreadCount());

    }

    /**
     * Returns true so the bar marks the tapped item as selected; returns false for an unknown id,
     * which leaves the selection as it was.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_taiji:
                selectTab(0);
                return true;
            case R.id.action_vedio:
                selectTab(1);
                return true;
            case R.id.action_piaoquan:
                selectTab(2);
                return true;

            case R.id.action_map:
                selectTab(3);
                return true;
            case R.id.action_mine:
                selectTab(4);
                return true;
        }
        return false;
    }

    /**
     * Example: with currentIndex 0 and position 3, slot 3 is created, added, then tab 0 is hidden,
     * tab 3 is shown, and currentIndex becomes 3. Selecting 3 again returns early, and selecting 0
     * later only hides and shows.
     */
    public void selectTab(int position) {
        if (currentIndex == position)
            return;

        FragmentTransaction transaction = ((AppCompatActivity) getHostActivity()).getSupportFragmentManager().beginTransaction();

        if (fragments[position] == null) {
            fragments[position] = createFragment(position);
        }
        // Stops a fragment that is already attached from being added a second time.
        if (!fragments[position].isAdded()) {
            transaction.add(R.id.lay_contain, fragments[position],getFragmentTag
                    (fragments[position]));
        }

        // Hide and show are committed together in one transaction, so the switch happens in one
        // step.
        transaction.hide(fragments[currentIndex])
                .show(fragments[position])
                .commit();



        currentIndex = position;
    }

    public String getCurrentFragmentName() {
        return fragments[currentIndex].getClass().getName();
    }


    /**
     * Positions 2 and 4 also save the instance in circleFragment and mineFragment for their
     * getters; a position outside 0 to 4 returns null.
     */
    private Fragment createFragment(int position) {

        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = (Fragment) SingletonFactory.getInstance().get(HomeFragment.class);
                break;

            case 1:
                fragment = (Fragment) SingletonFactory.getInstance().get(VideoListsFragment.class);
                break;
            case 2:
                circleFragment = (PublishMenuPresenter) SingletonFactory.getInstance().get(PublishMenuPresenter.class);

                fragment = circleFragment;
                break;
            case 3:
                fragment = (Fragment) SingletonFactory.getInstance().get(TaijiMapFragment.class);
                break;
            case 4:
                mineFragment = (MinePresenter) SingletonFactory.getInstance().get(MinePresenter.class);

                fragment = mineFragment;
                break;
        }
        return fragment;

    }

    /**
     * The class name is the tag, so each fragment class can be found by that name in the fragment
     * manager.
     */
    private String getFragmentTag(Fragment fragment) {
        LogUtils.log(fragment.getClass().getName());
        return fragment.getClass().getName();
    }

    public MinePresenter getMineFragment() {
        return mineFragment;
    }

    public PublishMenuPresenter getCircleFragment() {
        return circleFragment;
    }

    public BottomNavigationView getBottomNavigationView() {
        return bottomNavigationView;
    }



    /**
     * 设置tab的红点数量
     *
     * @param count 红点显示的数量
     */
    public void updateBadge(int count) {
        // A zero count hides the badge but keeps its space (INVISIBLE); any other value, including
        // a negative one, is shown as written, e.g. 3 gives "3".
        if (count == 0){
            badgeView.setVisibility(View.INVISIBLE);
        }else {
            badgeView.setVisibility(View.VISIBLE);
            badgeText.setText("" + count);
        }



    }


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_main_activity;
    }
}
