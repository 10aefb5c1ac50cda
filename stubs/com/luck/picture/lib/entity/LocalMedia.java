/*
 * Stand-in for PictureSelector's picked-media entry (the served versions need AndroidX): a file
 * on the device, its kind and, for a video, its length in milliseconds.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private static final long serialVersionUID = 1L;

    private String path;
    private long duration;
    private int mimeType;
    private String pictureType;

    public LocalMedia() {
    }

    /**
     * @param path the file
     * @param duration a video's length in milliseconds, else 0
     * @param mimeType the kind, a {@code PictureMimeType.ofImage()/ofVideo()} value
     * @param pictureType the MIME type, e.g. "image/jpeg" or "video/mp4"
     */
    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public int getMimeType() {
        return mimeType;
    }

    /** The MIME type, e.g. "image/jpeg"; callers test its "image" or "video" prefix. */
    public String getPictureType() {
        return pictureType;
    }

    @Override
    public String toString() {
        return "LocalMedia{path=" + path + ", pictureType=" + pictureType + ", duration=" + duration + "}";
    }
}
