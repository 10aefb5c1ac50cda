/*
 * Read-only name and image pair; with no setters, both fields stay null unless filled from
 * outside.
 */
package com.obrivex.www.taiji.data.model;

public class MediaPartnersBean {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
