package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel reaches this through MallOrderBean.CREATOR. It only hands the parcel to the protected
 * constructor.
 */
final class MallOrderBeanCreator implements Parcelable.Creator<MallOrderBean> {
    @Override
    public MallOrderBean createFromParcel(Parcel in) {
        return new MallOrderBean(in);
    }

    @Override
    public MallOrderBean[] newArray(int size) {
        return new MallOrderBean[size];
    }
}
