package com.obrivex.www.taiji.data.model;

public class MatchGradeBean {

    private String avg;
    /** One judge's grade and name, the row MatchGradeListAdapter shows. */
    private String grade;
    private String nickName;

    public String getAvg() {
        return avg;
    }

    public String getGrade() {
        return grade;
    }

    public String getNickName() {
        return nickName;
    }
}
