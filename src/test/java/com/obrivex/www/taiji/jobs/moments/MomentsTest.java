package com.obrivex.www.taiji.jobs.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.ServerTest;
import com.obrivex.www.taiji.ui.activity.FriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.junit.Test;

import java.util.ArrayList;

import server.Rec;
import server.State;

public class MomentsTest extends ServerTest {

    /** A moment of user tjd with this text, stored on the server. */
    private static Rec moment(String tjd, String content) {
        return server.state.insert("topics", Rec.of("topicId", server.state.newId(), "tjd", tjd,
                "content", content, "type", "0", "videoUrl", "", "imageUrl", new ArrayList<Object>(),
                "createTime", State.now(), "zans", new ArrayList<Object>()));
    }

    /** The page of the circle's pager: 0 everyone's moments, 1 friends' only. */
    private static View page(Activity circle, int index) {
        Fragment host = ((FragmentActivity) circle).getSupportFragmentManager().findFragmentById(R.id.fl_content);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == (index == 0 ? 0 : 2)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** Mine tab, 拳友互动: everyone's moments, then only friends' (10003 is no friend of 10001). */
    @Test
    public void browseEveryonesAndFriendsMoments() throws Exception {
        moment("10003", "Stranger at the park " + System.nanoTime());
        String stranger = server.state.table("topics").get(server.state.table("topics").size() - 1).s("content");
        MainActivity main = Flow.startOnMineTab(10001L, "user123");
        Flow.click(main, "拳友互动");
        Activity circle = Flow.next(main);
        assertEquals(FriendCircleActivity.class, circle.getClass());
        Flow.waitFor(page(circle, 0), stranger);
        Flow.waitFor(page(circle, 0), "Today's class: silk reeling.");
        Flow.click(circle, "只看好友");
        Flow.waitFor(page(circle, 1), "Today's class: silk reeling.");
        assertNull(Flow.find(page(circle, 1), stranger));
    }
}
