/*
 * Shows a vertical list of media partners that reloads with pull-to-refresh and pages with
 * load-more. A keyword read from the arguments goes to the refresh listener, which starts each
 * load. The presenter then calls setData with the result and finishLoad to end the gesture.
 * mediaPartners is the list handed to the adapter, and page is the load-more counter shared with
 * the loading side.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MediaPartnersAdapter;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MediaPartnersBean;
import com.obrivex.www.taiji.mvp.MediaPartnersContract;
import com.obrivex.www.taiji.presenter.UnionPresenter;
import com.obrivex.www.taiji.ui.base.BaseMvpFragment;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体合作商
 */

public class MediaPartnersFragment extends BaseMvpFragment<UnionPresenter> implements MediaPartnersContract.IView {

    /**
     * Backing list passed to the adapter's constructor; the rows shown change through the adapter
     * calls in setData.
     */
    List<MediaPartnersBean> mediaPartners = new ArrayList<>();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private MediaPartnersAdapter adapter;

    int page;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_partners;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here; a missing "msg1" entry gives a null keyword.
        String keyword = getArguments().getString("msg1");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 2));
        adapter = new MediaPartnersAdapter(mediaPartners);
        recyclerView.setAdapter(adapter);

        // The listener is set before autoRefresh() is called, so it is in place for that call.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new MediaPartnersRefreshListener(this, keyword));
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void setData(boolean pullToRefresh, BaseBean<List<MediaPartnersBean>> data) {
        // A status code other than 1 shows the server message and leaves the list as it was, so a
        // failed refresh keeps the old rows.
        if (data.getStatusCode() != 1) {
            showToast(data.getMsg());
            return;
        }

        // A refresh replaces all rows; a load-more appends the new page after the existing ones.
        if (pullToRefresh) {
            adapter.replaceData(data.getData());
        } else {
            adapter.addData(data.getData());
        }
    }

    @Override
    public void finishLoad(boolean pullToRefresh, boolean success) {
        // finishRefresh ends a pull-to-refresh, finishLoadMore a load-more. success is forwarded
        // unchanged either way; a failed load-more also steps page back.
        if (pullToRefresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                page--;
            }
        }
    }
}
