package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel reaches this through ApplyInfoBean.CREATOR. It only hands the parcel to the protected
 * constructor.
 */
final class ApplyInfoBeanCreator implements Parcelable.Creator<ApplyInfoBean> {
    @Override
    public ApplyInfoBean createFromParcel(Parcel in) {
        return new ApplyInfoBean(in);
    }

    @Override
    public ApplyInfoBean[] newArray(int size) {
        return new ApplyInfoBean[size];
    }
}
