package com.obrivex.www.taiji.data.event.filmDownload;

/**
 * Progress of one film download, identified by its url. speed is bytes per millisecond over the
 * last window, progerss the percentage done.
 */
public class FilmDownloadProgressEvent {
    private String url;
    private long speed;
    private int progerss;
    private long downByte;
    private long totalBytes;

    public FilmDownloadProgressEvent(String url, long speed, int progerss, long downByte, long totalBytes) {
        this.url = url;
        this.speed = speed;
        this.progerss = progerss;
        this.downByte = downByte;
        this.totalBytes = totalBytes;
    }

    public String getUrl() {
        return url;
    }

    public long getSpeed() {
        return speed;
    }

    public int getProgerss() {
        return progerss;
    }

    public long getDownByte() {
        return downByte;
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}
