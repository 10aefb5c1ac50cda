/*
 * Stand-in for GSYVideoPlayer's gsyVideoPlayer-exo2 engine, tv.danmaku.ijk.media.exo2.Exo2PlayerManager
 * (not served by Maven Central): chosen with PlayerFactory.setPlayManager; it plays like every
 * stand-in engine (BasePlayerManager), by the clock and without decoding.
 */
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

public class Exo2PlayerManager extends BasePlayerManager {
}
