package com.obrivex.www.taiji.data.model;

import java.io.Serializable;

/**
 * A music track. Passed between screens as a Serializable extra.
 */
public class Music implements Serializable {

    private String title;
    private String artist;
    private String album;
    private String coverUri;
    /**
     * Local file path, replaced by the uploaded address after upload.
     */
    private String uri;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
