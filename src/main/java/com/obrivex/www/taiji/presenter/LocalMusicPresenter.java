package com.obrivex.www.taiji.presenter;

/**
 * Reads the songs on the device for LocalMusicActivity, under the name Dagger wires; the work is
 * in {@link LocalMusicLoadPresenter}.
 */
public class LocalMusicPresenter extends LocalMusicLoadPresenter {
}
