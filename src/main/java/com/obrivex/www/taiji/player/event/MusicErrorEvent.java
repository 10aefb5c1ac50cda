package com.obrivex.www.taiji.player.event;

/**
 * A track could not be loaded or played. type is "loadError" for the first load failure of a
 * track (the exception is the IOException, whose cause tells why) or "playError" when the player
 * gave up on the track.
 */
public class MusicErrorEvent {
    private final Exception exception;
    private final String type;

    public MusicErrorEvent(Exception exception, String type) {
        this.exception = exception;
        this.type = type;
    }

    public Exception getException() {
        return exception;
    }

    public String getType() {
        return type;
    }
}
