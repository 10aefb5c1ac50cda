package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel reaches this through NetMatchVideoBean.CREATOR. It only hands the parcel to the protected
 * constructor.
 */
final class NetMatchVideoBeanCreator implements Parcelable.Creator<NetMatchVideoBean> {
    @Override
    public NetMatchVideoBean createFromParcel(Parcel in) {
        return new NetMatchVideoBean(in);
    }

    @Override
    public NetMatchVideoBean[] newArray(int size) {
        return new NetMatchVideoBean[size];
    }
}
