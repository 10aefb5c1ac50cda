package com.obrivex.www.taiji.presenter;

/**
 * Reads the songs on the device for LocalMusicActivity, under the name Dagger wires; the work is
 * in {@link MusicPresenter2}.
 */
public class LocalMusicPresenter extends MusicPresenter2 {
}
