/*
 * Parcelable mall order. Its only constructor is protected and reads from a Parcel, so outside the
 * package and its subclasses an order comes from CREATOR or from reflection. The fields travel as
 * strings, two ints and a serialized address. The reader and writer must keep the same sequence,
 * because a Parcel has no field names to recover from a shift. Only state has a setter, so just
 * the order state can be changed in place.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mall order as listed for buyer and seller. The parcel holds the fields in declaration order.
 */
public class MallOrderBean implements Parcelable {

    public static final Creator<MallOrderBean> CREATOR = new MallOrderBeanCreator();

    private String recordId;
    private String wareId;
    private String name;
    private String image;
    private int state;
    /**
     * Courier company.
     */
    private String company;
    private String waybill;
    /**
     * Price of the ware.
     */
    private int price;
    private String createTime;
    /**
     * The delivery address of the record.
     */
    private AddressBean address;

    protected MallOrderBean(Parcel in) {
        this.recordId = in.readString();
        this.wareId = in.readString();
        this.name = in.readString();
        this.image = in.readString();
        this.state = in.readInt();
        this.company = in.readString();
        this.waybill = in.readString();
        this.price = in.readInt();
        this.createTime = in.readString();
        // Written with writeSerializable, so AddressBean must implement Serializable for this to
        // compile. A null address goes in and comes back as null.
        this.address = (AddressBean) in.readSerializable();
    }

    public String getRecordId() {
        return recordId;
    }

    public String getWareId() {
        return wareId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getState() {
        return state;
    }

    public String getCompany() {
        return company;
    }

    public String getWaybill() {
        return waybill;
    }

    public int getPrice() {
        return price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public AddressBean getAddress() {
        return address;
    }

    /**
     * The only mutator; the rest of the order stays as received.
     */
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recordId);
        dest.writeString(this.wareId);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeInt(this.state);
        dest.writeString(this.company);
        dest.writeString(this.waybill);
        dest.writeInt(this.price);
        dest.writeString(this.createTime);
        dest.writeSerializable(this.address);
    }
}
