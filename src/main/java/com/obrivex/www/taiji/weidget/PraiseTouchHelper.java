package com.obrivex.www.taiji.weidget;

import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch handling for text views that hold click spans (the like list).
 */
public final class PraiseTouchHelper {

    private PraiseTouchHelper() {
    }

    /**
     * Finds the click span under a touch point of a text view, or null.
     */
    static ClickableSpan findSpan(TextView textView, MotionEvent event) {
        CharSequence text = textView.getText();
        Layout layout = textView.getLayout();
        if (!(text instanceof Spanned) || layout == null) {
            return null;
        }
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    /**
     * Lets a tap on a name span run that span's click, and leaves every other touch (taps beside
     * the names) to the view's parent, so a row stays clickable around its like list.
     */
    public static class TouchListener implements View.OnTouchListener {

        private ClickableSpan pressed;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!(v instanceof TextView)) {
                return false;
            }
            TextView textView = (TextView) v;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressed = findSpan(textView, event);
                    return pressed != null;
                case MotionEvent.ACTION_UP:
                    ClickableSpan span = findSpan(textView, event);
                    boolean handled = pressed != null;
                    if (span != null && span == pressed) {
                        span.onClick(textView);
                    }
                    pressed = null;
                    return handled;
                case MotionEvent.ACTION_CANCEL:
                    pressed = null;
                    return false;
                default:
                    return pressed != null;
            }
        }
    }
}
