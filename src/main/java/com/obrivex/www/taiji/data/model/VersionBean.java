/*
 * Read-only holder of three strings, a version code, a version URL and a message, with getters
 * only.
 */
package com.obrivex.www.taiji.data.model;

public class VersionBean {

    /**
     * versionCode is a String, so any numeric comparison must parse it first.
     */
    private String versionCode;
    private String versionUrl;
    private String message;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public String getMessage() {
        return message;
    }
}
