/*
 * Holds one selectable match item with its name and price. It parcels them in the order item,
 * price, selected flag, and the protected Parcel constructor reads them back in that same order.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchItemBean implements Parcelable {

    public static final Creator<MatchItemBean> CREATOR = new MatchItemBeanCreator();
    private String item;
    private double price;
    private boolean select;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        // Debug text listing all three fields; for example, an item "A" at 30.0 that is selected
        // gives MatchItemBean{item='A', price=30.0, select=true}.
        return "MatchItemBean{" +
                "item='" + item + '\'' +
                ", price=" + price +
                ", select=" + select +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.item);
        dest.writeDouble(this.price);
        // The boolean goes out as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (this.select ? 1 : 0));
    }

    public MatchItemBean() {
    }

    protected MatchItemBean(Parcel in) {
        this.item = in.readString();
        this.price = in.readDouble();
        this.select = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
