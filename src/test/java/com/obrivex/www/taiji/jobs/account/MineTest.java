/*
 * Tests the Mine tab of the main screen: its list of tiles, each tile and header control opening
 * its own screen, and the tile count for a plain user. openMine logs in through MainTest.openMain
 * and switches to the Mine tab. follow clicks a view, reads the intent MainActivity started and
 * builds that screen to check it stays open. Administrator 10000 sees eleven tiles, while a user
 * from Accounts sees ten.
 */
package com.obrivex.www.taiji.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.presenter.activity.FriendsListActivity;
import com.obrivex.www.taiji.presenter.activity.MineInfoPageActivity;
import com.obrivex.www.taiji.presenter.activity.UploadActivity;
import com.obrivex.www.taiji.presenter.activity.VIPActivity;
import com.obrivex.www.taiji.ui.activity.ApplyCoachActivity;
import com.obrivex.www.taiji.ui.activity.ApplyGameOrderActivity;
import com.obrivex.www.taiji.ui.activity.ApplyQGActivity;
import com.obrivex.www.taiji.ui.activity.CommodityActivity;
import com.obrivex.www.taiji.ui.activity.FriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.MyFriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.PayVideoOrderActivity;
import com.obrivex.www.taiji.ui.activity.PublishVoteIdActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoCollectActivity;
import com.obrivex.www.taiji.ui.activity.TaijiMusicActivity;
import com.obrivex.www.taiji.presenter.activity.ConversationListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Mine tab: its header, its tiles and the screens they open. */
public class MineTest extends AppTest {

    public static MainActivity openMine(String tjd, String password) throws Exception {
        MainActivity main = MainTest.openMain(tjd, password);
        main.findViewById(R.id.action_mine).performClick();
        // The tab switch is committed on the main Looper, so it is idled before the Mine views are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks view and opens the screen it starts, which must be target. */
    private static Activity follow(MainActivity main, View view, Class<? extends Activity> target) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent, so each follow sees only what its own click
        // started.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started for " + target.getSimpleName(), next);
        assertEquals(target.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(target, next).setup().get();
        // A screen that finishes itself right after setup fails here.
        assertFalse(target.getSimpleName(), screen.isFinishing());
        return screen;
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        // Account 10000 with this password is expected to be the administrator, who gets all
        // eleven tiles including the vote tile.
        MainActivity main = openMine("10000", "admin123");
        RecyclerView tiles = main.findViewById(R.id.recycler_view);
        String[] names = {"拳友互动", "大赛订单", "上传视频", "视频订单", "拳馆申请", "教练申请", "太极商城",
                "我的朋友圈", "投票", "拳馆瞬间", "太极音乐"};
        Class<?>[] screens = {FriendCircleActivity.class, ApplyGameOrderActivity.class, UploadActivity.class,
                PayVideoOrderActivity.class, ApplyQGActivity.class, ApplyCoachActivity.class, CommodityActivity.class,
                MyFriendCircleActivity.class, PublishVoteIdActivity.class, QGVideoCollectActivity.class,
                TaijiMusicActivity.class};
        // The tile count must match the names, so an added or removed tile fails here before any
        // click.
        assertEquals(names.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            // RecyclerView creates holders only for laid-out rows, so each row is scrolled to and
            // the Looper idled before its holder is fetched.
            tiles.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View tile = tiles.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) tile.findViewById(R.id.tv_name)).getText().toString());
            // screens is typed Class<?>[], but every entry is an Activity subclass, so the cast
            // holds.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) screens[i];
            follow(main, tile, screen);
        }
        // Header controls are followed too; the gear and tv_2 both open MineInfoPageActivity.
        follow(main, main.findViewById(R.id.iv_setting), MineInfoPageActivity.class);
        follow(main, main.findViewById(R.id.ll_my_friend), FriendsListActivity.class);
        follow(main, main.findViewById(R.id.ll_message_list), ConversationListActivity.class);
        follow(main, main.findViewById(R.id.tv_1), VIPActivity.class);
        follow(main, main.findViewById(R.id.tv_2), MineInfoPageActivity.class);
    }

    @Test
    public void voteTileIsOnlyForTheAdministrator() throws Exception {
        MainActivity main = openMine(Accounts.newUser(server.state), Accounts.PASSWORD);
        RecyclerView tiles = main.findViewById(R.id.recycler_view);
        // Ten tiles for a plain user, one fewer than the administrator's eleven, the vote tile
        // being the one left out.
        assertEquals(10, tiles.getAdapter().getItemCount());
    }
}
