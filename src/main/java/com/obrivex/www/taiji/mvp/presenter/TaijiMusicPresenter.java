package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.presenter.NetMusicPresenter;

/**
 * Loads the online music list (music/music) for NetMusicFragment, under the name Dagger wires; the
 * work is in {@link NetMusicPresenter}.
 */
public class TaijiMusicPresenter extends NetMusicPresenter {
}
