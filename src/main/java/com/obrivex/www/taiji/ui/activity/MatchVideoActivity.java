/*
 * Shows one match video with its player, its like list and a grid of assist options, and sends
 * like and assist actions to the presenter. initView reads the video id from the "msg1" extra,
 * builds both lists, asks the presenter for the details and wires throttled clicks. The presenter
 * answers through showVideoInfo, onZanChanged and notifyZhuliChanged. The video field stays null
 * until showVideoInfo runs, so the like click does nothing before then. selectedIndex keeps at
 * most one assist option selected, and isFullscreen is saved in the state bundle so a recreated
 * screen re-enters fullscreen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MatchZanListAdapter;
import com.obrivex.www.taiji.adapter.ZhuiLiAdapter;
import com.obrivex.www.taiji.common.ColorUtils;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.data.model.MatchVideoInfoBean;
import com.obrivex.www.taiji.data.model.MatchVideoZanListBean;
import com.obrivex.www.taiji.data.model.ZhuliBean;
import com.obrivex.www.taiji.mvp.MatchVideoContract;
import com.obrivex.www.taiji.presenter.MatchVideoDetailPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.weidget.MyVideo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class MatchVideoActivity extends BaseActivity<MatchVideoDetailPresenter> implements MatchVideoContract.MatchVideoView {
    /**
     * Gates configuration forwarding in onConfigurationChanged and the player release in
     * onDestroy.
     */
    boolean isPlay;
    /**
     * Set by onPause and cleared by onResume; onConfigurationChanged skips the player while it is
     * true.
     */
    private boolean isPause;
    /**
     * Saved under "isFull" in onSaveInstanceState and read back in initView on recreation.
     */
    private boolean isFullscreen;
    private long userId;
    OrientationUtils orientationUtils;
    private List<MatchVideoZanListBean> zanList;
    @BindView(R.id.my_video) MyVideo myVideo;
    private MatchZanListAdapter zanAdapter;
    @BindView(R.id.iv_zan) ImageView ivZan;
    @BindView(R.id.rv_zan) RecyclerView rvZan;
    @BindView(R.id.rv_zhuli) RecyclerView rvZhuli;
    @BindView(R.id.ic_look_reward) ImageView icLookReward;
    @BindView(R.id.rv_reward) RecyclerView rvReward;
    @BindView(R.id.ic_look_zan) ImageView icLookZan;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_play_count) TextView tvPlayCount;
    @BindView(R.id.tv_zan_number) TextView tvZanNumber;
    @BindView(R.id.iv_icon) ImageView ivIcon;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_temp) TextView tvTemp;
    @BindView(R.id.tv_zhuli) TextView tvZhuli;
    private List<ZhuliBean> zhuliList;
    private ZhuiLiAdapter zhuliAdapter;
    List<ZhuliBean> zhuliItems = new ArrayList<>();
    /**
     * Position of the selected assist option, or -1 when none is selected.
     */
    private int selectedIndex = -1;
    private int flag;
    /**
     * Codes matched by index to the R.array.zhuli entries; the order is the same as the counters
     * set in bindHeader (clbc, wycq, gsws, wwsq, wzff).
     */
    String[] zhuliCodes = {
            "clbc","wycq","gsws","wwsq","wzff"
    };
    private MatchVideoInfoBean video;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Chooses the Exo2 player manager before the player view is configured in setupPlayer.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        String videoId = getIntent().getStringExtra("msg1");
        userId = UserManager.getUserId();
        // Enables orientation handling on myVideo; enterFullscreen and onBackPressed rotate
        // through this instance.
        orientationUtils = new OrientationUtils(this, myVideo);
        orientationUtils.setEnable(true);

        zanList = new ArrayList<>();
        zanAdapter = new MatchZanListAdapter(zanList);
        rvZan.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rvZan.setAdapter(zanAdapter);

        initZhuliList();

        // After a configuration change the fullscreen state is restored. The detail request runs
        // on every start, so video stays null until showVideoInfo is called.
        if (savedInstanceState != null) {
            // 配置变更重新赋值state
            isFullscreen = savedInstanceState.getBoolean("isFull");
            if (isFullscreen) {
                enterFullscreen();
            }
        }
        presenter.loadVideoDetail(videoId);
        // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick double
        // tap sends one request; each handler gets the videoId read above.
        RxView.clicks(ivZan).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe((aVoid) -> { onZanClick(videoId,aVoid); });
        RxView.clicks(tvZhuli).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe((aVoid) -> { onZhuliClick(videoId, aVoid); });
        RxView.clicks(icLookZan).throttleFirst(500L,TimeUnit.MILLISECONDS).subscribe((aVoid) -> { onLookZanClick(videoId, aVoid); });
    }

    /**
     * Passes the current like flag along with the id; the like count and icon are updated in
     * onZanChanged, not here.
     */
    private void onZanClick(String videoId,Object o) throws Exception {
        if (video!=null)
            presenter.toggleZan(videoId,video.getFlag());
    }

    /**
     * Sends the option at selectedIndex, read from zhuliList, together with that index; with
     * nothing selected it only shows a prompt.
     */
    private void onZhuliClick(String videoId, Object o) throws Exception {
        if (selectedIndex != -1) {
            ZhuliBean item = zhuliList.get(selectedIndex);
            presenter.assist(videoId, item, selectedIndex);
        }else{
            showToast(getResources().getString(R.string.please_select_zhuli));
        }
    }

    private void onLookZanClick(String videoId, Object o) throws Exception {
        Navigator.openZanList(this,videoId);
    }

    /**
     * Builds one ZhuliBean per R.array.zhuli entry, pairing entry i with zhuliCodes[i], so the
     * array can hold at most five entries; bindHeader also writes to positions 0 to 4, so it needs
     * all five. The grid shows three per row.
     */
    private void initZhuliList() {
        zhuliList = new ArrayList<>();
        String[] zhulis = getResources().getStringArray(R.array.zhuli);
        for (int i=0;i<zhulis.length;i++) {
            zhuliList.add(new ZhuliBean(zhulis[i],false,zhuliCodes[i]));
        }
        rvZhuli.setLayoutManager(new GridLayoutManager(this,3));
        // The adapter is created over zhuliItems and then filled from zhuliList with replaceData;
        // onZhuliItemClick reads zhuliItems, while onZhuliClick and bindHeader use zhuliList at
        // the same positions.
        zhuliAdapter = new ZhuiLiAdapter(zhuliItems);
        rvZhuli.setAdapter(zhuliAdapter);
        zhuliAdapter.replaceData(zhuliList);
        zhuliAdapter.setOnItemChildClickListener((adapter, view, position) -> onZhuliItemClick(adapter, view, position));
    }

    /**
     * Keeps a single selection. With selectedIndex -1, tapping 2 selects 2; tapping 4 then clears
     * 2 and selects 4; tapping 4 again clears it and resets selectedIndex to -1. The whole grid is
     * redrawn afterwards.
     */
    private void onZhuliItemClick(BaseQuickAdapter adapter, View view, int position) {
        ZhuliBean item = zhuliItems.get(position);
        if (!item.isSelect()){
            if (selectedIndex != -1){
                zhuliItems.get(selectedIndex).setSelect(false);
            }
            item.setSelect(true);
            selectedIndex = position;
        }else{
            item.setSelect(false);
            selectedIndex = -1;
        }
        zhuliAdapter.notifyDataSetChanged();
    }

    /**
     * Rotates to landscape only when getIsLand() is not 1, then opens the player's window
     * fullscreen and records the state for onSaveInstanceState.
     */
    final void enterFullscreen() {
        // 旋转到横屏
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }
        myVideo.startWindowFullscreen(this, true, true);
        isFullscreen = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFull", isFullscreen);
    }

    @Override
    public void showVideoInfo(MatchVideoInfoBean video) {
        this.video = video;
        if (video == null) return;
        setupPlayer(video);
        bindHeader(video);
        bindVideoInfo(video);
    }

    /**
     * Fills name, team and avatar, and copies the five per-option counts from the video into
     * zhuliList in zhuliCodes order. The avatar is loaded only when a cover URL is present,
     * cropped to a circle with a placeholder.
     */
    private void bindHeader(MatchVideoInfoBean video) {
        tvName.setText(video.getName());
        if (!TextUtils.isEmpty(video.getCoverImg())) {
            RequestOptions options = RequestOptions.circleCropTransform().placeholder(R.mipmap.pic_round);
            Glide.with(this).load(video.getCoverImg()).apply(options).into(ivIcon);
        }
        tvTemp.setText(video.getTeam());

        zhuliList.get(0).setNumber(video.getClbc());
        zhuliList.get(1).setNumber(video.getWycq());
        zhuliList.get(2).setNumber(video.getGsws());
        zhuliList.get(3).setNumber(video.getWwsq());
        zhuliList.get(4).setNumber(video.getWzff());

        zhuliAdapter.notifyDataSetChanged();
    }

    @Override
    public void onZanChanged(int flag, MatchVideoZanListBean item) {
        if (flag==1){
            if (video!=null){
                video.setFlag(flag);
                video.setZan(video.getZan()+1);
                tvZanNumber.setText(video.getZan()+"个赞");
            }
            updateZanIcon(flag);
            zanAdapter.addData(item);
        } else{
            if (video!=null){
                video.setFlag(flag);
                video.setZan(video.getZan()-1);
                tvZanNumber.setText(video.getZan()+"个赞");
            }
            updateZanIcon(flag);
            for (int i=0;i<zanList.size();i++){
                if (zanList.get(i).getTjd().equals(""+userId))
                    zanAdapter.remove(i);
            }
        }
    }

    @Override
    public void notifyZhuliChanged(int selectedIndex) {
        zhuliAdapter.notifyDataSetChanged();
    }

    /**
     * flag 1 tints the current image with the accent color. Any other flag sets the default icon
     * again and tints it with the normal text color.
     */
    public void updateZanIcon(int flag) {
        if (flag == 1){
            ColorUtils.tintImageView(ivZan, ColorUtils.getColor(this, R.color.colorAccent));
        }else{
            ivZan.setImageResource(R.mipmap.icon_zan);
            ColorUtils.tintImageView(ivZan, ContextCompat.getColor(this, R.color.text_normal));
        }
    }

    private void bindVideoInfo(MatchVideoInfoBean video) {
        tvTitle.setText(video.getTitle());
        tvPlayCount.setText(video.getRe()+"次播放");

        tvZanNumber.setText(video.getZan()+"个赞");
        tvName.setText(video.getName());
        tvTemp.setText(video.getTeam());

        // Keeps the server's like flag and sets the icon to match it.
        flag = video.getFlag();
        updateZanIcon(flag);

        List<MatchVideoZanListBean> list = video.getMatchVideoZanList();
        // An empty or missing list returns early, so the like list keeps its previous contents.
        if(list==null||list.size()==0){
            return;
        }
        zanAdapter.replaceData(list);
    }

    /**
     * Configures myVideo from the video: title text hidden, a local placeholder thumbnail later
     * replaced by the cover image, touch gestures on, no automatic rotation, no caching while
     * playing, and lock support in fullscreen. The fullscreen and back buttons get their own
     * listeners.
     */
    private void setupPlayer(MatchVideoInfoBean video) {
        String videoUrl = video.getVideoUrl();
        myVideo.getTitleTextView().setVisibility(View.GONE);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.mipmap.bg_data);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(video.getTitle())
                .setVideoAllCallBack(new MatchVideoPlaybackCallback(this))
                .setLockClickListener(new MatchVideoLockListener(this))
                .build(myVideo);

        GlideImageLoader.loadImage(this,video.getCoverImg(),R.mipmap.bg_data,R.mipmap.bg_data, (ImageView) myVideo.getThumbImageView());
        //增加全屏按钮功能
        myVideo.getFullscreenButton().setOnClickListener(new MatchVideoPlayClickListener(this));
        //增加返回按钮功能
        myVideo.getBackButton().setOnClickListener(new MatchVideoBackClickListener(this));
    }

    @Override
    protected void onPause() {
        // Pauses playback before the super call and marks isPause, so configuration changes are
        // not forwarded while paused.
        myVideo.onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes playback and clears isPause, so onConfigurationChanged forwards to the player
        // again.
        myVideo.onVideoResume();
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first. If the player was in window fullscreen, backFromWindowFull
        // leaves it and the press is consumed, so the activity only finishes when it was not
        // fullscreen.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            isFullscreen = false;
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the change to the player only while it plays and is not paused.
        if (isPlay && !isPause) {
            myVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only when isPlay is set; the orientation listener is released
        // whenever it exists.
        if (isPlay) {
            myVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_video;
    }

}
