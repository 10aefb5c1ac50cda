/*
 * Rebuilds MatchChargeBean objects from a Parcel through their protected constructor, and
 * allocates typed arrays of them during unmarshalling.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MatchChargeBeanCreator implements Parcelable.Creator<MatchChargeBean> {
    @Override
    public MatchChargeBean createFromParcel(Parcel in) {
        return new MatchChargeBean(in);
    }

    @Override
    public MatchChargeBean[] newArray(int size) {
        return new MatchChargeBean[size];
    }
}
