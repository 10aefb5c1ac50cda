/*
 * Shows a two-column grid of match videos for one category passed in the arguments, loaded through
 * pull-to-refresh and load-more. The refresh listener receives this fragment and starts each load.
 * Results come back through setData, and finishLoad closes the gesture. Tapping a video opens its
 * page through Navigator with the tapped bean.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.NetMatchVideoAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.MoreMatchVideoContract;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.presenter.MoreMatchVideoPresenter;
import com.obrivex.www.taiji.ui.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class MoreMatchVideoFragment extends BaseMvpFragment<MoreMatchVideoPresenter> implements MoreMatchVideoContract.IView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Load-more counter, package-visible like category.
     */
    int position;
    NetMatchCategoryBean category;
    private NetMatchVideoAdapter adapter;
    private List<NetMatchVideoBean> videos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_match_video;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The arguments must hold a serializable NetMatchCategoryBean under "msg1"; a value of
        // another type makes the cast throw ClassCastException.
        category = (NetMatchCategoryBean) getArguments().getSerializable("msg1");
        adapter = new NetMatchVideoAdapter(videos);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        // Inside the lambda, adapter and position are the callback's parameters, shadowing the
        // fields of the same names.
        adapter.setOnItemClickListener((adapter, view1, position) -> onVideoItemClick(adapter, view1, position));
        // The listener is set before autoRefresh() is called, so it is in place for that call.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new MoreMatchVideoRefreshListener(this));
        smartRefreshLayout.autoRefresh();
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // videos is the list given to the adapter's constructor; the tapped position indexes it
        // directly.
        NetMatchVideoBean bean = videos.get(position);
        Navigator.toNetMatchVideo(getContext(), bean);
    }

    @Override
    public void setData(boolean pullToRefresh, List<NetMatchVideoBean> resultData) {
        // A refresh replaces every video, while a load-more appends the page after those already
        // shown.
        if (pullToRefresh) {
            adapter.replaceData(resultData);
        } else {
            adapter.addData(resultData);
        }
    }

    @Override
    public void finishLoad(boolean pullToRefresh, boolean success) {
        // finishRefresh ends a pull-to-refresh, finishLoadMore a load-more. success is forwarded
        // unchanged either way; a failed load-more also steps position back.
        if (pullToRefresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                position--;
            }
        }
    }
}
