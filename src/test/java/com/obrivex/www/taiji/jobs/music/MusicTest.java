package com.obrivex.www.taiji.jobs.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.ServerTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.jobs.halls.Screens;
import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.player.MusicManager;
import com.obrivex.www.taiji.player.MusicPlayerService;
import com.obrivex.www.taiji.player.PlayManager;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.ReleaseMusicActivity;
import com.obrivex.www.taiji.ui.activity.TaijiMusicActivity;
import com.obrivex.www.taiji.ui.fragment.DownLoadMusicFragment;
import com.obrivex.www.taiji.ui.fragment.NetMusicFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Music: online tracks, downloads, the control bar, the headset, uploads. */
public class MusicTest extends ServerTest {

    private MusicPlayerService service;

    /** The device binds services for the app; Robolectric is told which binder each gets. */
    @Before
    public void hostBindsTheServices() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.setupService(MusicPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicPlayerService.class), service.onBind(null));
        FileDownloadService downloads = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloads.onBind(null));
    }

    private TaijiMusicActivity openMusic() throws Exception {
        MainActivity main = Screens.start(10001L, "user123");
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_mine);
        Screens.idle();
        Screens.click(main, "太极音乐");
        return Screens.next(main, TaijiMusicActivity.class);
    }

    private static RecyclerView list(TaijiMusicActivity music, Class<? extends Fragment> page) {
        for (Fragment f : music.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.recycle_view);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static RecyclerView filled(RecyclerView list) throws Exception {
        Waits.until(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String controlBarName(TaijiMusicActivity music) {
        return ((TextView) music.findViewById(R.id.fl_content).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void playsAnOnlineTrackUntilTheHeadsetIsUnplugged() throws Exception {
        TaijiMusicActivity music = openMusic();
        filled(list(music, NetMusicFragment.class));
        Screens.click(Screens.row(list(music, NetMusicFragment.class), 0), "Morning Mist");
        Waits.until(PlayManager::isPlaying);
        assertEquals("Morning Mist", controlBarName(music));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        Screens.idle();
        assertFalse(PlayManager.isPlaying());
    }

    @Test
    public void downloadsATrackWithProgressAndSharesIt() throws Exception {
        TaijiMusicActivity music = openMusic();
        View row = Screens.row(filled(list(music, NetMusicFragment.class)), 1);
        row.findViewById(R.id.iv_download).performClick();
        Screens.idle();
        Waits.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已下载到"));
        File file = new File(ShadowToast.getTextOfLatestToast().toString().substring("已下载到".length()));
        assertEquals("stand-in file files/music-9701.mp3", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        RecyclerView downloaded = filled(list(music, DownLoadMusicFragment.class));
        assertNotNull(Screens.find(Screens.row(downloaded, 0), "Flowing Water"));

        row.findViewById(R.id.iv_share).performClick();
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** A track downloaded earlier: its file and its row in the app's music database. */
    private static File downloaded(String id, String name, boolean fileThere) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".mp3");
        if (fileThere) {
            Files.write(file.toPath(), "stand-in music".getBytes(StandardCharsets.UTF_8));
        }
        MusicBean bean = new Gson().fromJson("{\"musicId\":\"" + id + "\",\"name\":\"" + name + "\"}", MusicBean.class);
        bean.setMusic(file.getPath());
        assertTrue(MusicManager.getInstace().addData(bean));
        return file;
    }

    @Test
    public void playsADownloadedTrackWithTheControlBarAndDeletesIt() throws Exception {
        File file = downloaded("d-" + System.nanoTime(), "Kept Tune", true);
        TaijiMusicActivity music = openMusic();
        ((ViewPager) music.findViewById(R.id.viewpager)).setCurrentItem(1);
        View row = Screens.row(filled(list(music, DownLoadMusicFragment.class)), 0);
        row.performClick();
        Waits.until(PlayManager::isPlaying);
        assertEquals("Kept Tune", controlBarName(music));
        music.findViewById(R.id.playPauseView).performClick();
        Screens.idle();
        assertFalse(PlayManager.isPlaying());

        row.findViewById(R.id.tv_delete).performClick();
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Waits.until(() -> "删除成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(file.exists());
        Waits.until(() -> list(music, DownLoadMusicFragment.class).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aDownloadedTrackWhoseFileIsGoneIsOfferedForDeletion() throws Exception {
        downloaded("g-" + System.nanoTime(), "Lost Tune", false);
        TaijiMusicActivity music = openMusic();
        ((ViewPager) music.findViewById(R.id.viewpager)).setCurrentItem(1);
        Screens.row(filled(list(music, DownLoadMusicFragment.class)), 0).performClick();
        Screens.idle();
        assertNotNull(Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该文件不存在是否删除"));
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        Waits.until(() -> list(music, DownLoadMusicFragment.class).getAdapter().getItemCount() == 0);
    }

    @Test
    public void anUploadNeedsAPickedFile() throws Exception {
        TaijiMusicActivity music = openMusic();
        // only the administrator has the upload button; the screen is the one it opens
        ReleaseMusicActivity release = Screens.open(ReleaseMusicActivity.class,
                new Intent(music, ReleaseMusicActivity.class));
        release.findViewById(R.id.tv_title_right).performClick();
        assertEquals("音乐不存在请重新选择", ShadowToast.getTextOfLatestToast());
    }
}
