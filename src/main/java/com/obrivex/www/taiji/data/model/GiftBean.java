package com.obrivex.www.taiji.data.model;

/**
 * A gift offered on the video screen; popularity is what one unit adds.
 */
public class GiftBean {

    /**
     * Drawable resource id of the gift icon.
     */
    private int image;
    private String title;
    private int popularity;
    private boolean select;

    public GiftBean(int image, String title, int popularity) {
        this.image = image;
        this.title = title;
        this.popularity = popularity;
    }

    public GiftBean(int image, String title, int popularity, boolean select) {
        this.image = image;
        this.title = title;
        this.popularity = popularity;
        this.select = select;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getPopularity() {
        return popularity;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
