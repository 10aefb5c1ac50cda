package com.obrivex.www.taiji.data.model;

import java.io.Serializable;

/**
 * A delivery address of the user (mall/selAddrs, mall/selDefAddr, mall/addr). state 1 marks the
 * default address. Serializable so a picked address can travel back in an Intent.
 */
public class AddressBean implements Serializable {

    private String addrId;
    private String name;
    private String phone;
    private String addr;
    private int state;

    public String getAddrId() {
        return addrId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddr() {
        return addr;
    }

    public int getState() {
        return state;
    }
}
