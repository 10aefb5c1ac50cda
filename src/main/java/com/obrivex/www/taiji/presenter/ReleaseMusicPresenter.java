package com.obrivex.www.taiji.presenter;

/**
 * Uploads a picked song and publishes it (music/release) for ReleaseMusicActivity, under the name
 * Dagger wires; the work is in {@link MusicUploadPresenter}.
 */
public class ReleaseMusicPresenter extends MusicUploadPresenter {
}
