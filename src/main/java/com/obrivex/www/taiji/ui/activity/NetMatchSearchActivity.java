/*
 * Searches a match's videos by keyword and shows the results in a two-column grid with refresh and
 * load-more. The match id comes from the intent key "msg1". Typing starts a debounced search for
 * page 1 through the presenter. The search button and the keyboard's search action store the
 * keyword and call autoRefresh, which goes through NetMatchSearchRefreshListener. The presenter
 * delivers pages to showVideos and signals completion through setRefreshing. keyword and page are
 * the shared search state.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.mvp.NetMatchSearchContract.NetMatchSearchView;
import com.obrivex.www.taiji.adapter.NetMatchVideoAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.presenter.VideoListPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NetMatchSearchActivity extends BaseActivity<VideoListPresenter> implements NetMatchSearchView {

    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private NetMatchVideoAdapter videoAdapter;

    private List<NetMatchVideoBean> videoList = new ArrayList<>();
    /**
     * Current result page. search resets it to 1, and a failed load-more steps it back by one.
     */
    int page;
    /**
     * Text of the latest search. Typing, the search button and the keyboard action each overwrite
     * it.
     */
    String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_match_search;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        String matchId = getIntent().getStringExtra("msg1");
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this::onBackClick);
        videoAdapter = new NetMatchVideoAdapter(videoList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this::onItemClick);
        // The refresh and load-more listener gets the match id captured above, together with this
        // activity.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new NetMatchSearchRefreshListener(this,matchId));
        // search automatically once typing pauses for 1.2 seconds
        RxTextView.textChanges(mEtContent)
                .debounce(1200L, TimeUnit.MILLISECONDS)
                .subscribe(s -> {
                    // search declares throws Exception, which the Rx consumer lambda is allowed to
                    // rethrow. debounce without a scheduler emits on RxJava's computation
                    // scheduler, so this call runs off the main thread.
                    search(matchId,s);
                });
        mEtContent.setOnEditorActionListener(this::onEditorAction);
        mTvSearch.setOnClickListener(this::onSearchClick);
    }
    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Navigator.openVideoDetail(this, videoList.get(position));
    }

    private void search(String matchId,CharSequence s) throws Exception {
        // Empty text is skipped, including the initial empty value that textChanges emits when
        // subscribed. Clearing the box keeps the old results.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        keyword = s.toString();
        page = 1;
        // Requests page 1 directly rather than through autoRefresh.
        presenter.loadVideos(1,matchId,keyword);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = mEtContent.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                mSmartRefreshLayout.autoRefresh();
            }
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }

    private void onSearchClick(View view) {
        keyword = mEtContent.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showVideos(boolean isRefresh, List<NetMatchVideoBean> list) {
        // A null list is treated as empty, so a refresh with null clears the grid.
        if (list==null){
            list=new ArrayList<>();
        }
        // A page of 10 or more items allows another load-more, and fewer marks the last page. For
        // example, 10 results enable load-more and 7 disable it.
        if (list.size()>=10)
            mSmartRefreshLayout.setEnableLoadMore(true);
        else {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
        // A refresh replaces the grid, and a load-more appends to it.
        if (isRefresh){
            videoAdapter.replaceData(list);
        }else {
            videoAdapter.addData(list);
        }
    }

    @Override
    public void setRefreshing(boolean isRefresh,boolean success) {
        // A finished refresh ignores success. A failed load-more steps page back, for example from
        // 3 to 2, so the next attempt asks for the same page again.
        if (isRefresh){
            mSmartRefreshLayout.finishRefresh();
        }else {
            mSmartRefreshLayout.finishLoadMore(success);
            if (!success){
                page--;
            }
        }
    }
}
