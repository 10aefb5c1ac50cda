/*
 * Full-screen looping video player for a URL passed as extra "msg1". Setup selects the Exo2 player
 * manager and loads the same URL into the player's cover image with a placeholder. Playback then
 * starts either directly or through a postponed shared-element enter transition, depending on
 * transitionEnabled. Tapping the frame finishes the screen. Back clears callbacks and releases all
 * players first, and onDestroy releases this player and any orientation listener.
 */
package com.obrivex.www.taiji.ui.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.ExtraPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.EmptyControlVideo;
import com.obrivex.www.taiji.weidget.MyFrameLayout;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class TopicVideoActivity extends BaseActivity<ExtraPresenter> {

    @BindView(R.id.videoPlayer)
    EmptyControlVideo videoPlayer;
    @BindView(R.id.frameLayout)
    MyFrameLayout frameLayout;

    OrientationUtils orientationUtils;

    private Transition sharedTransition;
    private boolean transitionEnabled = false;

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // The manager is set globally before setUp, so this player uses the Exo2 backend.
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        final String url=getIntent().getStringExtra("msg1");
        // With no URL there is nothing to play, so the screen closes before any player setup.
        if (TextUtils.isEmpty(url)){
            finish();
            return;
        }
        com.bumptech.glide.request.RequestOptions options =new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.bg_data);
        Glide.with(this).load(url).apply(options).into(videoPlayer.getIvImage());
        videoPlayer.setUp(url, true, "");
        videoPlayer.setLooping(true);
        frameLayout.setOnClickListener(this::onFrameClick);
        startPlayback();
    }

    private void onFrameClick(View view){
        finish();
    }

    private void startPlayback() {
        // The transition path postpones the enter transition, gives the player the shared name,
        // hooks the listener and then resumes; this path does not call startPlayLogic. Otherwise
        // playback starts at once.
        if (transitionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
            android.support.v4.view.ViewCompat.setTransitionName(videoPlayer, "IMG_TRANSITION");
            setupSharedTransition();
            startPostponedEnterTransition();
        } else {
            videoPlayer.startPlayLogic();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean setupSharedTransition() {
        sharedTransition = getWindow().getSharedElementEnterTransition();
        if (sharedTransition != null) {
            sharedTransition.addListener(new TopicVideoTransitionListener(this));
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Callbacks are cleared before the global release, so no player event reaches this
        // activity while it closes.
        videoPlayer.setVideoAllCallBack(null);
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        if (transitionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            // Without the transition, a runnable built with this activity is posted 100 ms later
            // instead of running the default back handling.
            new Handler().postDelayed(new TopicVideoFinishRunnable(this), 100L);
        }
    }

    @Override
    protected void onDestroy() {
        videoPlayer.release();
        // orientationUtils may be null, so its listener is released only when it was set.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_video;
    }
}
