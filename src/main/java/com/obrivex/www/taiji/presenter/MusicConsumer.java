/*
 * An RxJava consumer that passes a loaded music list to LocalMusicLoadPresenter's view.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.Music;

import io.reactivex.functions.Consumer;

import java.util.List;

class MusicConsumer implements Consumer {
    final LocalMusicLoadPresenter presenter;

    MusicConsumer(LocalMusicLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        showMusic((List<Music>) o);
    }

    public void showMusic(List<Music> musics) throws Exception {
        presenter.view.showMusic(musics);
    }
}
