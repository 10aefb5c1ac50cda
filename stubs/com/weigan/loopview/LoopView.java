/*
 * Stand-in for LoopView (com.weigan.loopview), which no registry serves: a wheel of strings with
 * a selected index, built on the platform NumberPicker. The listener hears the index once the
 * wheel comes to rest on a new row.
 */
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {

    private OnItemSelectedListener listener;
    private boolean loop = true;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    private int reported = -1;

    public LoopView(Context context) {
        super(context);
        init();
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setItems(null);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                report();
            }
        });
        setOnScrollListener((view, state) -> {
            scrollState = state;
            if (state == OnScrollListener.SCROLL_STATE_IDLE) {
                report();
            }
        });
    }

    private void report() {
        int index = getValue();
        if (index != reported) {
            reported = index;
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
    }

    /** Replaces the rows; the selection stays where it was when still in range, else row 0. */
    public void setItems(List<String> items) {
        String[] rows = items == null || items.isEmpty()
                ? new String[]{""} : items.toArray(new String[0]);
        int keep = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(rows.length - 1);
        setDisplayedValues(rows);
        setValue(keep < rows.length ? keep : 0);
        setWrapSelectorWheel(loop);
        reported = getValue();
    }

    /** Selects row position without telling the listener. */
    public void setInitPosition(int position) {
        if (position >= getMinValue() && position <= getMaxValue()) {
            setValue(position);
            reported = position;
        }
    }

    /** The wheel stops at its first and last rows instead of wrapping round. */
    public void setNotLoop() {
        loop = false;
        setWrapSelectorWheel(false);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
