/*
 * ORMLite table row for a group chat. ORMLite builds rows through the no-argument constructor and
 * fills the annotated fields directly. The setters cover only the name, logo and notice, so only
 * those three can be changed in place.
 */
package com.obrivex.www.taiji.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A group chat, stored locally by GroupDao and keyed by groupId.
 */
@DatabaseTable(tableName = "group_info")
public class Group {

    /**
     * Primary key column, so no two stored groups share a groupId. It has no setter and is filled
     * only by reflection.
     */
    @DatabaseField(id = true)
    private String groupId;
    @DatabaseField
    private String name;
    @DatabaseField
    private String logo;
    /**
     * Member count as text.
     */
    @DatabaseField
    private String number;
    /**
     * Group notice.
     */
    @DatabaseField
    private String remark;
    @DatabaseField
    private String masterTjd;

    public Group() {
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNumber() {
        return number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMasterTjd() {
        return masterTjd;
    }
}
