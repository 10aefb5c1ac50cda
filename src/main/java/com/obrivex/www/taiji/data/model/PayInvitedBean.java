/*
 * Read-only record of name, image, type, content, creation time and state, all kept as strings;
 * nothing here parses or checks type or state.
 */
package com.obrivex.www.taiji.data.model;

public class PayInvitedBean {

    private String name;
    private String image;
    private String type;
    private String content;
    private String createTime;
    private String state;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getState() {
        return state;
    }
}
