package com.obrivex.www.taiji.weidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.obrivex.www.taiji.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player without controls (layout empty_control_video: the video surface and a cover
 * image over it), for full-screen looping playback; the caller loads the cover into
 * {@link #getIvImage()}.
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    /** The cover image shown until the video plays. */
    public ImageView getIvImage() {
        return findViewById(R.id.iv_thumb);
    }
}
