/*
 * A ProgressBar that loads a fixed list of nine color resources in every constructor. On API 21
 * and later it also tints its indeterminate drawable with the first of them. setTintColor replaces
 * that tint with a caller's color and stores the color for getTintColor.
 */
package com.obrivex.www.taiji.view.myView;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.obrivex.www.taiji.R;

import java.util.ArrayList;

public class ColorfulProgressBar extends ProgressBar {

    /**
     * Holds only the value last passed to setTintColor, so it stays 0 until then, even though a
     * default tint is applied at construction.
     */
    public int tintColor;
    /**
     * Filled once by initColors, and only index 0 is ever read, by applyDefaultTint.
     */
    ArrayList<Integer> colors = new ArrayList<>();

    public ColorfulProgressBar(Context context) {
        super(context);
        initColors();
    }

    public ColorfulProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors();
    }

    public ColorfulProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ColorfulProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initColors();
    }

    public int getTintColor() {
        return tintColor;
    }

    /**
     * Keeps the color and, from Lollipop (API 21), tints the indeterminate drawable with it as a
     * single-state list.
     */
    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setIndeterminateTintList(ColorStateList.valueOf(tintColor));
        }
    }

    /**
     * Every constructor calls this after super, because getResources needs the view's context. The
     * list begins and ends with the same color, giving nine entries.
     */
    private void initColors() {
        colors.add(getResources().getColor(R.color.f));
        colors.add(getResources().getColor(R.color.vip_renvenw));
        colors.add(getResources().getColor(R.color.colorAccent));
        colors.add(getResources().getColor(R.color.d));
        colors.add(getResources().getColor(R.color.e));
        colors.add(getResources().getColor(R.color.c));
        colors.add(getResources().getColor(R.color.a));
        colors.add(getResources().getColor(R.color.colorYellow));
        colors.add(getResources().getColor(R.color.f));

        // setIndeterminateTintList exists only from API 21, so older devices keep the drawable's
        // own color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyDefaultTint();
        }
    }

    /**
     * Depends on initColors having filled the list first, because get(0) on an empty list would
     * throw.
     */
    private void applyDefaultTint() {
        setIndeterminateTintList(ColorStateList.valueOf(colors.get(0)));
    }
}
