package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel reaches this through NetDescInfoBean.CREATOR. It only hands the parcel to the protected
 * constructor.
 */
final class NetDescInfoBeanCreator implements Parcelable.Creator<NetDescInfoBean> {
    @Override
    public NetDescInfoBean createFromParcel(Parcel in) {
        return new NetDescInfoBean(in);
    }

    @Override
    public NetDescInfoBean[] newArray(int size) {
        return new NetDescInfoBean[size];
    }
}
