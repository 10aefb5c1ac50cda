/*
 * Stand-in for ImmersionBar 2.3.x (com.gyf.barlibrary.ImmersionBar), which no registry serves:
 * sets the status bar's colour and icon shade on an activity's window, and can keep a title
 * bar view clear of a transparent status bar.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {

    private static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();

    private final Activity activity;
    private Integer statusBarColor;
    private boolean darkFont;
    private View titleBar;
    private int titleBarPadding;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /** The settings of this activity's bars (the same object until destroy). */
    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    /** The status bar's height in pixels. */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Paints the status bar with this colour resource (the default is transparent). */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = activity.getResources().getColor(colorRes);
        return this;
    }

    /** Dark status bar icons and text (for light bars), or light ones. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    /** A view at the top of a layout drawn under the transparent status bar: it is padded down by the bar's height. */
    public ImmersionBar titleBar(View view) {
        titleBar = view;
        return this;
    }

    public int getStatusBarColor() {
        return statusBarColor == null ? Color.TRANSPARENT : statusBarColor;
    }

    public boolean isStatusBarDarkFont() {
        return darkFont;
    }

    /**
     * Applies the settings to the window. With no colour set the status bar is transparent and
     * the layout runs beneath it; with a colour the bar is painted and the layout stays below it.
     */
    public void init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (statusBarColor == null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
        padTitleBar();
    }

    /** Moves the title bar's content below the status bar, once. */
    private void padTitleBar() {
        if (titleBar == null || titleBarPadding > 0) {
            return;
        }
        titleBarPadding = getStatusBarHeight(activity);
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + titleBarPadding,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += titleBarPadding;
            titleBar.setLayoutParams(params);
        }
    }

    /** Forgets this activity's settings (call from onDestroy). */
    public void destroy() {
        BARS.remove(activity);
    }
}
