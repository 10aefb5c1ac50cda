/*
 * Shows one paged ranking list described by the NetMatchCategoryBean in the "msg1" extra.
 * Pull-to-refresh and load-more both ask the presenter for a page. showLadders and toggleLoading
 * from LadderContract.View2 take the outcome, with isRefresh choosing between the reload and
 * next-page paths. The page counter is shared between the listener and showLadders, and the
 * adapter renders the ladderList it was built with.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.LadderAdapter;
import com.obrivex.www.taiji.contract.LadderContract;
import com.obrivex.www.taiji.presenter.LadderPresenter;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.LadderBean;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LadderInfoActivity extends BaseActivity<LadderPresenter> implements LadderContract.View2 {
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;


    private LadderAdapter adapter;
    /**
     * This list is handed to the adapter when the adapter is built; rows change through
     * adapter.replaceData and addData.
     */
    private List<LadderBean> ladderList = new ArrayList();
    /**
     * Starts at 0. The reload path sets it to 1 and the next-page path asks for page + 1, so the
     * first next-page request after a reload asks for page 2.
     */
    int page;

    @Override
    public void initViews(View mainView, Bundle savedInstanceState) {
        initStatusBar();
        NetMatchCategoryBean netMatchCategoryBean = (NetMatchCategoryBean) getIntent().getSerializableExtra("msg1");
        toolbar.setTitle("天梯榜");
        toolbar.setNavigationOnClickListener(v -> onBackNavigationClick(v));

        // Any value other than 1 takes the second label. For example, type 1 with ladder type 1
        // shows 个人赛专业成绩榜, and type 0 with ladder type 2 shows 集体赛最佳人气榜.
        String type = netMatchCategoryBean.getType() == 1 ? "个人赛" : "集体赛";
        String ladderType = netMatchCategoryBean.getLadderType() == 1 ? "专业成绩榜" : "最佳人气榜";
        tvTitle.setText(type + ladderType);
        // The ladder type is passed on, so the adapter gets the same value that picked the
        // heading.
        adapter = new LadderAdapter(ladderList, netMatchCategoryBean.getLadderType());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, 2));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced only once the requested page has arrived.
                presenter.loadLadder(page + 1, netMatchCategoryBean);
            }

            // start again from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is set before the request, so showLadders leaves page alone on a reload.
                page = 1;
                presenter.loadLadder(page, netMatchCategoryBean);
            }
        });
        // autoRefresh runs after the listener is set so that it reaches onRefresh and loads page 1
        // when the screen opens.
        smartRefreshLayout.autoRefresh();
    }

    private void onBackNavigationClick(View v) {
        finish();
    }

    @Override
    public void showLadders(boolean isRefresh, BaseBean<List<LadderBean>> baseBean) {
        // Only status code 1 counts as data. Any other code shows the server message and leaves
        // both the list and page unchanged.
        if (baseBean.getStatusCode() == 1) {
            if (isRefresh) {
                adapter.replaceData(baseBean.getData());
            } else {
                // Example: after a reload page is 1 and load-more asks for 2. Success here makes
                // page 2, so the next load-more asks for 3. A failed load-more leaves page at 1,
                // and the retry asks for 2 again.
                page++;
                adapter.addData(baseBean.getData());
            }
        } else {
            showToast(baseBean.getMsg());
        }
    }

    @Override
    public void toggleLoading(boolean isRefresh, boolean success) {
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ladder_info;
    }
}
