/*
 * Reads the device's music library when the Observable built in LocalMusicLoadPresenter.loadMusic
 * is subscribed, emitting the full list as a single item and then completing.
 */
package com.obrivex.www.taiji.presenter;

import android.content.Context;

import com.obrivex.www.taiji.common.MusicUtils;
import com.obrivex.www.taiji.data.model.Music;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class LocalMusicSource implements ObservableOnSubscribe<List<Music>> {
    final LocalMusicLoadPresenter presenter;
    final Context context;

    LocalMusicSource(LocalMusicLoadPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Music>> emitter) throws Exception {
        List<Music> musics = MusicUtils.getLocalMusic(context);
        // A null result from MusicUtils becomes an empty list, so downstream always receives a
        // list rather than null.
        emitter.onNext(musics == null ? new ArrayList<>() : musics);
        emitter.onComplete();
    }
}
