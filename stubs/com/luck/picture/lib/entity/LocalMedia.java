/*
 * Stand-in for PictureSelector's picked-media entry (the served versions need AndroidX): a file
 * on the device and, for a video, its length in milliseconds.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private long duration;

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
