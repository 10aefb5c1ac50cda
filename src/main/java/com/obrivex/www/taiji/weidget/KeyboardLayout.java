package com.obrivex.www.taiji.weidget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Frame that watches the soft keyboard: after each layout pass it compares the visible window
 * height with the root view's height, and reports each change of keyboard state to the listener.
 */
public class KeyboardLayout extends FrameLayout {
    private KeyboardLayoutListener listener;
    private boolean keyboardShown;
    private int keyboardHeight;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboard;

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    private void checkKeyboard() {
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int rootHeight = getRootView().getHeight();
        int hidden = rootHeight - visible.bottom;
        // More than a quarter of the screen covered counts as the keyboard (not just a nav bar).
        boolean shown = rootHeight > 0 && hidden > rootHeight / 4;
        if (shown != keyboardShown || (shown && hidden != keyboardHeight)) {
            keyboardShown = shown;
            keyboardHeight = shown ? hidden : 0;
            if (listener != null) {
                listener.onKeyboardStateChanged(keyboardShown, keyboardHeight);
            }
        }
    }

    public boolean isKeyboardActive() {
        return keyboardShown;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Told when the keyboard opens or closes, with its height in pixels (0 when closed).
     */
    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
