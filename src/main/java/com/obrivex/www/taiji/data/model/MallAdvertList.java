package com.obrivex.www.taiji.data.model;

import java.util.List;

/**
 * The advertised wares of the mall home (mall/selAdvert), highest level first.
 */
public class MallAdvertList {

    private List<MallListBean> list;

    public List<MallListBean> getList() {
        return list;
    }
}
