package com.obrivex.www.taiji.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The list player of one online-match entry video (a page of NetVideoPlayActivity, bound by
 * NetVideoPlayAdapter): the standard player with its own controls, set up lazily per row.
 */
public class NetWorkVideo extends StandardGSYVideoPlayer {

    public NetWorkVideo(Context context) {
        super(context);
    }

    public NetWorkVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetWorkVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }
}
