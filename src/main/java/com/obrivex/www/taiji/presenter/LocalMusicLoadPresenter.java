package com.obrivex.www.taiji.presenter;

import android.content.Context;

import com.obrivex.www.taiji.contract.MusicTrackContract.View2;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import io.reactivex.Observable;

public class LocalMusicLoadPresenter extends BasePresenter<View2> {

    /**
     * Reads music stored on the device through LocalMusicSource, then hands the list to
     * MusicConsumer.
     */
    public void loadMusic(Context context) {
        Observable.create(new LocalMusicSource(this, context))
                .compose(this.bindLifecycle())
                .subscribe(new MusicConsumer(this));
    }
}
