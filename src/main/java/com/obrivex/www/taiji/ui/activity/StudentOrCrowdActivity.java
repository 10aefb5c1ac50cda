/*
 * Shows a coach the students of one hall in a pull-to-refresh list and links to that hall's
 * applications. The hall id arrives in the intent and is handed to the refresh listener that
 * drives loading. Results come back through showQGStudentList and toggleLoading, which fill the
 * list and end the spinner. pageIndex is shared with that listener and stepped back here when a
 * load-more fails.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.QGStudentListAdapter;
import com.obrivex.www.taiji.data.model.QGStudentBean;
import com.obrivex.www.taiji.mvp.SimpleStudentListContract;
import com.obrivex.www.taiji.presenter.SimpleStudentListPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * The students of a hall, for the hall's coach: a paged list of the hall "msg1"; the title's
 * right text opens the hall's student applications.
 */
public class StudentOrCrowdActivity extends BaseActivity<SimpleStudentListPresenter>
        implements SimpleStudentListContract.SimpleStudentListView {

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

    /**
     * The page last asked for; the refresh listener sets it to 1 and counts it up.
     */
    int pageIndex;
    private final List<QGStudentBean> students = new ArrayList<>();
    private QGStudentListAdapter adapter;
    private String pavilionId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_or_crowd;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // The hall id is read first because both the refresh listener and the applications screen
        // are given it.
        pavilionId = getIntent().getStringExtra("msg1");
        tvCustomTitle.setText(R.string.student_list);
        toolbar.setNavigationOnClickListener(v -> finish());
        tvTitleRight.setText(R.string.student_apply);
        tvTitleRight.setOnClickListener(this::openApplications);
        adapter = new QGStudentListAdapter(students);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new StudentOrCrowdRefreshListener(this, pavilionId));
        // autoRefresh comes after the listener is set, so the first load goes through it with the
        // hall id.
        smartRefreshLayout.autoRefresh();
    }

    private void openApplications(View view) {
        startActivity(new android.content.Intent(this, QGStudentApplyActivity.class)
                .putExtra("msg1", pavilionId));
    }

    @Override
    public void showQGStudentList(boolean refresh, List<QGStudentBean> list) {
        if (refresh) {
            // A null refresh result clears the list, while a null or empty later page leaves the
            // list as it is.
            adapter.replaceData(list == null ? new ArrayList<>() : list);
        } else if (list != null && !list.isEmpty()) {
            adapter.addData(list);
        }
    }

    @Override
    public void toggleLoading(boolean refresh, boolean success) {
        if (refresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                // Stepping back undoes the page the failed load-more asked for, so the next pull
                // asks for it again; e.g. if page 3 failed, pageIndex returns to 2.
                pageIndex--;
            }
        }
    }
}
