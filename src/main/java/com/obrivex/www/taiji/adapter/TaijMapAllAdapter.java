/*
 * Lists cities with a count for each in item_taiji_map_cityall rows; bindCity writes the city name
 * and the count followed by a 家 suffix.
 */
package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.TaijiMapCityBean;

import java.util.List;

/**
 * 太极地图城市分布列表
 */
public class TaijMapAllAdapter extends BaseQuickAdapter<TaijiMapCityBean, BaseViewHolder> {

    public TaijMapAllAdapter(List<TaijiMapCityBean> data) {
        super(R.layout.item_taiji_map_cityall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaijiMapCityBean item) {
        bindCity(helper,item);
    }

    protected void bindCity(BaseViewHolder helper, TaijiMapCityBean item){
        // getNum is joined as it is, so a count of 12 shows as "12家".
        helper.setText(R.id.tv_city,item.getCityName())
                .setText(R.id.tv_num,item.getNum()+"家");
    }
}
