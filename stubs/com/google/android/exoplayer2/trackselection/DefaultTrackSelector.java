/*
 * Stand-in for ExoPlayer 2.8's trackselection.DefaultTrackSelector (ExoPlayer is not served by
 * Maven Central): keeps the selection factory it was made with; the stand-in player has no tracks
 * to choose from.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {

    private final TrackSelection.Factory trackSelectionFactory;

    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
        this.trackSelectionFactory = trackSelectionFactory;
    }

    public TrackSelection.Factory getTrackSelectionFactory() {
        return trackSelectionFactory;
    }
}
