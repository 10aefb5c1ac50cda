/*
 * Rebuilds MatchBillBean objects from a Parcel through their protected constructor, and allocates
 * arrays of them for Android's unmarshalling.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MatchBillBeanCreator implements Parcelable.Creator<MatchBillBean> {
    @Override
    public MatchBillBean createFromParcel(Parcel in) {
        return new MatchBillBean(in);
    }

    @Override
    public MatchBillBean[] newArray(int size) {
        return new MatchBillBean[size];
    }
}
