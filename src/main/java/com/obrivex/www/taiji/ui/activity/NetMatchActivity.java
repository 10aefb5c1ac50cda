/*
 * Detail screen for one network match, identified by the id string taken from the intent key
 * "msg1". initView asks the presenter for the match details and its videos. The presenter answers
 * through showDetail, showVideos and setRefreshing. showDetail stores matchInfo, which the edit,
 * description and media entries need; until it arrives those clicks do nothing. Other entries,
 * search and video loading use only matchId. Videos are fetched again on every onResume, and
 * pull-to-refresh is handled by NetMatchRefreshListener with load-more switched off.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.mvp.NetMatchDetailContract.NetMatchDetailView;
import com.obrivex.www.taiji.adapter.NetMatchVideoAdapter;
import com.obrivex.www.taiji.common.ApiConstants;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.NetMatchInfoBean;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.presenter.NetMatchDetailPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.youth.banner.round.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class NetMatchActivity extends BaseActivity<NetMatchDetailPresenter> implements NetMatchDetailView {

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.iv)
    RoundedImageView iv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_contribute_time)
    TextView tvContributeTime;
    @BindView(R.id.tv_grade_time)
    TextView tvGradeTime;
    @BindView(R.id.tv_vote_time)
    TextView tvVoteTime;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_gerensai)
    TextView tvGerensai;
    @BindView(R.id.tv_jiti)
    TextView tvJiti;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.tv_tianti)
    LinearLayout tvTianti;
    @BindView(R.id.ll_weiyuanhui)
    LinearLayout llWeiyuanhui;
    @BindView(R.id.ll_hezuomeiti)
    LinearLayout llHezuomeiti;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_search)
    FrameLayout mFlSearch;

    private NetMatchVideoAdapter videoAdapter;
    /**
     * Null until showDetail receives a non-null bean. Every handler that reads it checks for null
     * first.
     */
    private NetMatchInfoBean matchInfo;

    /**
     * Handed to the video adapter at construction. onItemClick indexes this list by the clicked
     * position, so it must stay the adapter's list.
     */
    private List<NetMatchVideoBean> videoList = new ArrayList<>();
    String matchId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_match;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        barHelper.statusBarColor(R.color.colorTheme).statusBarDarkFont(true).init();
        // Read as is, with no null check. Every presenter and Navigator call below receives this
        // value.
        matchId = getIntent().getStringExtra("msg1");
        toolbar.setTitle("网络大赛");
        toolbar.setNavigationOnClickListener(this::onBackClick);
        videoAdapter = new NetMatchVideoAdapter(videoList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(videoAdapter);
        // Details and videos are requested separately, so their callbacks can arrive in either
        // order.
        presenter.loadMatchDetail(matchId);
        presenter.loadMatchVideos(matchId);
        videoAdapter.setOnItemClickListener(this::onItemClick);
        // Pull-to-refresh is delegated to a listener that receives this activity.
        smartRefreshLayout.setOnRefreshListener(new NetMatchRefreshListener(this));
        // Only pull-to-refresh is offered, because the grid is never paged here.
        smartRefreshLayout.setEnableLoadMore(false);

        // The edit action is wired only when isAdmin() is true. Otherwise the right title keeps
        // the layout's text and has no click handler.
        if (isAdmin()) {
            tvTitleRight.setText("修改");
            tvTitleRight.setTextColor(getResources().getColor(R.color.colorBlack));
            tvTitleRight.setOnClickListener(this::onEditClick);
        }

        mFlSearch.setOnClickListener(this::onSearchClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Opens the video at the clicked grid position, read from videoList.
        Navigator.openVideoDetail(this, videoList.get(position));
    }

    private void onEditClick(View view) {
        // Ignored until details have loaded.
        if (matchInfo != null)
            Navigator.openMatchEdit(this, matchInfo);
    }

    private void onSearchClick(View view) {
        Navigator.openMatchSearch(this, matchId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the grid each time the screen comes to the foreground, so it reflects changes
        // made while another screen was on top.
        presenter.loadMatchVideos(matchId);
    }

    @Override
    public void showDetail(NetMatchInfoBean info) {
        // A null detail leaves any earlier values on screen.
        if (info == null) {
            return;
        }
        matchInfo = info;
        Glide.with(this).load(info.getCover()).into(iv);
        // Each period shows as start and end joined by a dash. For example, a start of "3.1" and
        // an end of "3.5" display as "3.1-3.5".
        tvContributeTime.setText(info.getContributeStart() + "-" + info.getContributeEnd());
        tvGradeTime.setText(info.getGradeStart() + "-" + info.getGradeEnd());
        tvVoteTime.setText(info.getVoteStart() + "-" + info.getVoteEnd());
        tvPublishTime.setText(info.getPublish());

    }

    @Override
    public void setRefreshing(boolean refresh, boolean success) {
        // Only success is passed on. The refresh flag is not used here.
        smartRefreshLayout.finishRefresh(success);
    }


    @Override
    public void showVideos(List<NetMatchVideoBean> videos) {
        // A null or empty result keeps the current grid instead of clearing it.
        if (videos == null || videos.size() == 0) {
            return;
        }
        videoAdapter.replaceData(videos);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_gerensai, R.id.tv_jiti, R.id.ll_match, R.id.tv_tianti,
            R.id.ll_weiyuanhui, R.id.tv_more, R.id.ll_hezuomeiti})
    public void onClick(View view) {
        // Dispatches by view id. ll_match and ll_hezuomeiti need the loaded matchInfo, and the
        // rest need only matchId.
        switch (view.getId()) {
            case R.id.ll_match:
                if (matchInfo == null) {
                    return;
                }
                Navigator.openMatchDesc(this, matchInfo);
                break;
            case R.id.tv_gerensai:
                // The third argument is 0 here and 1 for tv_jiti; it is the only difference
                // between the two entries.
                Navigator.openCompetition(this, matchId, 0);
                break;
            case R.id.tv_jiti:
                Navigator.openCompetition(this, matchId, 1);
                break;
            case R.id.ll_weiyuanhui:
                Navigator.openCommittee(this, matchId);
                break;
            case R.id.tv_tianti:
                Navigator.openLadder(this, matchId);
                break;
            case R.id.ll_hezuomeiti:
                if (matchInfo == null) {
                    return;
                }
                // Builds the page address from ApiConstants.BASE_URL and the id of the loaded
                // match, not from matchId, and passes an empty string as the second argument.
                Navigator.openWeb(this, ApiConstants.BASE_URL+"/above/match/getAchievement?matchId="+matchInfo.getMatchId(),"");
                break;
            case R.id.tv_more:
                Navigator.openMoreVideos(this, matchId);
                break;
        }
    }
}
