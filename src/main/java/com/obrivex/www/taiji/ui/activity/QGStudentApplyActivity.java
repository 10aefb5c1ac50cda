/*
 * Lists student applications for the task id in the "msg1" intent extra, with pull-to-refresh and
 * load-more paging. StudentApplyRefreshListener, given this activity and the task id, drives
 * loading, and autoRefresh starts the first load. The presenter reports back through updateData,
 * refreshAdapter and finishLoading. Tapping the agree or refuse control on a pending row asks the
 * presenter to record that decision.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.mvp.StudentApplyContract;
import com.obrivex.www.taiji.presenter.StudentListPresenter;
import com.obrivex.www.taiji.adapter.QGStudentApplyAdapter;
import com.obrivex.www.taiji.data.model.QGStudentBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class QGStudentApplyActivity extends BaseActivity<StudentListPresenter> implements StudentApplyContract.StudentApplyView {

  @BindView(R.id.tv_custom_title)
  TextView              tvCustomTitle;
  @BindView(R.id.tv_title_right)
  TextView              tvTitleRight;
  @BindView(R.id.iv_add)
  ImageView             ivAdd;
  @BindView(R.id.toolbar)
  SmartToolbar          toolbar;
  @BindView(R.id.AppBarLayout)
  AppBarLayout          AppBarLayout;
  @BindView(R.id.recycler_view)
  RecyclerView          recyclerView;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout    smartRefreshLayout;
  private QGStudentApplyAdapter applyAdapter;
  private List<QGStudentBean> students = new ArrayList<>();
  /**
   * finishLoading takes this back by one when a load-more fails, so the failed page is not counted
   * as loaded.
   */
  int pageIndex;

  @Override
  public void initViews(View rootView, Bundle savedInstanceState) {

    toolbar.setTitle("学员申请");
    toolbar.setNavigationOnClickListener(this::onNavigationClick);

    applyAdapter = new QGStudentApplyAdapter(students);
    String taskId = getIntent().getStringExtra("msg1");

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // bindToRecyclerView attaches the adapter to the list and links the two, which the adapter's
    // child-click callbacks rely on.
    applyAdapter.bindToRecyclerView(recyclerView);
    // 初始化刷新控件
    smartRefreshLayout.setOnRefreshLoadMoreListener(new StudentApplyRefreshListener(this, taskId));
    // 触发刷新
    smartRefreshLayout.autoRefresh();
    applyAdapter.setOnItemChildClickListener(this::onChildClick);
  }

  private void onNavigationClick(View view) {
    finish();
  }

  /**
   * position indexes students, the list the adapter was built with.
   */
  private void onChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
    QGStudentBean student = students.get(position);
    int state = student.getState();
    // Only rows in state 0 react. Any other state ignores both controls.
    if (state != 0) return;
    switch (view.getId()) {
    case R.id.tv_consent:
      // 同意学员申请
      presenter.agreeStudentAudit(student.getPavilionId(), student.getTjd(), 1, student);
      break;

    case R.id.tv_refuse:
      // 拒绝学员申请
      presenter.agreeStudentAudit(student.getPavilionId(), student.getTjd(), 2, student);
      break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_qgstudent_apply;
  }

  @Override
  public void updateData(boolean isUp, List<QGStudentBean> newData) {
    // A null or empty page changes nothing when appending. On refresh it clears the old rows.
    if (newData == null || newData.size() == 0) {
      if (isUp) applyAdapter.replaceData(new ArrayList<>());
      return;
    }
    // true means a refresh, which replaces every row; false means a load-more page, which is
    // appended.
    if (isUp) {
      applyAdapter.replaceData(newData);
    } else {
      applyAdapter.addData(newData);
    }
  }

  @Override
  public void refreshAdapter() {
    applyAdapter.notifyDataSetChanged();
  }

  @Override
  public void finishLoading(boolean isUp, boolean isSuccess) {
    if (isUp) {
      smartRefreshLayout.finishRefresh(isSuccess);
    } else {
      smartRefreshLayout.finishLoadMore(isSuccess);
      if (!isSuccess) {
        pageIndex--;
      }
    }
  }
}
