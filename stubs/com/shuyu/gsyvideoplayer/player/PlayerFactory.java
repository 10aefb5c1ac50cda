/*
 * Stand-in for GSYVideoPlayer 6.x's player.PlayerFactory (GSYVideoPlayer is not served by Maven
 * Central): the process-wide choice of engine that video views make when they start playing.
 */
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {

    private static Class<? extends IPlayerManager> sPlayManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    /** A new engine of the chosen class; SystemPlayerManager if none was set. */
    public static IPlayerManager getPlayManager() {
        if (sPlayManager == null) {
            sPlayManager = SystemPlayerManager.class;
        }
        try {
            return sPlayManager.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot make " + sPlayManager.getName(), e);
        }
    }
}
