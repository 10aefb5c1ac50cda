/*
 * Shows a one-shot list of match grades, with an average score in a footer. initViews turns off
 * pull-to-refresh and load-more, binds an empty adapter and adds the footer. It then asks
 * MatchGradeListPresenter for the grades of the match id in extra "msg1". The presenter answers
 * through showGrades, which fills the list and the footer.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.MatchGradeListPresenter;
import com.obrivex.www.taiji.mvp.VideoGradeContract;
import com.obrivex.www.taiji.adapter.MatchGradeListAdapter;
import com.obrivex.www.taiji.data.model.MatchGradeBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MatchGradeListActivity extends BaseActivity<MatchGradeListPresenter> implements VideoGradeContract.View {

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private MatchGradeListAdapter adapter;

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        initStatusBar();
        toolbar.setTitle("评分列表");
        toolbar.setNavigationOnClickListener(this::onBackNavigationClick);
        String matchId = getIntent().getStringExtra("msg1");
        List<MatchGradeBean> grades = new ArrayList<>();
        // With both refresh and load-more off, the single loadVideoGrades call below is the only
        // time data is requested.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        adapter = new MatchGradeListAdapter(grades);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this,2));
        adapter.bindToRecyclerView(recyclerView);

        View foot = LayoutInflater.from(this).inflate(R.layout.item_grade_footer,null);
        adapter.addFooterView(foot);
        // scoreText is assigned before loadVideoGrades is called, because showGrades writes to it
        // when the grades arrive.
        scoreText = (TextView) foot.findViewById(R.id.tv_score);
        presenter.loadVideoGrades(matchId);
    }

    private TextView scoreText;

    private void onBackNavigationClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_grade_list;
    }

    @Override
    public void showGrades(List<MatchGradeBean> grades) {
        // Null or empty results leave the empty list and the footer as they were.
        if (grades == null || grades.size() ==0) return;
        adapter.replaceData(grades);
        // The footer shows only the first grade's getAvg value; for grades [A, B] it displays A's
        // average.
        scoreText.setText(grades.get(0).getAvg());
    }
}
