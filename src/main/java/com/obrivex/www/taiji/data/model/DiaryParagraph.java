/*
 * Each public constructor fills one kind of paragraph: text only, a picture with text, or a video
 * url with its flag. The other fields stay null or false until a setter changes them. The Parcel
 * constructor and writeToParcel must handle the same five fields in the same order, or every later
 * field is read from the wrong slot.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One paragraph of a news article being written or previewed: text, a picture, or a video. The
 * parcel holds the fields in declaration order.
 */
public class DiaryParagraph implements Parcelable {

    public static final Creator<DiaryParagraph> CREATOR = new DiaryParagraphCreator();

    private String paragraphText;
    /**
     * Picture of the paragraph: a local path or a url. "#NBSP" stands for none.
     */
    private String prcUri;
    /**
     * Has a setter and travels through the parcel, but the class offers no getter for it.
     */
    private String encodePic;
    private String videoUrl;
    private boolean video;

    public DiaryParagraph(String paragraphText) {
        this.paragraphText = paragraphText;
    }

    /**
     * Takes the picture first and the text second, the reverse of the order the fields are
     * declared in.
     */
    public DiaryParagraph(String prcUri, String paragraphText) {
        this.prcUri = prcUri;
        this.paragraphText = paragraphText;
    }

    /**
     * Only this constructor sets the flag; passing false gives a paragraph with a video url that
     * isVideo still reports as not a video.
     */
    public DiaryParagraph(String videoUrl, boolean video) {
        this.videoUrl = videoUrl;
        this.video = video;
    }

    protected DiaryParagraph(Parcel in) {
        this.paragraphText = in.readString();
        this.prcUri = in.readString();
        this.encodePic = in.readString();
        this.videoUrl = in.readString();
        this.video = in.readByte() != 0;
    }

    public String getParagraphText() {
        return paragraphText;
    }

    public void setParagraphText(String paragraphText) {
        this.paragraphText = paragraphText;
    }

    public String getPrcUri() {
        return prcUri;
    }

    public void setPrcUri(String prcUri) {
        this.prcUri = prcUri;
    }

    public void setEncodePic(String encodePic) {
        this.encodePic = encodePic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paragraphText);
        dest.writeString(this.prcUri);
        dest.writeString(this.encodePic);
        dest.writeString(this.videoUrl);
        dest.writeByte((byte) (this.video ? 1 : 0));
    }
}
