package com.obrivex.www.taiji.jobs.news;

import android.app.Activity;

import com.obrivex.www.taiji.ServerTest;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.junit.Test;

public class ExploreTest extends ServerTest {

    @Test
    public void explore() throws Exception {
        MainActivity main = Drive.start(10000L, "admin123");
        Drive.idle();
        Thread.sleep(1500);
        Drive.idle();
        Drive.print(Drive.root(main), "");
        main.findViewById(com.obrivex.www.taiji.R.id.action_vedio).performClick();
        Drive.idle();
        Thread.sleep(1500);
        Drive.idle();
        Drive.print(Drive.root(main), "");
    }
}
