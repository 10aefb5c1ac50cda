package com.obrivex.www.taiji.data.model;

/**
 * Image info of an uploaded picture, used for the aspect ratio of a moment's image grid.
 */
public class ImageInfo {

    private float ratio;

    public float getRatio() {
        return ratio;
    }
}
