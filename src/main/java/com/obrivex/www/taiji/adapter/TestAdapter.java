/*
 * A BaseQuickAdapter of strings with layout id 0 and a bindItem that does nothing; its protected
 * constructor lets only subclasses and classes in the package create it.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.view.viewHelper.MyViewHolder;

public class TestAdapter extends BaseQuickAdapter<String,MyViewHolder> {

    protected TestAdapter() {
        super(0);
    }

    @Override
    protected void convert(MyViewHolder helper, String item) {
        bindItem(helper,item);
    }

    protected void bindItem(MyViewHolder helper, String item){

    }
}
