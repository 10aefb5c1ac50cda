package com.obrivex.www.taiji;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.obrivex.www.taiji.player.MusicBean;

import java.util.List;

/**
 * The music service's interface, written by hand in the shape an AIDL compiler gives it: the
 * service hands out a Stub (player.IMusicServiceStub) from onBind, and clients turn the binder back
 * into this interface with Stub.asInterface. The service runs in the app's own process, so the
 * binder is always the local Stub and no cross-process proxy is needed.
 */
public interface IMusicService extends IInterface {

    /** Replaces the queue with playlist and plays the track at index; pid names the list. */
    void playPlaylist(List<MusicBean> playlist, int index, String pid) throws RemoteException;

    void playPause() throws RemoteException;

    void pause() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    /** Milliseconds; dropped (and logged) when no track is loaded. */
    void seekTo(long position) throws RemoteException;

    /** Milliseconds; 0 when nothing is loaded. */
    long getCurrentPosition() throws RemoteException;

    /** Milliseconds; 0 until a track is prepared. */
    long getDuration() throws RemoteException;

    /** The current track, or null. */
    MusicBean getPlayingMusic() throws RemoteException;

    /** The queue. */
    List<MusicBean> getPlayQueue() throws RemoteException;

    /** The current track's name, or "" when there is none. */
    String getTitle() throws RemoteException;

    /** The service side: a Binder that is its own interface. */
    abstract class Stub extends Binder implements IMusicService {
        private static final String DESCRIPTOR = "com.obrivex.www.taiji.IMusicService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The interface behind a binder from this process's service, or null. */
        public static IMusicService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMusicService ? (IMusicService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
