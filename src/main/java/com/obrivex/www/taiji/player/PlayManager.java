package com.obrivex.www.taiji.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.obrivex.www.taiji.IMusicService;
import com.obrivex.www.taiji.common.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' way to the music service. bindToService starts MusicPlayerService and binds to it;
 * while a binding is connected the static calls go to the service, and before that (or after the
 * last unbind) they do nothing and answer with defaults: not playing, 0 ms, an empty list, no
 * track, an empty id and name.
 */
public final class PlayManager {
    private static final String TAG = "PlayManager";
    private static volatile IMusicService sService;
    private static int sBindings;

    private PlayManager() {
    }

    /** A binding made by bindToService; hand it to unbindFromService. */
    public static final class ServiceToken {
        private final Context mContext;
        private final ServiceBinder mBinder;

        ServiceToken(Context context, ServiceBinder binder) {
            mContext = context;
            mBinder = binder;
        }
    }

    /**
     * Starts the service and binds to it; callback, if any, hears of the connection after
     * PlayManager has taken the service. Null if the service could not be bound.
     */
    public static ServiceToken bindToService(Context context, ServiceConnection callback) {
        Intent intent = new Intent(context, MusicPlayerService.class);
        context.startService(intent);
        ServiceBinder binder = new ServiceBinder(callback);
        if (context.bindService(intent, binder, Context.BIND_AUTO_CREATE)) {
            synchronized (PlayManager.class) {
                sBindings++;
            }
            return new ServiceToken(context, binder);
        }
        LogUtils.warnTagged(TAG, "bindService failed");
        return null;
    }

    /** Unbinds; after the last binding is gone the static calls answer with defaults. */
    public static void unbindFromService(ServiceToken token) {
        if (token == null) {
            return;
        }
        token.mContext.unbindService(token.mBinder);
        synchronized (PlayManager.class) {
            sBindings--;
            if (sBindings <= 0) {
                sBindings = 0;
                sService = null;
            }
        }
    }

    private static final class ServiceBinder implements ServiceConnection {
        private final ServiceConnection mCallback;

        ServiceBinder(ServiceConnection callback) {
            mCallback = callback;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            sService = IMusicService.Stub.asInterface(service);
            if (mCallback != null) {
                mCallback.onServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (mCallback != null) {
                mCallback.onServiceDisconnected(name);
            }
            sService = null;
        }
    }

    /** Plays list from index; the service keeps its own copy of the list as its queue. */
    public static void play(int index, List<MusicBean> list, String pid) {
        IMusicService service = sService;
        if (service == null) {
            return;
        }
        try {
            service.playPlaylist(list, index, pid);
        } catch (RemoteException e) {
            LogUtils.warnTagged(TAG, "play: " + e.getMessage());
        }
    }

    public static void playPause() {
        IMusicService service = sService;
        if (service == null) {
            return;
        }
        try {
            service.playPause();
        } catch (RemoteException e) {
            LogUtils.warnTagged(TAG, "playPause: " + e.getMessage());
        }
    }

    public static boolean isPlaying() {
        IMusicService service = sService;
        if (service == null) {
            return false;
        }
        try {
            return service.isPlaying();
        } catch (RemoteException e) {
            return false;
        }
    }

    /** Milliseconds. */
    public static void seekTo(int position) {
        IMusicService service = sService;
        if (service == null) {
            return;
        }
        try {
            service.seekTo(position);
        } catch (RemoteException e) {
            LogUtils.warnTagged(TAG, "seekTo: " + e.getMessage());
        }
    }

    /** Milliseconds, as the seek bar takes them. */
    public static int getCurrentPosition() {
        IMusicService service = sService;
        if (service == null) {
            return 0;
        }
        try {
            return (int) service.getCurrentPosition();
        } catch (RemoteException e) {
            return 0;
        }
    }

    /** Milliseconds, as the seek bar takes them; 0 until a track is prepared. */
    public static int getDuration() {
        IMusicService service = sService;
        if (service == null) {
            return 0;
        }
        try {
            return (int) service.getDuration();
        } catch (RemoteException e) {
            return 0;
        }
    }

    /** The service's queue (the list itself), or an empty list. */
    public static List<MusicBean> getPlayList() {
        IMusicService service = sService;
        if (service != null) {
            try {
                return service.getPlayQueue();
            } catch (RemoteException e) {
                LogUtils.warnTagged(TAG, "getPlayList: " + e.getMessage());
            }
        }
        return new ArrayList<>();
    }

    /** The current track, or null. */
    public static MusicBean getPlayingMusic() {
        IMusicService service = sService;
        if (service == null) {
            return null;
        }
        try {
            return service.getPlayingMusic();
        } catch (RemoteException e) {
            return null;
        }
    }

    /** The current track's musicId; never null ("" when there is no track), as callers call equals on it. */
    public static String getPlayingId() {
        MusicBean music = getPlayingMusic();
        if (music == null || music.getMusicId() == null) {
            return "";
        }
        return music.getMusicId();
    }

    /** The current track's name, or "". */
    public static String getSongName() {
        IMusicService service = sService;
        if (service == null) {
            return "";
        }
        try {
            String title = service.getTitle();
            return title == null ? "" : title;
        } catch (RemoteException e) {
            return "";
        }
    }
}
