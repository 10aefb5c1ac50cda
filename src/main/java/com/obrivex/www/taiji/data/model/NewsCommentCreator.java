/*
 * Rebuilds NewsComment objects, including their nested comment lists, from a Parcel, and allocates
 * arrays of them during unmarshalling.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class NewsCommentCreator implements Parcelable.Creator<NewsComment> {
    @Override
    public NewsComment createFromParcel(Parcel in) {
        return new NewsComment(in);
    }

    @Override
    public NewsComment[] newArray(int size) {
        return new NewsComment[size];
    }
}
