package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel reaches this through Film.CREATOR. It only hands the parcel to the protected
 * constructor.
 */
final class FilmCreator implements Parcelable.Creator<Film> {
    @Override
    public Film createFromParcel(Parcel in) {
        return new Film(in);
    }

    @Override
    public Film[] newArray(int size) {
        return new Film[size];
    }
}
