package com.obrivex.www.taiji.presenter.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrivex.www.taiji.presenter.core.BaseFragment;

/**
 * A page of the circle tab (ReactView) that has no content of its own yet (名家寻访, 线下聚会,
 * 活动专版): it says so.
 */
public class TabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无内容");
        return empty;
    }
}
