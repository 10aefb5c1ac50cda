package com.obrivex.www.taiji.data.model;

import java.util.List;

/**
 * A page of news: list1 is the news list and list2 the headline news.
 */
public class NewsWarp {

    private List<SimpleNews> list1;
    private List<SimpleNews> list2;

    public List<SimpleNews> getList1() {
        return list1;
    }

    public List<SimpleNews> getList2() {
        return list2;
    }
}
