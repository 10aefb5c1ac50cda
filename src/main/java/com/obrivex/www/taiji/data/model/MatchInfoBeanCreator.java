/*
 * Rebuilds MatchInfoBean objects from a Parcel through their protected constructor, and allocates
 * arrays of them during unmarshalling.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MatchInfoBeanCreator implements Parcelable.Creator<MatchInfoBean> {
    @Override
    public MatchInfoBean createFromParcel(Parcel in) {
        return new MatchInfoBean(in);
    }

    @Override
    public MatchInfoBean[] newArray(int size) {
        return new MatchInfoBean[size];
    }
}
