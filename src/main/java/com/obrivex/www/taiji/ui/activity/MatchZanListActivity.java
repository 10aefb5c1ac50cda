/*
 * Shows the likes for one match video, whose id comes from the "msg1" intent extra. initViews
 * connects a RecyclerView to an adapter over zanList and registers a refresh listener that asks
 * the presenter to load the list for that id. It then turns off load-more and starts an automatic
 * refresh, so the first load runs as soon as the screen opens. The presenter answers through two
 * callbacks: toggleLoading ends the refresh animation, and showZanList puts the returned rows into
 * the adapter.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MatchZanListAdapter;
import com.obrivex.www.taiji.contract.MatchVideoZanContract;
import com.obrivex.www.taiji.presenter.MatchVideoZanListPresenter;
import com.obrivex.www.taiji.data.model.MatchVideoZanListBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MatchZanListActivity extends BaseActivity<MatchVideoZanListPresenter> implements MatchVideoZanContract.View2 {
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  private MatchZanListAdapter adapter;
  private List<MatchVideoZanListBean> zanList = new ArrayList<>();

  @Override
  public void initViews(View contextView, Bundle savedInstanceState) {
    initToolbar(R.string.match_zan);
    // The refresh listener captures this id, so every pull-to-refresh reloads the same video.
    String videoId = getIntent().getStringExtra("msg1");
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new MatchZanListAdapter(zanList);
    recyclerView.setAdapter(adapter);

    smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
      // Load-more is switched off below, so this callback has nothing to do.
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {

      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadMatchVideoZanList(videoId);
      }
    });
    smartRefreshLayout.setEnableLoadMore(false);

    // Starts the refresh animation and fires onRefresh, which performs the first load without any
    // user gesture.
    smartRefreshLayout.autoRefresh();
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_match_zan_list;
  }

  @Override
  public void toggleLoading(boolean refresh, boolean success) {
    // Only refresh is enabled, so every load ends the refresh state, and the refresh flag is not
    // needed here.
    smartRefreshLayout.finishRefresh(success);
  }

  @Override
  public void showZanList(List<MatchVideoZanListBean> list) {
    // A null result keeps the rows already shown; an empty result clears them.
    if (list == null) return;

    adapter.replaceData(list);
  }
}
