/*
 * Runs a keyword search over friend-circle moments and shows the results in a list. A tap on the
 * search word validates the text, resets paging to page 1 and asks the presenter. The presenter
 * answers through showMoments, which replaces the list for page 1 and appends for later pages. The
 * keyword and pageIndex fields hold the state that load-more requests reuse, and load-more stays
 * off until a full page has come back.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.OneAboutAdapter;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.model.CircleMomentDetail;
import com.obrivex.www.taiji.mvp.CircleSearchContract;
import com.obrivex.www.taiji.presenter.CircleSearchPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the moments by keyword (topic/selectKey), ten a page; a tapped moment opens its
 * detail (FriendMessageActivity).
 */
public class SearchFriendCircleActivity extends BaseActivity<CircleSearchPresenter>
        implements CircleSearchContract.CircleSearchView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The keyword of the search shown; load-more pages ask for it again.
     */
    String keyword;
    /**
     * The page last asked for.
     */
    int pageIndex = 1;
    private final List<CircleMomentDetail> moments = new ArrayList<>();
    private OneAboutAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchFriendCircleActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_friend_circle;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // The adapter is built on the moments list, and item taps read moments by position, so
        // both must describe the same rows.
        adapter = new OneAboutAdapter(moments);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // Pull-to-refresh stays off for good. Load-more starts off and is switched on only by
        // showMoments after a full page, so it cannot be triggered before a first search.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new FriendCircleRefreshListener(this));
    }

    /**
     * Bound to the search and cancel words.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void search() {
        // Surrounding spaces are trimmed, so input of only spaces counts as empty and shows the
        // prompt without a request.
        String text = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        // keyword and pageIndex are set before the request. A later load-more then asks for this
        // keyword, and the reply to this request is treated as a first page.
        KeyboardUtils.hideSoftInput(this);
        keyword = text;
        pageIndex = 1;
        presenter.searchCircle(keyword, pageIndex);
    }

    /**
     * A moment opens its detail; a shared link opens in the web page screen.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CircleMomentDetail detail = moments.get(position);
        switch (view.getId()) {
            case R.id.ll_content:
                Navigator.openFriendMessage(this, detail.getTopicId());
                break;
            case R.id.lay_share:
                Navigator.openWebView(this, detail.getUrl(), detail.getTitle());
                break;
        }
    }

    @Override
    public void showMoments(ArrayList<CircleMomentDetail> result) {
        // finishLoadMore runs first so the footer stops whatever the result. E.g. a page of 10
        // later turns load-more on, while a page of 7 or a null result turns it off, ending paging
        // for this keyword.
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces whatever the previous search showed, and a null result becomes an empty
        // list that clears the screen after the not-found toast. Later pages append and ignore
        // null.
        if (pageIndex == 1) {
            if (result == null || result.isEmpty()) {
                ToastUtils.show("没有找到相关内容");
            }
            adapter.replaceData(result == null ? new ArrayList<>() : result);
        } else if (result != null) {
            adapter.addData(result);
        }
        // A full page of ten may have a next one.
        smartRefreshLayout.setEnableLoadMore(result != null && result.size() >= 10);
    }
}
