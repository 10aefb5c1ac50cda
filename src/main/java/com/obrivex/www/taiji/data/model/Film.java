/*
 * Parcelable holding a film's title and download address. Its only constructor reads from a
 * Parcel, so instances come from a parcel or from reflection. writeToParcel writes title then
 * realurl, the same order the constructor reads them back.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Film implements Parcelable {

    public static final Creator<Film> CREATOR = new FilmCreator();

    private String title;
    /**
     * Download address of the film file.
     */
    private String realurl;

    protected Film(Parcel in) {
        this.title = in.readString();
        this.realurl = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getRealurl() {
        return realurl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.realurl);
    }
}
