/*
 * Immutable event that holds the MusicBean now playing; the constructor fixes it and the getter
 * reads it back.
 */
package com.obrivex.www.taiji.player.event;

import com.obrivex.www.taiji.player.MusicBean;

/**
 * 当前播放音乐变化
 */
public class MetaChangedEvent {
    private final MusicBean playMusic;

    public MetaChangedEvent(MusicBean playMusic) {
        this.playMusic = playMusic;
    }

    public MusicBean getPlayMusic() {
        return playMusic;
    }
}
