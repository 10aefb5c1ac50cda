/*
 * Immutable snapshot of player state: whether it is prepared, whether it is playing, and a long
 * precent value, all fixed in the constructor.
 */
package com.obrivex.www.taiji.player.event;

public class StatusChangedEvent {
    private final boolean prepared;
    private final boolean playing;
    private final long precent;


    public StatusChangedEvent(boolean prepared, boolean playing, long precent) {
        this.prepared = prepared;
        this.playing = playing;
        this.precent = precent;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getPrecent() {
        return precent;
    }
}
