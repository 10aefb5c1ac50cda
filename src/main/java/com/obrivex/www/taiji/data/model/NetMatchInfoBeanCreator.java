/*
 * Rebuilds NetMatchInfoBean objects from a Parcel through their protected constructor, and
 * allocates arrays of them during unmarshalling.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class NetMatchInfoBeanCreator implements Parcelable.Creator<NetMatchInfoBean> {
    @Override
    public NetMatchInfoBean createFromParcel(Parcel in) {
        return new NetMatchInfoBean(in);
    }

    @Override
    public NetMatchInfoBean[] newArray(int size) {
        return new NetMatchInfoBean[size];
    }
}
