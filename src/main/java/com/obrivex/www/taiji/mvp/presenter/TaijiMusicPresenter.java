package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.presenter.MusicPresenter4;

/**
 * Loads the online music list (music/music) for NetMusicFragment, under the name Dagger wires; the
 * work is in {@link MusicPresenter4}.
 */
public class TaijiMusicPresenter extends MusicPresenter4 {
}
