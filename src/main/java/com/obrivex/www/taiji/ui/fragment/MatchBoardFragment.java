package com.obrivex.www.taiji.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MatchBoardAdapter;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchBoardBean;
import com.obrivex.www.taiji.mvp.MatchBoardContract;
import com.obrivex.www.taiji.presenter.MatchBoardPresenter;
import com.obrivex.www.taiji.ui.base.BaseMvpFragment;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * One committee page of MatchBoardActivity. The "msg1" argument is the committee type: 1 组委会,
 * 2 执委会, 3 裁判团队. Pull-to-refresh loads page 1 and load-more the following pages.
 */
public class MatchBoardFragment extends BaseMvpFragment<MatchBoardPresenter> implements MatchBoardContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The last page asked for; MatchBoardRefreshListener resets and advances it.
     */
    int page;
    private final List<MatchBoardBean> members = new ArrayList<>();
    private MatchBoardAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match_board;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        int type = getArguments() == null ? 1 : getArguments().getInt("msg1", 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 2));
        adapter = new MatchBoardAdapter(members);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new MatchBoardRefreshListener(this, type));
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Only status 1 touches the rows: page 1 replaces them, later pages are appended. Other
     * statuses show the server message.
     */
    @Override
    public void showMatchBoard(boolean refresh, BaseBean<List<MatchBoardBean>> result) {
        if (result == null) {
            return;
        }
        if (result.getStatusCode() != 1) {
            showToast(result.getMsg());
            return;
        }
        List<MatchBoardBean> data = result.getData() == null ? new ArrayList<>() : result.getData();
        if (refresh) {
            adapter.replaceData(data);
        } else {
            adapter.addData(data);
        }
        // Pages hold 10 rows; a shorter page is the last one.
        smartRefreshLayout.setEnableLoadMore(data.size() >= 10);
    }

    @Override
    public void finishLoad(boolean refresh, boolean success) {
        if (refresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                page--;
            }
        }
    }
}
