package com.obrivex.www.taiji.data.model;

/**
 * One member of a match committee (organizing, executive or judging team), as
 * MatchBoardFragment lists them: a name and a photo.
 */
public class MatchBoardBean {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
