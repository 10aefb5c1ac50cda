/*
 * Holds a single tjd string, readable only through getTjd.
 */
package com.obrivex.www.taiji.data.model;

public class registModel {

    private String tjd;

    public String getTjd() {
        return tjd;
    }
}
