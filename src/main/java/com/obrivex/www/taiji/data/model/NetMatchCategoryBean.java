package com.obrivex.www.taiji.data.model;

import com.obrivex.www.taiji.data.enums.NetMatchRoute;

import java.io.Serializable;

/**
 * Which videos or ladder of a match to show: the match plus the sect, item, group and type picked
 * on the way there. Screens pass it on as a Serializable extra.
 */
public class NetMatchCategoryBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String matchId;
    private String sects;
    private String item;
    private String group;
    private int type;
    private int ladderType;
    private NetMatchRoute netMatchRoute;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getSects() {
        return sects;
    }

    public void setSects(String sects) {
        this.sects = sects;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLadderType() {
        return ladderType;
    }

    public void setLadderType(int ladderType) {
        this.ladderType = ladderType;
    }

    public NetMatchRoute getNetMatchRoute() {
        return netMatchRoute;
    }

    public void setNetMatchRoute(NetMatchRoute netMatchRoute) {
        this.netMatchRoute = netMatchRoute;
    }
}
