package com.obrivex.www.taiji.jobs.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.ServerTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.jobs.halls.Screens;
import com.obrivex.www.taiji.player.MusicPlayerService;
import com.obrivex.www.taiji.player.PlayManager;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.TaijiMusicActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MusicTest extends ServerTest {

    private MusicPlayerService service;

    /** The device binds the music service for the screens; Robolectric is told which binder. */
    @Before
    public void hostBindsTheMusicService() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.setupService(MusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicPlayerService.class), service.onBind(null));
    }

    private TaijiMusicActivity openMusic() throws Exception {
        MainActivity main = Screens.start(10001L, "user123");
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_mine);
        Screens.idle();
        Screens.click(main, "太极音乐");
        return Screens.next(main, TaijiMusicActivity.class);
    }

    @Test
    public void playsAnOnlineTrack() throws Exception {
        TaijiMusicActivity music = openMusic();
        RecyclerView list = music.findViewById(R.id.recycle_view);
        Waits.until(() -> list.getAdapter().getItemCount() > 0);
        Screens.row(list, 0).performClick();
        Screens.idle();
        assertTrue(PlayManager.isPlaying());
    }
}
