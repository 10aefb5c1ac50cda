/*
 * Customises the player base class with its own layout and play-button images. After each
 * constructor, initViews looks up the no-url panel, description, time and centre start views in
 * that layout. It also wires the pay-only button to an optional listener and the centre icon to
 * the normal start action. updateStartImage keeps the base start button and the centre icon
 * showing matching images for the current player state.
 */
package com.obrivex.www.taiji.weidget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obrivex.www.taiji.R;

public class MyVideo extends StandardGSYVideoPlayer {
    private RelativeLayout noUrlLayout;
    private TextView descText, timeText;
    private ImageView startIcon;
    private String TAG = "MyVideo";
    private OnPayClickListener payListener;

    public MyVideo(Context context) {
        super(context);
        initViews();
    }

    public MyVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MyVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initViews();
    }

    /**
     * Runs after the super constructor, so the views from the layout named by getLayoutId can be
     * found.
     */
    private void initViews() {
        noUrlLayout = findViewById(R.id.rl_no_url);
        descText = findViewById(R.id.tv_desc);
        timeText = findViewById(R.id.time);
        startIcon = findViewById(R.id.iv_centre_start);
        findViewById(R.id.tv_vip_only).setOnClickListener(this::onPayOnlyClick);
        startIcon.setOnClickListener(this::onStartIconClick);
    }

    private void onPayOnlyClick(View view) {
        // A pay tap is dropped when no listener has been set.
        if (payListener != null) {
            payListener.payOnly(view);
        }
    }

    private void onStartIconClick(View view) {
        clickStartIcon();
    }

    public TextView getTvDesc() {
        return descText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout;
    }

    @Override
    protected void updateStartImage() {
        ImageView imageView = (ImageView) mStartButton;
        // While playing, the base button hides and the centre icon shows the stop image. In the
        // error and idle states, the base button is shown and both buttons end on the start image.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setVisibility(GONE);
            imageView.setImageResource(R.mipmap.stop_video);
            startIcon.setImageResource(R.mipmap.stop_video);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.video_click_error_selector);

            Log.d(TAG, "播放出现错误了========");
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.start_video);
            startIcon.setImageResource(R.mipmap.start_video);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.start_video);
            startIcon.setImageResource(R.mipmap.start_video);
        }
    }

    @Override
    public int getEnlargeImageRes() {
        // Falls back to the bundled image when no resource was set; enlarge and shrink share the
        // same fallback image.
        if (mEnlargeImageRes == NO_ID) {
            return R.mipmap.fullsccen;
        }
        return mEnlargeImageRes;
    }

    @Override
    public int getShrinkImageRes() {
        if (mShrinkImageRes == NO_ID) {
            return R.mipmap.fullsccen;
        }
        return mShrinkImageRes;
    }

    public void setNoUrlVisible(boolean visible) {
        // Uses INVISIBLE rather than GONE, so the panel keeps its space in the layout when hidden.
        noUrlLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        payListener = listener;
    }

    public interface OnPayClickListener {
        public void payOnly(View view);
    }
}
