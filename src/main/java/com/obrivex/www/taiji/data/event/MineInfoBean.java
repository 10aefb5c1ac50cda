package com.obrivex.www.taiji.data.event;

/**
 * Posted after a purchase so that the user's info is reloaded. It carries no data.
 */
public class MineInfoBean {
    public MineInfoBean() {
    }
}
