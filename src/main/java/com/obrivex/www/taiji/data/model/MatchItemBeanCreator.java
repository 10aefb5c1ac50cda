/*
 * Rebuilds MatchItemBean objects from a Parcel through their protected constructor, and allocates
 * arrays of them during unmarshalling.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MatchItemBeanCreator implements Parcelable.Creator<MatchItemBean> {
    @Override
    public MatchItemBean createFromParcel(Parcel in) {
        return new MatchItemBean(in);
    }

    @Override
    public MatchItemBean[] newArray(int size) {
        return new MatchItemBean[size];
    }
}
