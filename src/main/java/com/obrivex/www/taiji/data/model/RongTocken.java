/*
 * Read-only holder of one token string, null unless filled.
 */
package com.obrivex.www.taiji.data.model;

public class RongTocken {

    private String token;

    public String getToken() {
        return token;
    }
}
