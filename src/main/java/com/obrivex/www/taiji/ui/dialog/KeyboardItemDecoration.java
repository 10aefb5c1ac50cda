/*
 * Spaces keypad cells evenly using KeyboardDialog's spacing and spanCount.
 */
package com.obrivex.www.taiji.ui.dialog;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 间距
 */


class KeyboardItemDecoration extends RecyclerView.ItemDecoration {
    /*package-local*/ final KeyboardDialog keyboard;

    KeyboardItemDecoration(KeyboardDialog keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % keyboard.spanCount; // item column
        // Integer division, with spacing 2 and 3 columns: column 0 gets left 2 right 0, column 1
        // left 2 right 1, column 2 left 1 right 2.
        outRect.left = keyboard.spacing - column * keyboard.spacing / keyboard.spanCount; // spacing - column * ((1f / spanCount) * spacing)
        outRect.right = (column + 1) * keyboard.spacing / keyboard.spanCount; // (column + 1) * ((1f / spanCount) * spacing)
        // Only the first row gets top spacing; lower rows rely on the bottom gap of the row above.
        if (position < keyboard.spanCount) { // top edge
            outRect.top = keyboard.spacing;
        }
        outRect.bottom = keyboard.spacing; // item bottom
    }
}
