/*
 * Icon and title pair with no constructor or setters. The fields stay 0 and null unless reflection
 * fills them.
 */
package com.obrivex.www.taiji.data.model;

public class IconTitleBean {

    /**
     * Drawable resource id.
     */
    private int iconRes;
    private String title;

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
