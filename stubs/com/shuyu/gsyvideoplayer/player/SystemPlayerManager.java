/*
 * Stand-in for GSYVideoPlayer 6.x's player.SystemPlayerManager (GSYVideoPlayer is not served by
 * Maven Central): the engine PlayerFactory gives when no other was set; it plays like every
 * stand-in engine, by the clock and without decoding.
 */
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager extends BasePlayerManager {
}
