package com.obrivex.www.taiji.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Focuses the view and opens the keyboard for it. */
    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        showSoftInput(view, view.getContext());
    }

    /** Focuses the view and opens the keyboard for it, using the given context's input service. */
    public static void showSoftInput(View view, Context context) {
        InputMethodManager imm = inputManager(context);
        if (view == null || imm == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }

    /** Closes the keyboard attached to the view's window. */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        hideSoftInput(view, view.getContext());
    }

    /** Closes the keyboard attached to the view's window. */
    public static void hideSoftInput(View view, Context context) {
        InputMethodManager imm = inputManager(context);
        if (view == null || imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Closes the keyboard of the activity's window, whichever view has the focus. */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view, activity);
    }

    /** Same as {@link #hideSoftInput(Activity)}. */
    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    /** Same as {@link #hideSoftInput(View, Context)}. */
    public static void hideKeyboard(View view, Context context) {
        hideSoftInput(view, context);
    }

    /**
     * Focuses the view and toggles the keyboard: it opens when closed and closes when it was
     * opened implicitly.
     */
    public static void toggleSoftInput(View view, Context context) {
        InputMethodManager imm = inputManager(context);
        if (view == null || imm == null) {
            return;
        }
        view.requestFocus();
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Switches the keyboard off for the activity's whole window (its decor view), whichever field
     * opened it, so a picker or dialog shown next is not covered.
     */
    public static void toggleDecorKeyboard(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        InputMethodManager imm = inputManager(activity);
        if (imm == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(decor.getWindowToken(), 0);
    }

    private static InputMethodManager inputManager(Context context) {
        if (context == null) {
            return null;
        }
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
