/*
 * Stand-in for GSYVideoPlayer 6.x's listener.GSYVideoProgressListener (GSYVideoPlayer is not
 * served by Maven Central): told about the playback position while a video plays.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    /**
     * progress and secProgress (buffered) are percentages of the video; currentPosition and
     * duration are milliseconds.
     */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
