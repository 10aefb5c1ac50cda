/*
 * Stand-in for GSYVideoPlayer 6.x's video.StandardGSYVideoPlayer (GSYVideoPlayer is not served by
 * Maven Central): the player view with standard controls. Without a layout of a subclass
 * (getLayoutId 0) it builds plain controls of its own: title and back on top, a start button in
 * the middle, time, progress and full-screen button below. See GSYBaseVideoPlayer.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
