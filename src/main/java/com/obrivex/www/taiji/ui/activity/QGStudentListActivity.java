/*
 * Shows a paged, searchable list of students where each row can be checked, and hands the checked
 * students back to the screen that opened it. initViews seeds the selection from the "msg2" extra,
 * connects pull-to-refresh and load-more to presenter.loadStudents, and starts a first refresh.
 * Through the contract callbacks, showQGStudentList receives each page and toggleLoading receives
 * the end of each request. The selection lives in checkedStudents and is matched to rows by getTjd
 * rather than by object identity, so it carries across refreshes and new pages. Tapping the right
 * title text returns checkedStudents in the "msg1" extra with RESULT_OK and closes the screen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.SimpleStudentListPresenter;
import com.obrivex.www.taiji.mvp.SimpleStudentListContract;
import com.obrivex.www.taiji.adapter.QGStudentListAdapter;
import com.obrivex.www.taiji.data.model.QGStudentBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QGStudentListActivity extends BaseActivity<SimpleStudentListPresenter> implements SimpleStudentListContract.SimpleStudentListView {
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Sent as the search argument of every load. Each search action overwrites it, even when the
     * field is empty, and the next refresh or load-more then uses whatever it holds.
     */
    private String searchKeyword = "";
    /**
     * The adapter is built on this list, and onItemChildClick reads rows from it by adapter
     * position.
     */
    private List<QGStudentBean> students = new ArrayList<>();
    /**
     * Holds the selection across pages and refreshes. Entries are compared by getTjd, and the
     * whole list is returned to the caller on completion.
     */
    private ArrayList<QGStudentBean> checkedStudents = new ArrayList<>();
    /**
     * Current page number. A refresh sets it to 1 and each load-more raises it before the request.
     * A failed load-more lowers it again, so at page 3 a failed request for 4 leaves 3 and the
     * next attempt asks for 4 again.
     */
    int pageIndex;
    private QGStudentListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qgstudent_list;
    }

    @Override
    public void initViews(View contentView, Bundle savedInstanceState) {
        toolbar.setTitle("学员名单");
        toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        adapter = new QGStudentListAdapter(students);
        // The caller's "msg1" value is captured once and sent unchanged as the first argument of
        // every load on this screen.
        final String keyword = getIntent().getStringExtra("msg1");
        // These are students the caller had already selected. A null or empty list leaves the
        // selection empty.
        final List<QGStudentBean> list = getIntent().getParcelableArrayListExtra("msg2");
        if (list != null && list.size() > 0)
            checkedStudents.addAll(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment sends the new page number, so after page 1 this requests page
                // 2.
                presenter.loadStudents(keyword, searchKeyword, ++pageIndex, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.loadStudents(keyword, searchKeyword, pageIndex, 1);
            }
        });
        // This starts the refresh callback, so the first load is page 1 with an empty search
        // keyword.
        smartRefreshLayout.autoRefresh();
        etContent.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        tvSearch.setOnClickListener(v -> onSearchClick(v));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        tvTitleRight.setText("已完成");
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        tvTitleRight.setOnClickListener(v -> onCompleteClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The IME search action reads the text field. Returning false leaves the action
     * unconsumed, so the default IME handling still runs.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索功能代码
            searchKeyword = etContent.getText().toString();
            if (!TextUtils.isEmpty(searchKeyword)) {
                smartRefreshLayout.autoRefresh();
            }
        }
        return false;
    }

    /**
     * Uses the current text of the search field. Nothing happens while it is empty.
     */
    private void onSearchClick(View view) {
        // The text is stored even when it is empty; only the refresh is skipped. A later
        // pull-to-refresh then runs with the empty keyword.
        searchKeyword = etContent.getText().toString();
        if (!TextUtils.isEmpty(searchKeyword)) {
            smartRefreshLayout.autoRefresh();
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_check:
                // The flag is flipped on the shared bean in place, so the row's own check state
                // and the test below both see the new value.
                QGStudentBean student = students.get(position);
                student.setChecked(!student.isChecked());
                if (student.isChecked()) {
                    checkedStudents.add(student);
                } else {
                    // Removal matches by getTjd, not by instance, because a bean that came in
                    // through the intent is a different object from the row bean. Every entry with
                    // that id is removed.
                    Iterator<QGStudentBean> iterator = checkedStudents.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getTjd().equals(student.getTjd())) {
                            iterator.remove();
                        }
                    }
                }
                // The whole list is redrawn so the row shows its new check state.
                this.adapter.notifyDataSetChanged();
                break;
        }
    }

    private void onCompleteClick(View view) {
        Intent intent = new Intent();
        // The caller reads the selection from the "msg1" result extra.
        intent.putExtra("msg1", checkedStudents);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showQGStudentList(boolean refresh, List<QGStudentBean> students) {
        // A null or empty page returns before the adapter is touched, so a refresh with no results
        // leaves the earlier rows on screen.
        if (students == null || students.size() == 0) {
            return;
        }
        // mark students that were already selected before
        for (QGStudentBean bean : students) {
            // Each incoming bean is checked against every selected id and stops at the first
            // match. For example, 20 rows and 3 selected students take at most 60 comparisons.
            for (QGStudentBean temp : checkedStudents) {
                if (bean.getTjd().equals(temp.getTjd())) {
                    bean.setChecked(true);
                    break;
                }
            }
        }
        // A refresh replaces the rows; a load-more appends them after the existing ones.
        if (refresh) {
            adapter.replaceData(students);
        } else {
            adapter.addData(students);
        }
    }

    @Override
    public void toggleLoading(boolean refreshing, boolean success) {
        // Only the refreshing flag decides which layout call gets success. The value is passed
        // through unchanged.
        if (refreshing) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            // Only a failed load-more rolls the page back. A failed refresh leaves pageIndex at 1.
            if (!success) {
                pageIndex--;
            }
        }
    }
}
