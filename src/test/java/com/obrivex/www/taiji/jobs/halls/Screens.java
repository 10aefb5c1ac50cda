package com.obrivex.www.taiji.jobs.halls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.presenter.activity.SplashActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** Ways through the app's screens for the job tests: start, follow intents, find and tap views. */
public final class Screens {

    private Screens() {
    }

    /** Starts the app with a saved login, as a returning user does, and opens its main screen. */
    public static MainActivity start(long tjd, String password) throws Exception {
        ContextPreferences.putBoolean("consent_protocol", true);
        ContextPreferences.put("tjd", tjd);
        ContextPreferences.put("password", password);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Waits.until(() -> BaseApp.getInstance().getCurrentUser() != null
                && BaseApp.getInstance().getCurrentUser().getTjd() == tjd);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        MainActivity main = next(splash, MainActivity.class);
        // the splash screen asks for the main screen twice after a login; the second is dropped
        shadowOf(splash).getNextStartedActivity();
        return main;
    }

    /**
     * The intent the screen started next (waiting for background work to start it), passing over
     * the device's permission prompts.
     */
    public static Intent started(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        Waits.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && !PERMISSION_PROMPT.equals(started[0].getAction()));
        return started[0];
    }

    private static final String PERMISSION_PROMPT = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** Starts, as Android would, the screen that from started next; it must be of type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** The first visible text view under root that shows text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text) != null;
    }

    /** Taps the view showing text, or the nearest clickable view holding it. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    public static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    /** The row of a list that shows text, laid out as on a phone screen; null if none does. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (find(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    /** Picks the item showing text in the list of the alert dialog on screen. */
    public static void choose(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no list dialog", dialog);
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (text.contentEquals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** The dialog on screen, to look for texts in. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The row view at position of a list, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    /** Puts pictures in the device's gallery (the picker's folder) for the screen to pick. */
    public static void gallery(Activity screen, String... names) throws Exception {
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File dir = com.luck.picture.lib.PictureSelector.getPickerDir(screen);
        dir.mkdirs();
        for (String name : names) {
            java.nio.file.Files.write(new java.io.File(dir, name).toPath(), new byte[512]);
        }
    }

    /** Taps the add tile of a picture strip (the tile after the pictures already picked). */
    public static void addPictures(RecyclerView strip) {
        View tile = row(strip, strip.getAdapter().getItemCount() - 1);
        tile.findViewById(R.id.image).performClick();
        idle();
    }
}
