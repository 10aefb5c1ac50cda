/*
 * Lists CoachInvitedBean rows from the presenter and routes row and button taps by each row's
 * state string. Pull-to-refresh and load-more are turned off; instead onResume asks for page 1
 * each time the screen comes to the front, so returning from an opened remark screen reloads the
 * list. Results arrive through showCoachInvited, which replaces every row, and an empty list shows
 * the item_empty layout.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.RemarkAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.mvp.CoachContract;
import com.obrivex.www.taiji.data.model.CoachInvitedBean;
import com.obrivex.www.taiji.presenter.CoachRemarkPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.util.ResourceUtils;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class RemarkActivity extends BaseActivity<CoachRemarkPresenter> implements CoachContract.CoachView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout; // 上下刷新控件

    // TITLE
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    private RemarkAdapter adapter;
    /**
     * Handed to the adapter as its data; both click handlers read items from it by position.
     */
    List<CoachInvitedBean> coachList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_remark;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        initToolbar();
        initRecyclerView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Always page 1: with paging disabled in initViews, only the first page is ever requested.
        presenter.loadInvitedCoaches(1);
    }
    // 订单
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new RemarkAdapter(coachList);
        adapter.bindToRecyclerView(recyclerView);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so it must follow
        // bindToRecyclerView.
        adapter.setEmptyView(R.layout.item_empty);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CoachInvitedBean bean = coachList.get(position);
        switch (view.getId()) {
            case R.id.tv_go_remark:
                // Only state "0" opens the remark screen from this button; any other state leaves
                // the tap without effect.
                if (!bean.getState().equals("0")) {
                    return;
                }
                Navigator.openRemark(this, bean.getType(),bean.getParentId(),true, bean.getInviteId());
                break;
            case R.id.tv_achieve:
                // State "0" shows the un_remark prompt and "3" the remark_complete prompt; any
                // other state submits a comment for this invite id and type, e.g. state "1"
                // submits.
                if (bean.getState().equals("0")) {
                    ToastUtils.show(ResourceUtils.getString(this, R.string.un_remark));
                } else if (bean.getState().equals("3")) {
                    ToastUtils.show(ResourceUtils.getString(this, R.string.remark_complete));
                } else {
                    presenter.submitComment(bean.getInviteId(), bean.getType());
                }

                break;
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CoachInvitedBean bean = coachList.get(position);
        // Unlike the tv_go_remark button, a row tap opens the remark screen whatever the row's
        // state.
        Navigator.openRemark(this, bean.getType(),bean.getParentId(),true, bean.getInviteId());
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.remark_order);
        toolbar.setNavigationOnClickListener(this::onBackNavigationClick);
    }

    private void onBackNavigationClick(View v) {
        finish();
    }

    @Override
    public void showCoachInvited(List<CoachInvitedBean> datas) {
        // An empty or null result clears the rows from the previous load.
        if (datas == null || datas.size() == 0) {
            adapter.replaceData(new ArrayList<CoachInvitedBean>());
            return;
        }
        adapter.replaceData(datas);
    }
}
