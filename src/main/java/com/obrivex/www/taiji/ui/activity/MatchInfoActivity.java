/*
 * Shows one match as a header of details and shortcut buttons above a two-column grid of the
 * match's videos. initViews stores the match id from the intent and builds the header. It then
 * starts an automatic pull-to-refresh, which makes the presenter load both the match info and its
 * video list. The presenter answers through showMatchInfo, showMatchVideos and toggleLoading. The
 * bean that showMatchInfo keeps is the shared state the header click handler relies on, and
 * tapping a video opens the video screen for that item.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.photoview.PhotoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.MatchInfoPresenter;
import com.obrivex.www.taiji.contract.MatchInfoContract;
import com.obrivex.www.taiji.adapter.MatchInfoAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.ApiConstants;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.data.model.MatchInfoBean;
import com.obrivex.www.taiji.data.model.MatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import com.obrivex.www.taiji.ui.util.RoundedCornersTransformation;

public class MatchInfoActivity extends BaseActivity<MatchInfoPresenter> implements View.OnClickListener, MatchInfoContract.View {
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
    /**
     * Adapter built over videoList, with the inflated match header added above the grid.
     */
    private MatchInfoAdapter adapter;
    /**
     * Read from the "msg1" intent extra and sent to the presenter on every refresh. The video,
     * lecture and popularity shortcuts pass it on directly. It is null if the extra is absent.
     */
    String matchId;
    private ImageView applyImage,gradeImage;
    private TextView stateText, titleText, timeText, gradeTitleText, matchText;
    /**
     * Null until the first non-null bean reaches showMatchInfo; header clicks test it to decide
     * whether to act or to refresh.
     */
    private MatchInfoBean matchInfo;

    /**
     * Backing list handed to the adapter, so tapped positions are looked up in it.
     */
    private List<MatchVideoBean> videoList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_info;
    }

    @Override
    public void initViews(View contentView, Bundle savedInstanceState) {
        matchId =getIntent().getStringExtra("msg1");
        // Blanks the toolbar title until showMatchInfo sets it to the match title.
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(this::onBackNavigationClick);
        initView();
    }

    private void onBackNavigationClick(View view) {
        finish();
    }

    private void initView() {
        // Inflated with no parent. The views below live only in this header, so they are looked up
        // on headView rather than on the activity.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_match_info, null);
        adapter = new MatchInfoAdapter(videoList);
        // Two video items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.bindToRecyclerView(recyclerView);
        adapter.addHeaderView(headView);
        applyImage = (ImageView) headView.findViewById(R.id.iv_apply);
        stateText = (TextView) headView.findViewById(R.id.tv_state);
        titleText = (TextView) headView.findViewById(R.id.tv_title);
        timeText = (TextView) headView.findViewById(R.id.tv_time);
        gradeTitleText = (TextView) headView.findViewById(R.id.tv_grade_title);
        matchText = (TextView) headView.findViewById(R.id.tv_match);
        gradeImage = (ImageView) headView.findViewById(R.id.iv_grade);
        // Every header control shares this activity as its click listener, and onClick sorts them
        // by view id.
        matchText.setOnClickListener(this);
        headView.findViewById(R.id.tv_news).setOnClickListener(this);
        headView.findViewById(R.id.iv_apply).setOnClickListener(this);
        headView.findViewById(R.id.iv_grade).setOnClickListener(this);
        headView.findViewById(R.id.ll_liaison_committee).setOnClickListener(this);
        headView.findViewById(R.id.ll_scene_recorded).setOnClickListener(this);
        headView.findViewById(R.id.ll_live).setOnClickListener(this);
        headView.findViewById(R.id.ll_lecture).setOnClickListener(this);
        headView.findViewById(R.id.ll_popularity).setOnClickListener(this);
        headView.findViewById(R.id.tv_group_apply).setOnClickListener(this);
        headView.findViewById(R.id.ll_video).setOnClickListener(this);
        //刷新加载
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both requests run on each refresh, and toggleLoading then closes the refresh
                // indicator.
                presenter.loadMatchInfo(matchId);
                presenter.loadMatchVideos(matchId);
            }
        });

        adapter.setOnItemClickListener(this::onItemClick);

        // Load-more is switched off, which leaves only pull-to-refresh; autoRefresh starts it at
        // once to fetch the first data.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes videoList, the list the adapter was built on. The tapped video's id
        // goes to MatchVideoActivity under the same "msg1" key.
        MatchVideoBean data = videoList.get(position);
        startActivity(new Intent(this, MatchVideoActivity.class).putExtra("msg1", data.getVideoId()));
    }

    @Override
    public void onClick(View view) {
        // Until showMatchInfo has stored a bean, every header click just calls
        // smartRefreshLayout.autoRefresh() and returns. So the cases below always see a non-null matchInfo.
        if (null == matchInfo) {
            smartRefreshLayout.autoRefresh();
            return;
        }
        switch (view.getId()) {
            case R.id.tv_news://赛事新闻
                Navigator.openMatchNews(this, matchInfo.getMatchId());
                break;
            case R.id.tv_match://赛事详情
                Navigator.openText(this, matchInfo.getDesc(), matchInfo.getTitle());
                break;
            case R.id.iv_apply://比赛报名
                if (null != matchInfo) {
                    startActivity(new Intent(this, ApplyCompetitionActivity.class).putExtra("msg1", matchInfo));
                }
                break;
            case R.id.iv_grade://赛事成绩
                // Opens the results page with an empty title, built from the API base URL; for
                // match id 42 the address ends in "match/getAchievement?matchId=42".
                Navigator.openWebView(this, ApiConstants.baseUrl + "match/getAchievement?matchId=" + matchInfo.getMatchId(), "");
                break;
            case R.id.ll_liaison_committee://联络委员会
                // Opens a private chat with the fixed user id "10000", titled with the
                // administrator string resource.
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, "10000", getResources().getString(R.string.administrator));
                break;
            case R.id.ll_scene_recorded://现场录制
            // Both entries open the same video list screen, keyed by the intent's match id rather
            // than the bean's.
            case R.id.ll_video://比赛视频
                startActivity(new Intent(this, MatchVideoListActivity.class).putExtra("msg1", matchId));
                break;
            case R.id.tv_group_apply://团队报名
                if (null == matchInfo) {
                    return;
                }
                // Shows the bean's team-entry text in a text screen titled with the group-apply
                // string.
                Navigator.openText(this, matchInfo.getTeamEntry(), getResources().getString(R.string.group_apply_game));
                break;
            case R.id.ll_live://现场直播

                break;
            case R.id.ll_lecture://专家讲座
                Navigator.openLectureRoom(this, matchId);
                break;
            case R.id.ll_popularity://人气
                Navigator.openPopularity(this, matchId);
                break;
        }
    }

    @Override
    public void toggleLoading(boolean needRestore, boolean success) {
        // needRestore is ignored here because load-more is disabled, so only the refresh indicator
        // needs closing, marked as success or failure.
        smartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void showMatchInfo(final MatchInfoBean infoBean) {
        // A null bean leaves the header and matchInfo as they were, so header clicks keep
        // triggering a refresh.
        if (null == infoBean) {
            return;
        }
        matchInfo = infoBean;
        // Shared options for both header images: a center crop, then rounded corners of 6 dp
        // converted to pixels.
        RequestOptions options=new RequestOptions()
                .centerCrop()
                .transform(new RoundedCornersTransformation(DensityUtil.dp2px(this,6),0));
        // An image loads only when its URL is non-empty; otherwise the view keeps whatever it
        // showed before.
        if (!TextUtils.isEmpty(infoBean.getEntryImg())){
            Glide.with(this).load(infoBean.getEntryImg())
                    .apply(options)
                    .into(applyImage);
        }
        if (!TextUtils.isEmpty(infoBean.getGradesImg())){
            Glide.with(this)
                    .load(infoBean.getGradesImg())
                    .apply(options)
                    .into(gradeImage);
        }
        // A finish value of 0 shows "underway", and any other value shows "finished".
        if (infoBean.getFinish() == 0) {
            stateText.setText(R.string.underway);//进行中
        } else {
            stateText.setText(R.string.finished);//已结束
        }
        toolbar.setTitle(infoBean.getTitle());
        titleText.setText(infoBean.getTitle());
        gradeTitleText.setText(infoBean.getTitle());
        // Joins the entry start and end times into one line with a fixed Chinese label.
        timeText.setText("报名时间：" + infoBean.getEntryStartTime() + "到" + infoBean.getEntryEndTime());
        matchText.setText(infoBean.getTitle());

        PhotoView photoView = new PhotoView(getApplicationContext());
    }

    @Override
    public void showMatchVideos(List<MatchVideoBean> videoBeen) {
        // A null or empty result leaves the grid showing its previous videos.
        if (null != videoBeen && videoBeen.size() != 0) {

            // Swaps the adapter's contents for the newly loaded list.
            adapter.replaceData(videoBeen);
        }

    }
}
