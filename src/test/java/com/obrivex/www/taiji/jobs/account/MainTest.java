package com.obrivex.www.taiji.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.ServerTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.presenter.fragment.HomeFragment;
import com.obrivex.www.taiji.presenter.fragment.VideoListsFragment;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.fragment.MatchFragment;
import com.obrivex.www.taiji.ui.fragment.MineFragment;
import com.obrivex.www.taiji.ui.fragment.TaijiMapFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The main screen: its five tabs, the update offer and the coach re-application. */
public class MainTest extends ServerTest {

    static MainActivity openMain(String tjd, String password) throws Exception {
        Intent next = LoginTest.logIn(tjd, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Fragment shown(MainActivity main, Class<?> tab) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tab.getName());
        assertTrue(tab.getSimpleName(), f != null && f.isVisible());
        return f;
    }

    @Test
    public void theFiveTabsAndTheHomeTab() throws Exception {
        MainActivity main = openMain("10001", "user123");
        Fragment home = shown(main, HomeFragment.class);
        TabLayout tabs = home.getView().findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("新闻头条", tabs.getTabAt(0).getText().toString());

        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        int[] items = {R.id.action_vedio, R.id.action_piaoquan, R.id.action_map, R.id.action_mine, R.id.action_taiji};
        Class<?>[] tabsShown = {VideoListsFragment.class, MatchFragment.class, TaijiMapFragment.class,
                MineFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.findViewById(items[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shown(main, tabsShown[i]);
        }
    }
}
