package com.obrivex.www.taiji.data.enums;

/**
 * Where a match-category pick leads: to a ladder board or to a list of match videos.
 */
public enum NetMatchRoute {
    LADDER,
    VIDEO_LIST
}
