/*
 * Immutable tile for the mine page. The constructor fixes a drawable id, a label and a
 * MineFragment.MineItemType case, and there are no setters.
 */
package com.obrivex.www.taiji.data.model;

import com.obrivex.www.taiji.ui.fragment.MineFragment;

/**
 * A tile of the mine page.
 */
public class MineTypeBean {

    /**
     * Drawable resource id.
     */
    private int resId;
    private String name;
    /**
     * Stored exactly as passed to the constructor, with no null check.
     */
    private MineFragment.MineItemType matchCase;

    public MineTypeBean(int resId, String name, MineFragment.MineItemType matchCase) {
        this.resId = resId;
        this.name = name;
        this.matchCase = matchCase;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public MineFragment.MineItemType getMatchCase() {
        return matchCase;
    }
}
