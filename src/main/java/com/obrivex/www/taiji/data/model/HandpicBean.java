package com.obrivex.www.taiji.data.model;

import java.util.List;

/**
 * One section of the handpicked videos page.
 */
public class HandpicBean {

    private String title;
    private List<HandpickInfoBean> datas;

    public String getTitle() {
        return title;
    }

    public List<HandpickInfoBean> getDatas() {
        return datas;
    }
}
