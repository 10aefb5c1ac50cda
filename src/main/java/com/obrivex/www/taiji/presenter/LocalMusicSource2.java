package com.obrivex.www.taiji.presenter;

import android.content.Context;

import com.obrivex.www.taiji.common.MusicUtils;
import com.obrivex.www.taiji.data.model.Music;

import io.reactivex.h_2;
import io.reactivex.i;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads local music through MusicUtils.getLocalMusic, using the Context it was given.
 */
class LocalMusicSource2 implements i<List<Music>> {
    final MusicPresenter2 presenter;
    final Context context;

    LocalMusicSource2(MusicPresenter2 presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void subscribe(h_2<List<Music>> emitter) throws Exception {
        List<Music> musics = MusicUtils.getLocalMusic(context);
        // A null result from getLocalMusic is replaced by an empty list, so the value passed on is
        // never null.
        emitter.a(musics == null ? new ArrayList<>() : musics);
        emitter.c();
    }
}
