/*
 * Tests the music screens reached from the mine tab, with the player and download services wired
 * in by hand. Before each test a MusicPlayerService is built and it and the download library's
 * separate-process service are registered as the binders bindService hands out; after each test
 * the looper is idled. Tracks come from the server's list (NetMusicFragment), from rows added
 * straight to MusicManager's database (DownLoadMusicFragment, pager page 1), or, for uploads, from
 * a content provider registered in place of the device's media store. Checks read
 * PlayManager.isPlaying, the control bar's name, toasts, files on disk and server.state.
 */
package com.obrivex.www.taiji.jobs.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.player.MusicManager;
import com.obrivex.www.taiji.player.MusicPlayerService;
import com.obrivex.www.taiji.player.PlayManager;
import com.obrivex.www.taiji.ui.activity.LocalMusicActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.ReleaseMusicActivity;
import com.obrivex.www.taiji.ui.activity.TaijiMusicActivity;
import com.obrivex.www.taiji.ui.fragment.DownLoadMusicFragment;
import com.obrivex.www.taiji.ui.fragment.NetMusicFragment;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Music: online tracks, downloads, the control bar, the headset, uploads. */
public class MusicTest extends AppTest {

    /** Lets the last tap settle (ButterKnife re-enables clicks on the next loop). */
    @After
    public void settle() {
        Drive.idle();
    }

    /**
     * Held so the headset test can destroy the very service the app is bound to.
     */
    private MusicPlayerService player;

    /** The device binds services for the app; Robolectric is told which binder each gets. */
    @Before
    public void hostBindsTheServices() {
        // setupService creates the service and runs its onCreate.
        player = Robolectric.setupService(MusicPlayerService.class);
        bind(MusicPlayerService.class, player);
        bind(FileDownloadService.SeparateProcessService.class,
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class));
    }

    /**
     * Maps an intent for the given class to the binder the service returns, so the app's
     * bindService call for that intent is answered with it.
     */
    private static void bind(Class<? extends Service> type, Service service) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, type);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, type), name, service.onBind(null));
    }

    private TaijiMusicActivity openMusic() throws Exception {
        // The plain user 10001; the upload tests sign in as admin 10000 instead.
        return openMusic(10001L, "user123");
    }

    /** Mine tab, the music tile. */
    private static TaijiMusicActivity openMusic(long tjd, String password) throws Exception {
        MainActivity main = Drive.startOnTab(tjd, password, R.id.action_mine);
        Drive.click(main, "太极音乐");
        return Drive.next(main, TaijiMusicActivity.class);
    }

    private static RecyclerView list(TaijiMusicActivity music, Class<? extends Fragment> page) {
        // Finds the page by fragment class among the activity's fragments; the fragment's view
        // must already exist.
        for (Fragment f : music.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.recycle_view);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static RecyclerView filled(RecyclerView list) throws Exception {
        // Waits until the adapter reports at least one item, so a row lookup does not run against
        // a list still loading.
        Waits.until(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Whether a row of the list at a position of its adapter shows text (not a row on its way out). */
    private static boolean shows(RecyclerView list, String text) {
        // Lays the list out first so holders exist for the current positions; it returns false
        // when no bound holder shows the text.
        Drive.layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && Drive.find(row.itemView, text) != null) {
                return true;
            }
        }
        return false;
    }

    private static String controlBarName(TaijiMusicActivity music) {
        // Looks inside fl_content, the control bar, so a row's tv_name elsewhere is not read.
        return ((TextView) music.findViewById(R.id.fl_content).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void playsAnOnlineTrackUntilTheHeadsetIsUnplugged() throws Exception {
        TaijiMusicActivity music = openMusic();
        // The row is clicked directly, which starts the track.
        Drive.row(list(music, NetMusicFragment.class), "Morning Mist").performClick();
        Waits.until(PlayManager::isPlaying);
        assertEquals("Morning Mist", controlBarName(music));

        // ACTION_AUDIO_BECOMING_NOISY is the system broadcast sent when audio output leaves the
        // headset; playback reads as stopped right away.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        Drive.idle();
        assertFalse(PlayManager.isPlaying());

        // the engine pauses 200 ms later; a service destroyed in between leaves no crash behind
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // A test handler replaces the default one to capture any uncaught exception from the
        // delayed pause's thread; 400 ms is twice the 200 ms delay, and finally restores the
        // previous handler for the tests that follow.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            player.onDestroy();
            Thread.sleep(400);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertNull(crash[0]);
    }

    @Test
    public void downloadsATrackWithProgressAndSharesIt() throws Exception {
        TaijiMusicActivity music = openMusic();
        View row = Drive.row(list(music, NetMusicFragment.class), "Flowing Water");
        // The download icon on the row starts the download; the toast then carries the saved path
        // after the "已下载到" prefix.
        row.findViewById(R.id.iv_download).performClick();
        Drive.idle();
        // String.valueOf turns a missing toast into "null", so the check does not throw before any
        // toast exists.
        Waits.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已下载到"));
        File file = new File(ShadowToast.getTextOfLatestToast().toString().substring("已下载到".length()));
        // The file must hold exactly the bytes the test server sends for track 9701.
        assertEquals("track 9701, Flowing Water", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        RecyclerView downloaded = list(music, DownLoadMusicFragment.class);
        // Drive.row fails if the downloaded list has no row for the track.
        Drive.row(downloaded, "Flowing Water");

        row.findViewById(R.id.iv_share).performClick();
        Drive.choose("微信好友");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** A track downloaded earlier: its file and its row in the app's music database. */
    private static File downloaded(String id, String name, boolean fileThere) throws Exception {
        // The file lives in the app's external files folder as name plus ".mp3"; with fileThere
        // false it is never written, which the lost-file case needs.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".mp3");
        if (fileThere) {
            Files.write(file.toPath(), "stand-in music".getBytes(StandardCharsets.UTF_8));
        }
        // The bean is built by Gson from JSON with musicId and name spliced into the text.
        MusicBean bean = new Gson().fromJson("{\"musicId\":\"" + id + "\",\"name\":\"" + name + "\"}", MusicBean.class);
        bean.setMusic(file.getPath());
        // addData must report success, or the downloaded list would have no row for the test.
        assertTrue(MusicManager.getInstace().addData(bean));
        return file;
    }

    @Test
    public void playsADownloadedTrackWithTheControlBarAndDeletesIt() throws Exception {
        // The nanoTime suffix keeps the musicId new for each run.
        File file = downloaded("d-" + System.nanoTime(), "Kept Tune", true);
        TaijiMusicActivity music = openMusic();
        ((ViewPager) music.findViewById(R.id.viewpager)).setCurrentItem(1);
        Drive.row(filled(list(music, DownLoadMusicFragment.class)), "Kept Tune").performClick();
        Waits.until(PlayManager::isPlaying);
        assertEquals("Kept Tune", controlBarName(music));
        // The control bar's play/pause view pauses the playing track.
        music.findViewById(R.id.playPauseView).performClick();
        Drive.idle();
        assertFalse(PlayManager.isPlaying());

        Drive.row(list(music, DownLoadMusicFragment.class), "Kept Tune").findViewById(R.id.tv_delete).performClick();
        // The delete asks for confirmation in a dialog accepted by its "确定" text.
        Drive.click(Drive.dialogRoot(), "确定");
        Waits.until(() -> "删除成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Deleting removes the file from disk as well as the row.
        assertFalse(file.exists());
        Waits.until(() -> !shows(list(music, DownLoadMusicFragment.class), "Kept Tune"));
    }

    @Test
    public void aDownloadedTrackWhoseFileIsGoneIsOfferedForDeletion() throws Exception {
        downloaded("g-" + System.nanoTime(), "Lost Tune", false);
        TaijiMusicActivity music = openMusic();
        ((ViewPager) music.findViewById(R.id.viewpager)).setCurrentItem(1);
        Drive.row(filled(list(music, DownLoadMusicFragment.class)), "Lost Tune").performClick();
        Drive.idle();
        // Tapping a track whose file is missing shows a dialog offering to delete its row.
        assertNotNull(Drive.find(Drive.dialogRoot(), "该文件不存在是否删除"));
        // button1 is the dialog's positive button; the wait checks it reads "删除" before it is
        // clicked.
        Drive.click(Drive.waitFor(Drive.dialogRoot().findViewById(android.R.id.button1), "删除"));
        Waits.until(() -> !shows(list(music, DownLoadMusicFragment.class), "Lost Tune"));
    }

    /** The device's music library (MediaStore), holding one song file. */
    public static class DeviceSongs extends ContentProvider {
        /**
         * Set by the test before the provider is registered, since the provider reads it on each
         * query.
         */
        static File song;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor songs = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                String column = projection[i];
                row[i] = column.equals(MediaStore.Audio.Media.TITLE) ? "Field Song"
                        : column.equals(MediaStore.Audio.Media.ARTIST) ? "Li Band"
                        : column.equals(MediaStore.Audio.Media.ALBUM) ? "Dawn"
                        : column.equals(MediaStore.Audio.Media.ALBUM_ID) ? 7
                        : song.getPath();
            }
            songs.addRow(row);
            return songs;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void uploadsAPickedAndRenamedSong() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceSongs.song = new File(app.getExternalFilesDir(null), "field-song.mp3");
        Files.write(DeviceSongs.song.toPath(), new byte[1024]);
        // Registered under MediaStore.AUTHORITY, so the app's media queries reach DeviceSongs.
        Robolectric.setupContentProvider(DeviceSongs.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        TaijiMusicActivity music = openMusic(10000L, "admin123");
        // tv_title_right on the music screen opens the release form for the admin.
        music.findViewById(R.id.tv_title_right).performClick();
        ReleaseMusicActivity release = Drive.next(music, ReleaseMusicActivity.class);
        // tv_music starts the song picker for a result, whose intent Drive.started returns.
        release.findViewById(R.id.tv_music).performClick();
        Drive.idle();
        Intent pick = Drive.started(release);
        LocalMusicActivity songs = (LocalMusicActivity) Drive.open(pick);
        RecyclerView list = songs.findViewById(R.id.recycle_view);
        Drive.row(list, "Field Song").performClick();
        assertTrue(songs.isFinishing());
        // The picker's result is delivered by hand, after which the form's name field holds the
        // picked song's title.
        shadowOf(release).receiveResult(pick, shadowOf(songs).getResultCode(), shadowOf(songs).getResultIntent());
        assertEquals("Field Song", ((TextView) release.findViewById(R.id.et_name)).getText().toString());

        // The name is edited before upload, and the stored record is found by this new name.
        String name = "Field Song (dawn) " + System.nanoTime();
        ((TextView) release.findViewById(R.id.et_name)).setText(name);
        release.findViewById(R.id.tv_title_right).performClick();
        Waits.until(() -> server.state.find("music", "name", name) != null);
        // The stored music address must end in .mp3.
        assertTrue(server.state.find("music", "name", name).s("music").endsWith(".mp3"));
        Waits.until(release::isFinishing);
    }

    @Test
    public void anUploadNeedsAPickedFile() throws Exception {
        TaijiMusicActivity music = openMusic(10000L, "admin123");
        music.findViewById(R.id.tv_title_right).performClick();
        ReleaseMusicActivity release = Drive.next(music, ReleaseMusicActivity.class);
        release.findViewById(R.id.tv_title_right).performClick();
        // Submitting with no song picked is refused at once with this toast.
        assertEquals("音乐不存在请重新选择", ShadowToast.getTextOfLatestToast());
    }
}
