/*
 * Forwards each music-service interface call to MusicPlayerService. Every method first copies the
 * service out of the weak reference into a local and works only on that local. That way the check
 * and the call see the same object, even if the service is collected in between. When the
 * reference is empty, commands do nothing and queries answer false, 0, null, an empty list or an
 * empty title.
 */
package com.obrivex.www.taiji.player;

import com.obrivex.www.taiji.IMusicService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The binder MusicPlayerService returns from onBind: each call goes straight to the service. The
 * service is held weakly, so a binder kept after the service is gone answers with defaults.
 */
public class IMusicServiceStub extends IMusicService.Stub {
    /**
     * Weak, so a binder still held by a client does not keep the service itself reachable.
     */
    private final WeakReference<MusicPlayerService> mService;

    public IMusicServiceStub(MusicPlayerService service) {
        mService = new WeakReference<>(service);
    }

    @Override
    public void playPlaylist(List<MusicBean> playlist, int index, String pid) {
        MusicPlayerService service = mService.get();
        if (service != null) {
            service.play(playlist, index, pid);
        }
    }

    @Override
    public void playPause() {
        MusicPlayerService service = mService.get();
        if (service != null) {
            service.playPause();
        }
    }

    @Override
    public void pause() {
        MusicPlayerService service = mService.get();
        if (service != null) {
            service.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        MusicPlayerService service = mService.get();
        return service != null && service.isPlaying();
    }

    @Override
    public void seekTo(long position) {
        MusicPlayerService service = mService.get();
        // The interface's seek carries only a position, so every client seek passes true as the
        // service's second argument.
        if (service != null) {
            service.seekTo(position, true);
        }
    }

    @Override
    public long getCurrentPosition() {
        MusicPlayerService service = mService.get();
        // 0 here covers both a missing service and a track at its start; callers cannot tell them
        // apart.
        return service != null ? service.getCurrentPosition() : 0L;
    }

    @Override
    public long getDuration() {
        MusicPlayerService service = mService.get();
        return service != null ? service.getDuration() : 0L;
    }

    @Override
    public MusicBean getPlayingMusic() {
        MusicPlayerService service = mService.get();
        return service != null ? service.getPlayingMusic() : null;
    }

    @Override
    public List<MusicBean> getPlayQueue() {
        MusicPlayerService service = mService.get();
        // A new empty list rather than null, so PlayManager.getPlayList callers can iterate it
        // without a check.
        return service != null ? service.getPlayQueue() : new ArrayList<>();
    }

    @Override
    public String getTitle() {
        MusicPlayerService service = mService.get();
        return service != null ? service.getTitle() : "";
    }
}
