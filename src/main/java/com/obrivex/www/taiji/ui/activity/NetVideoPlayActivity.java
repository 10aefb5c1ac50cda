/*
 * Shows a match's videos as a vertical, one-per-screen feed that plays the video on whichever page
 * the list snaps to. It starts with the video passed in the intent, then asks the presenter for
 * page 1 of that match and appends more pages on load-more. Item buttons open grading, liking,
 * detail, comments and sharing, all acting on selectedVideo, which each item click sets. The gift
 * panel lets the user choose a gift and a count and pay by WeChat or Alipay. The reward is
 * credited to selectedVideo when showReward runs or a successful WXPayEvent arrives, so the gift
 * index and count chosen in pay must still be in place then.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.GiftAdapter;
import com.obrivex.www.taiji.adapter.GiftNumAdapter;
import com.obrivex.www.taiji.adapter.NetVideoPlayAdapter;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.ShareUtils;
import com.obrivex.www.taiji.data.event.WXPayEvent;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.GiftBean;
import com.obrivex.www.taiji.data.model.GiftNumBean;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.presenter.VideoPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.dialog.CommentDialogFragment;
import com.obrivex.www.taiji.ui.dialog.KeyboardDialog;
import com.obrivex.www.taiji.ui.util.PayCallback;
import com.obrivex.www.taiji.widget.NetWorkVideo;
import com.obrivex.www.taiji.mvp.VideoContract.VideoView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class NetVideoPlayActivity extends BaseActivity<VideoPresenter> implements VideoView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * Backing list handed to the adapter; positions from item clicks, showZan and onPageSnapped
     * all index into it.
     */
    private List<NetMatchVideoBean> videos = new ArrayList<>();
    NetVideoPlayAdapter adapter;
    private CommentDialogFragment commentDialog;

    NetMatchVideoBean matchVideo, selectedVideo;
    /**
     * Adapter position of the page that is playing; -1 means nothing has played yet, so the first
     * snap always starts playback.
     */
    int currentPosition = -1;
    /**
     * Current result page for load-more; setRefreshing rolls it back when a load fails.
     */
    int page;

    @BindView(R.id.rv_gift)
    RecyclerView mRvGift;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.rl_gift)
    RelativeLayout mRlGift;

    /**
     * Index into gifts; it starts at 0, matching the first gift that is created pre-selected.
     */
    private int selectedGiftIndex;
    private List<GiftBean> gifts;

    private PayCallback mPayCallback;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Selects the Exo2 player backend before any video view is created, so every player in the
        // list uses it.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        barHelper.statusBarColor(R.color.colorBlack).statusBarDarkFont(true).init();

        // The snap helper makes each fling settle on exactly one item, giving the full-screen
        // page-by-page feed.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        adapter = new NetVideoPlayAdapter(videos);
        layoutManager = new LinearLayoutManager(this);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        // The starting video must be in the intent under "msg1"; it is used unchecked below for
        // the first item and the match id.
        matchVideo = getIntent().getParcelableExtra("msg1");
        smartRefreshLayout.setEnableLoadMore(true);
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Every child click records the tapped video; pay, showReward and onActivityResult
            // later act on whatever was tapped last.
            selectedVideo = videos.get(position);
            switch (view1.getId()) {
                case R.id.bt_setting_grade:
                case R.id.tv_grade_state:
                    if (selectedVideo.getGrade() > 5 || selectedVideo.isScore())//已评分
                        return;
                    // Request code 1 is the one onActivityResult handles to mark this video as
                    // scored.
                    Navigator.toSetGrade(NetVideoPlayActivity.this, selectedVideo.getEntryId(), 1);
                    break;
                case R.id.tv_zan:
                    if (selectedVideo == null) return;
                    int state;
                    // The like flag is flipped at once; state 1 asks to like and 0 to unlike.
                    // showZan reverts the flip if the request fails and only adjusts the count on
                    // success.
                    if (selectedVideo.isFlag()) {
                        state = 0;
                        selectedVideo.setFlag(false);
                    } else {
                        state = 1;
                        selectedVideo.setFlag(true);
                    }
                    presenter.zanVideo(selectedVideo.getEntryId(), state, position);
                    break;
                case R.id.tv_detail:
                    Navigator.toEntryDetail(this, selectedVideo.getEntryId());
                    break;
                case R.id.tv_gift:
                    mRlGift.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_message:
                    // A single comment dialog is reused; its arguments are replaced each time and
                    // any visible instance is dismissed before it is shown for the newly selected
                    // video.
                    if (commentDialog == null) {
                        commentDialog = new CommentDialogFragment();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("msg1", selectedVideo.getEntryId());
                    bundle.putInt("msg2", selectedVideo.getComment());
                    commentDialog.setArguments(bundle);
                    if (commentDialog.getDialog() != null && commentDialog.getDialog().isShowing()) {
                        commentDialog.getDialog().dismiss();
                    }
                    commentDialog.show(getSupportFragmentManager(), "netComment");
                    // The listener is set after show, so it is attached for each opening of the
                    // dialog.
                    commentDialog.setOnCommentCountListener(new NetVideoPlayCommentListener(this));
                    break;
                case R.id.tv_share:
                    // The share link is a relative path keyed only by the entry id.
                    String path = "above/match/share/?entryId=" + selectedVideo.getEntryId();
                    String title = selectedVideo.getTitle();
                    String imageUrl = selectedVideo.getCover();

                    ShareUtils.share(this, title, imageUrl, path);
                    break;
            }

        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Playback is switched only once scrolling stops, when the snap helper has settled
                // on a page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageSnapped();
                }
            }
        });
        // The intent's video is added first, so it becomes position 0 and the fetched videos
        // follow it.
        adapter.addData(matchVideo);
        // Page 1 is requested here and page is set to 1 in the same expression; load-more
        // continues from this value.
        presenter.loadVideos(matchVideo.getMatchId(), page = 1, 0);
        smartRefreshLayout.setOnLoadMoreListener(new NetVideoPlayRefreshListener(this));
        // Pull-to-refresh is off, so setRefreshing only ever has to handle load-more results.
        smartRefreshLayout.setEnableRefresh(false);

        initGiftPanel();
    }

    private void initGiftPanel() {
        // Consume clicks on the panel content so they do not close the gift panel
        findViewById(R.id.ll_gift).setOnClickListener(v -> {
        });
        // Tapping the dim backdrop outside the gift content hides the panel.
        mRlGift.setOnClickListener(v -> mRlGift.setVisibility(View.GONE));
        mRvGift.setLayoutManager(new GridLayoutManager(this, 3));
        GiftAdapter giftAdapter = new GiftAdapter();
        mRvGift.setAdapter(giftAdapter);
        gifts = new ArrayList<>();
        // Five fixed gifts shown three per row; the last argument of each is the popularity value
        // that showReward multiplies by the count.
        gifts.add(new GiftBean(R.mipmap.ic_gift_1, "1人气", 1, true));
        gifts.add(new GiftBean(R.mipmap.ic_gift_7, "7人气", 7));
        gifts.add(new GiftBean(R.mipmap.ic_gift_20, "20人气", 20));
        gifts.add(new GiftBean(R.mipmap.ic_gift_75, "75人气", 75));
        gifts.add(new GiftBean(R.mipmap.ic_gift_125, "120人气", 120));
        giftAdapter.replaceData(gifts);
        // Single selection: every gift is cleared, then only the tapped one is marked and
        // remembered in selectedGiftIndex.
        giftAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            List<GiftBean> data = giftAdapter.getData();
            GiftBean giftBean = data.get(position);
            for (GiftBean bean : data) {
                bean.setSelect(false);
            }
            selectedGiftIndex = position;
            giftBean.setSelect(true);
            giftAdapter.notifyDataSetChanged();
        });
        mTvNum.setOnClickListener(v -> showGiftNumPopup(mTvNum));
        mTvPay.setOnClickListener(v -> {
            // A new PayCallback is made on each pay tap and kept in mPayCallback, so pay passes
            // the presenter the one currently on screen.
            mPayCallback = PayCallback.newInstance(this);
            mPayCallback.setOnPayClickListener(v1 -> {
                switch (v1.getId()) {
                    case R.id.ll_wechat:
                        // Pay type 1 is used for WeChat and 0 for Alipay.
                        pay(1);
                        break;
                    case R.id.ll_alipay:
                        pay(0);
                        break;
                }
            });
        });
    }

    /**
     * Kept as a field because the WeChat success event arrives later and needs the same count that
     * was sent with the payment.
     */
    private Integer giftCount;

    private void pay(int payType) {
        if (selectedVideo == null) {
            mRlGift.setVisibility(View.GONE);
        }
        try {
            // The count is read from the text view, which holds either a preset value or whatever
            // the custom dialog entered. A non-numeric entry throws here, is logged, and no reward
            // request is sent.
            giftCount = Integer.parseInt(mTvNum.getText().toString().trim());
            presenter.rewardVideo(selectedVideo, mPayCallback, payType, gifts.get(selectedGiftIndex), giftCount);
        } catch (Exception e) {
            LogUtils.error(tag, "e==" + e.getMessage());
        }

    }

    /**
     * Shows a small list of preset gift counts just above the count view; picking the 0 entry
     * opens a free-entry keyboard instead.
     */
    private void showGiftNumPopup(TextView tvNum) {
        PopupWindow popupWindow = new PopupWindow(this);
        ColorDrawable background = new ColorDrawable();
        background.setColor(getResources().getColor(R.color.grey_light));
        popupWindow.setBackgroundDrawable(background);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_gift_num, null, false);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        final RecyclerView rvNum = (RecyclerView) contentView.findViewById(R.id.rv_gift_num);
        GiftNumAdapter numAdapter = new GiftNumAdapter();
        rvNum.setLayoutManager(new LinearLayoutManager(this));
        rvNum.setAdapter(numAdapter);
        List<GiftNumBean> numBeans = new ArrayList<>();
        numBeans.add(new GiftNumBean("其他数额", 0));
        numBeans.add(new GiftNumBean("10份", 10));
        numBeans.add(new GiftNumBean("5份", 5));
        numBeans.add(new GiftNumBean("1份", 1));
        numAdapter.replaceData(numBeans);
        numAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            popupWindow.dismiss();
            List<GiftNumBean> data = numAdapter.getData();
            GiftNumBean giftNumBean = data.get(position);
            if (giftNumBean.getNumber() == 0)
                showCustomNumDialog();
            else
                mTvNum.setText(giftNumBean.getNumber() + "");
        });
        int[] location = new int[2];
        tvNum.getLocationOnScreen(location);
        // Measuring with zero specs means unspecified size, giving the popup's natural height
        // before it is shown, when the window's own height is still WRAP_CONTENT.
        contentView.measure(0, 0);
        int measuredHeight = contentView.getMeasuredHeight();
        LogUtils.debug(tag, "Location==" + location[1] + "getHeight==" + tvNum.getHeight() + "popupWindow==" + popupWindow.getHeight());
        // showAsDropDown places the popup below the anchor, so the offset moves it up by its own
        // height, the anchor's height and 10 more pixels. For example, a 300px popup over a 40px
        // view gets -350 and sits 10px above the view.
        popupWindow.showAsDropDown(tvNum, 0, -measuredHeight - tvNum.getHeight() - 10);
    }

    private void showCustomNumDialog() {
        KeyboardDialog keyboardDialog = new KeyboardDialog(this);
        keyboardDialog.setOnConfirmListener((dialog, text) -> {
            dialog.dismiss();
            // The entered text is stored unchecked; it is only parsed when pay runs.
            mTvNum.setText(text);
        });
        keyboardDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // Result of the grading screen opened with request code 1: the video is marked
                // scored so its grade buttons are ignored from now on.
                case 1:
                    if (selectedVideo != null) {
                        selectedVideo.setScore(true);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Finds the page the snap helper settled on, shows its title, and restarts playback only if
     * that page differs from the one already playing.
     */
    final void onPageSnapped() {
        View snapView = snapHelper.findSnapView(layoutManager);
        // The adapter position is -1 when the snapped view has no position, so the title is only
        // updated for a real position.
        int currentPosition = recyclerView.getChildAdapterPosition(snapView);
        if (currentPosition != -1) {
            tvTitle.setText(videos.get(currentPosition).getTitle());
        }
        if (this.currentPosition != currentPosition) {
            // All players are released before the new page's player starts, so only one video
            // plays at a time.
            GSYVideoManager.releaseAllVideos();
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(snapView);
            if (viewHolder != null && viewHolder instanceof BaseViewHolder) {
                NetWorkVideo player = ((BaseViewHolder) viewHolder).getView(R.id.video_play);
                player.startPlayLogic();
            }
        }
        // Stored even when unchanged so repeated idle events on the same page do not restart the
        // video.
        this.currentPosition = currentPosition;
    }


    @Override
    protected void onPause() {
        // The shared video manager follows the activity's lifecycle: paused here, resumed in
        // onResume, and fully released on destroy.
        GSYVideoManager.onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        GSYVideoManager.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_video_play;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showZan(BaseBean<Object> bean, int state, int position) {
        // A null response or status code 0 counts as failure and undoes the optimistic flip made
        // on tap. On success the count follows the new flag, so 10 likes becomes 11 after a like
        // or 9 after an unlike.
        NetMatchVideoBean matchVideoBean = videos.get(position);
        if (bean == null || bean.getStatusCode() == 0) {
            if (state == 1) {
                matchVideoBean.setFlag(false);
            } else {
                matchVideoBean.setFlag(true);
            }
        } else {
            if (matchVideoBean.isFlag()) {//已点赞
                matchVideoBean.setZan(matchVideoBean.getZan() + 1);
            } else {
                matchVideoBean.setZan(matchVideoBean.getZan() - 1);
            }
        }
        // Passing a payload lets the adapter update just this row rather than rebinding the whole
        // item.
        adapter.notifyItemChanged(position, "111");
    }

    @Override
    public void showVideos(boolean firstPage, List<NetMatchVideoBean> data) {
        // The firstPage flag is not used; every page, including page 1, is appended after the
        // intent's video.
        adapter.addData(data);
        // Called so the video on the current page starts once the first data arrives, without
        // waiting for a scroll.
        onPageSnapped();
    }

    @Override
    public void setRefreshing(boolean refresh, boolean success) {
        // Page 1 is loaded once in initView; later pages come through load-more.
        if (!refresh) {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                // On a failed load-more the page number is stepped back, so the next attempt asks
                // for the same page again.
                page--;
            }
        }
    }

    @Override
    public void showReward(GiftBean gift, int count) {
        // The credited popularity is the gift's value times the count; a 20-point gift sent 5
        // times adds 100 to the video's likes.
        showToast("您已成功购买\n" + gift.getPopularity() * count);
        if (selectedVideo != null) {
            selectedVideo.setZan(selectedVideo.getZan() + gift.getPopularity() * count);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {
        switch (event.getCode()) {
            case 0://支付成功
                // Uses the gift index and giftCount stored when pay ran, so these must not change
                // between paying and this event.
                showReward(gifts.get(selectedGiftIndex), giftCount);
                break;
        }
    }
}
