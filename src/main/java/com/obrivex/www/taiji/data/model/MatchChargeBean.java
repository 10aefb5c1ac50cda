/*
 * Models one chargeable entry of a match bill: a named item with a price, a must value, a select
 * flag, two more flags (isType, isProject) and its options, held both as plain strings and as
 * OptionBean objects. The nested OptionBean carries one option string with its own selected flag.
 * Both classes flatten into a Parcel and are rebuilt by matching Parcel constructors reached
 * through their creator classes, so write order and read order must stay identical.
 */
package com.obrivex.www.taiji.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MatchChargeBean implements Parcelable {

    public static final Creator<MatchChargeBean> CREATOR = new MatchChargeBeanCreator();
    private List<String> option;
    private List<OptionBean> optionBeans;
    private boolean select;
    private String item;
    /**
     * Only the value 1 is treated specially: isSelect then reports true and stores it, and any
     * other value leaves selection to setSelect.
     */
    private int must;
    private double price;
    private boolean isType = false;
    private boolean isProject;

    public MatchChargeBean() {
    }


    protected MatchChargeBean(Parcel in) {
        this.item = in.readString();
        this.price = in.readDouble();
        this.must = in.readInt();
        this.select = in.readByte() != 0;
        this.isType = in.readByte() != 0;
        this.isProject = in.readByte() != 0;
        this.option = in.createStringArrayList();
        // readList fills an existing list rather than creating one, so optionBeans is allocated
        // first and is non-null after unparceling.
        optionBeans = new ArrayList<>();
        in.readList(optionBeans,OptionBean.class.getClassLoader());
    }

    public List<String> getOption() {
        return option;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }

    public List<OptionBean> getOptionBeans() {
        return optionBeans;
    }

    public void setOptionBeans(List<OptionBean> optionBeans) {
        this.optionBeans = optionBeans;
    }

    public boolean isProject() {
        return isProject;
    }

    public void setProject(boolean project) {
        isProject = project;
    }

    public boolean isType() {
        return isType;
    }

    public void setType(boolean type) {
        isType = type;
    }

    // Mandatory charges (must == 1) are always selected
    public boolean isSelect() {
        // The getter writes true back into select, so a later setSelect(false) on a must == 1
        // charge is undone at the next isSelect call. writeToParcel reads the field directly and
        // sends whatever select holds at that moment.
        if(must == 1){
            select = true;
        }
        return select ;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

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

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is item, price, must, then the three flags as bytes, then both option lists,
        // and it matches the Parcel constructor field for field.
        dest.writeString( this.item);
        dest.writeDouble(this.price);
        dest.writeInt(this.must);
        dest.writeByte((byte) (this.select ? 1 : 0));
        dest.writeByte((byte) (this.isType ? 1 : 0));
        dest.writeByte((byte) (this.isProject ? 1 : 0));
        dest.writeStringList(this.option);
        // writeList stores each OptionBean as a generic value, so the reader passes OptionBean's
        // class loader to resolve it.
        dest.writeList(this.optionBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }



    public static class OptionBean implements Parcelable{

        public static final Creator<OptionBean> CREATOR = new MatchChargeBeanOptionBeanCreator();

        String option;
        boolean isSelect;

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public OptionBean(String option, boolean isSelect) {
            this.option = option;
            this.isSelect = isSelect;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The protected OptionBean(Parcel) constructor reads the option first and then the
            // flag byte, in this same order.
            dest.writeString(this.option);
            dest.writeByte((byte) (this.isSelect ? 1 : 0));
        }

        protected OptionBean(Parcel in) {
            this.option = in.readString();
            this.isSelect = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
