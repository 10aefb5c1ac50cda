/*
 * Shows a paged list of media partners for the match id in the "msg1" extra. Pull-to-refresh
 * resets pageNumber to 1, and load-more increments it before asking the presenter for that page.
 * The presenter reports back through two callbacks: setData gets the response, and finishLoad gets
 * the outcome. setData replaces the rows on refresh and appends them on load-more; finishLoad ends
 * the matching animation and undoes the page step if load-more failed.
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
import com.obrivex.www.taiji.adapter.MediaPartnersAdapter;
import com.obrivex.www.taiji.mvp.MediaPartnersContract;
import com.obrivex.www.taiji.presenter.MediaPartnersPresenter;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MediaPartnersBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MediaPartnersActivity extends BaseActivity<MediaPartnersPresenter> implements MediaPartnersContract.IView {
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
  List<MediaPartnersBean> items = new ArrayList<>();
  /**
   * Holds the last page requested. It starts at 0 and becomes 1 on the first refresh.
   */
  int pageNumber;
  private MediaPartnersAdapter adapter;

  @Override
  public void initViews(View contextView, Bundle savedInstanceState) {
    String matchId = getIntent().getStringExtra("msg1");
    initStatusBar();
    toolbar.setTitle("合作媒体");
    toolbar.setNavigationOnClickListener(view -> onBackNavigationClick(view));
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new SpaceItemDecoration(this, 2));
    adapter = new MediaPartnersAdapter(items);
    recyclerView.setAdapter(adapter);

    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment, so the presenter receives the new page. For example, after page 2 this
        // requests page 3.
        presenter.loadUnion(matchId, ++pageNumber);
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // The assignment both stores 1 and passes 1, so a refresh always restarts from the first
        // page.
        presenter.loadUnion(matchId, pageNumber = 1);
      }
    });
    // Fires onRefresh at once, so the first page loads when the screen opens.
    smartRefreshLayout.autoRefresh();
  }

  private void onBackNavigationClick(View view) {
    finish();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_media_partners;
  }

  @Override
  public void setData(boolean refresh, BaseBean<List<MediaPartnersBean>> response) {
    // A status code other than 1 shows the server message and leaves the current rows untouched.
    if (response.getStatusCode() != 1) {
      showToast(response.getMsg());
      return;
    }
    // A refresh discards the old rows; a load-more keeps them and adds the new page at the end.
    if (refresh) {
      adapter.replaceData(response.getData());
    } else {
      adapter.addData(response.getData());
    }
  }

  @Override
  public void finishLoad(boolean refresh, boolean success) {
    if (refresh) {
      smartRefreshLayout.finishRefresh(success);
    } else {
      smartRefreshLayout.finishLoadMore(success);
      // Undoes the increment from onLoadMore. For example, if page 3 fails, pageNumber goes back
      // to 2, so the next load-more asks for page 3 again.
      if (!success) {
        pageNumber--;
      }
    }
  }
}
