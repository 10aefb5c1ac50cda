/*
 * Vote activity screen with a header showing the cover, times, counts, description and rules,
 * above a two-column grid of entries that can each be voted for. The activity id and title come
 * from extras "msg1" and "msg2". The refresh listener and VoteDetailPresenter load data and report
 * back through showDetail, showVoteList and finishLoading. Votes go out through presenter.vote and
 * return in onVoteSuccess, which raises the totals locally. The header's search and ranking
 * buttons and the admin-only menu items hand off to Navigator.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.mvp.VoteContract.VoteView;
import com.obrivex.www.taiji.adapter.VoteInfoAdapter;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.VoteBean;
import com.obrivex.www.taiji.data.model.VoteDetailBean;
import com.obrivex.www.taiji.presenter.VoteDetailPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class VoteInfoActivity extends BaseActivity<VoteDetailPresenter> implements VoteView {

    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private TextView titleView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView visitTimeView;
    private TextView voteNumberView;
    private TextView numberView;
    private TextView descView;
    private TextView ruleView;
    private EditText contentEdit;
    private ImageView coverImage;

    String title;
    String activityId;

    /**
     * Backing list for voteAdapter. onChildClick and onVoteSuccess index it by adapter position.
     */
    List<VoteBean> voteList=new ArrayList<>();

    private VoteInfoAdapter voteAdapter;

    /**
     * Last detail shown. It stays null until showDetail runs, so onVoteSuccess checks it before
     * counting.
     */
    private VoteDetailBean detail;

    /**
     * Page counter for load-more; finishLoading steps it back after a failed load.
     */
    int pageIndex=1;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        activityId = getIntent().getStringExtra("msg1");
        title = getIntent().getStringExtra("msg2");
        //创建HEADER
        initHeader();
        // Refresh starts with load-more off, and showVoteList turns it on only after a full page.
        // autoRefresh triggers the first load.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new VoteInfoRefreshListener(this));
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.autoRefresh();

    }

    private void onNavigationClick(android.view.View view) {
        finish();
    }

    private void initHeader(){
        // The header is inflated without a parent and is attached to the grid only through
        // addHeaderView below.
        View view = LayoutInflater.from(this).inflate(R.layout.item_enroll_vote_head,null);
        voteAdapter = new VoteInfoAdapter(voteList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is bound to the RecyclerView before the header is added. The header's views
        // are looked up once here and kept in fields for showDetail.
        voteAdapter.bindToRecyclerView(recyclerView);
        voteAdapter.addHeaderView(view);
        coverImage = view.findViewById(R.id.iv_image);
        titleView = view.findViewById(R.id.tv_title);
        numberView = view.findViewById(R.id.tv_number);
        voteNumberView = view.findViewById(R.id.tv_vote_number);
        visitTimeView = view.findViewById(R.id.tv_visit_time);
        startTimeView = view.findViewById(R.id.tv_start_time);
        endTimeView = view.findViewById(R.id.tv_end_time);
        descView = view.findViewById(R.id.tv_desc);
        ruleView = view.findViewById(R.id.tv_rule);
        contentEdit = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_search).setOnClickListener(this::onSearchClick);
        view.findViewById(R.id.bt_ranking_list).setOnClickListener(this::openRankingList);

        voteAdapter.setOnItemChildClickListener((adapter, clickedView, position) -> onChildClick(adapter,clickedView,position));
    }

    private void onSearchClick(View view) {
        // The query is trimmed before it is passed on, and an empty query is still passed.
        String content = contentEdit.getText().toString().trim();
        Navigator.openVoteSearch(this,activityId,content);
    }

    private void openRankingList(View view) {
        Navigator.openVoteRanking(this,activityId);
    }
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is read before the switch, so every child click reads voteList at that
        // position, but only tv_vote acts on it.
        VoteBean bean = voteList.get(position);
        switch (view.getId()){
            case R.id.tv_vote:
                presenter.vote(activityId,bean.getEnrollId(),position);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_info;
    }

    @Override
    public void showDetail(VoteDetailBean detail) {
        this.detail=detail;
        toolbar.setTitle(detail.getTitle());
        Glide.with(this).load(detail.getImage()).into(coverImage);
        titleView.setText(detail.getTitle());
        startTimeView.setText(detail.getStartTime());
        endTimeView.setText(detail.getEndTime());
        numberView.setText(detail.getNum()+"");
        voteNumberView.setText(detail.getVote()+"");
        visitTimeView.setText(detail.getCount()+"");
        descView.setText(detail.getDesc());
        ruleView.setText(detail.getRule());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Add and delete exist only when isAdmin() is true, so onOptionsItemSelected can only
        // see them then.
        if (isAdmin()){
            getMenuInflater().inflate(R.menu.menu_vote, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Both cases fall through to the superclass call, whose result is returned.
            case R.id.add:
                Navigator.openVoteAdd(this,activityId);
                break;
            case R.id.delete:
                presenter.deleteVote(activityId);
               break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void showVoteList(boolean isRefresh, List<VoteBean> items) {
        // A null or empty page turns load-more off. On refresh it also clears the grid; on
        // load-more the existing rows stay.
        if (items==null||items.size()==0){
            smartRefreshLayout.setEnableLoadMore(false);
            if (isRefresh){
                voteAdapter.replaceData(new ArrayList<>());
            }
            return;
        }else {
            // A page of 10 or more items enables load-more, and a shorter page counts as the last
            // one. Example: 10 items keep paging on, while 7 turn it off.
            if (items.size()>=10){
                smartRefreshLayout.setEnableLoadMore(true);
            }else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
        // Refresh replaces all rows; load-more appends to them.
        if (isRefresh){
            voteAdapter.replaceData(items);
        }else {
            voteAdapter.addData(items);
        }
    }
    @Override
    public void close() {
        finish();
    }

    @Override
    public void onVoteSuccess(int position) {
        LogUtils.log(tag,"p=="+position);
        if (detail!=null){
            // Counts are raised locally by one instead of being reloaded. For example, a total of
            // 41 shows 42, and the entry's num goes from 5 to 6.
            detail.setVote(detail.getVote()+1);
            voteNumberView.setText(detail.getVote()+"");
        }

        VoteBean bean = voteList.get(position);
        bean.setNum(bean.getNum()+1);
        // The whole grid is redrawn to show the entry's new count.
        voteAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoading(boolean isRefresh,boolean isSuccess) {
        // Stops the matching indicator. A failed load-more also lowers pageIndex by one, for
        // example from 3 back to 2.
        if (isRefresh){
            smartRefreshLayout.finishRefresh(isSuccess);
        }else {
            smartRefreshLayout.finishLoadMore(isSuccess);
            if (!isSuccess){
                pageIndex--;
            }
        }
    }
}
