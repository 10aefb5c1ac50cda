package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.fragment.MatchBoardFragment;

/**
 * 组委会: the organizing committee list (POST above/match/organizing) on its own page. The list is
 * MatchBoardFragment's first board (argument "msg1" = 1), the same page MatchBoardActivity shows
 * first among its tabs.
 */
public class OrganizingActivity extends BaseActivity<EmptyPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_organizing;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        initToolbar(R.string.organizing_committee);
        if (savedInstanceState == null) {
            MatchBoardFragment fragment = new MatchBoardFragment();
            Bundle args = new Bundle();
            args.putInt("msg1", 1);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }
}
