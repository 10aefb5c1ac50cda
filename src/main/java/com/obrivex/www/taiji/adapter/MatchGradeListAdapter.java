package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.MatchGradeBean;

import java.util.List;

/**
 * Rows of the judges' grades of one online-match entry: the judge's name and the grade given.
 */
public class MatchGradeListAdapter extends BaseQuickAdapter<MatchGradeBean, BaseViewHolder> {

    public MatchGradeListAdapter(List<MatchGradeBean> data) {
        super(R.layout.item_match_grade, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchGradeBean item) {
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_grade, item.getGrade() + "分");
    }
}
