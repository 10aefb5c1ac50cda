/*
 * Stand-in for GSYVideoPlayer 6.x's listener.VideoAllCallBack (GSYVideoPlayer is not served by
 * Maven Central): the playback events of a player. objects[0] is the video's title.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** Playback was asked for; the video is being prepared. */
    void onStartPrepared(String url, Object... objects);

    /** The video is prepared and starts playing. */
    void onPrepared(String url, Object... objects);

    /** The start button was pressed while the player was idle. */
    void onClickStartIcon(String url, Object... objects);

    /** The start button paused playback. */
    void onClickStop(String url, Object... objects);

    /** The start button resumed playback. */
    void onClickResume(String url, Object... objects);

    /** The video played to its end. */
    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    /** The video could not be played. */
    void onPlayError(String url, Object... objects);
}
