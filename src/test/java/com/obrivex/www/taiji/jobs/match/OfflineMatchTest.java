package com.obrivex.www.taiji.jobs.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.obrivex.www.taiji.ServerTest;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.MatchInfoActivity;

import org.junit.Test;

public class OfflineMatchTest extends ServerTest {

    @Test
    public void browseMatchesAndOpenOne() throws Exception {
        MainActivity main = Flow.startOnMatchesTab(10001L, "user123");
        Flow.click(main, "线下大赛");
        Flow.waitFor(main, "Spring Taiji Tournament");
        Flow.click(main, "Spring Taiji Tournament");
        Activity info = Flow.next(main);
        assertEquals(MatchInfoActivity.class, info.getClass());
        Flow.waitFor(info, "报名时间：");
    }
}
