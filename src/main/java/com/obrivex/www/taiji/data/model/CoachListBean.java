/*
 * Read-only holder of one coach's profile fields, all kept as strings. No constructor or setter
 * sets them, so values can only come from reflection or deserialization. Since every field is a
 * String, the whole object can travel as a Serializable extra without further work.
 */
package com.obrivex.www.taiji.data.model;

import java.io.Serializable;

/**
 * A coach of coach/findCoach, passed to the coach's profile as a Serializable extra.
 */
public class CoachListBean implements Serializable {
    private String tjd;
    private String nickName;
    private String headImage;
    private String name;
    private String age;
    private String coachLevel;
    private String achievements;
    private String price;

    public String getTjd() {
        return tjd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getCoachLevel() {
        return coachLevel;
    }

    public String getAchievements() {
        return achievements;
    }

    public String getPrice() {
        return price;
    }
}
