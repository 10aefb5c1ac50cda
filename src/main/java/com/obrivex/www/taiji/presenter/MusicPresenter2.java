package com.obrivex.www.taiji.presenter;

import android.content.Context;

import com.obrivex.www.taiji.contract.MusicContract.MusicView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import io.reactivex.g_2;

public class MusicPresenter2 extends BasePresenter<MusicView> {

    /**
     * Reads music stored on the device through LocalMusicSource2, then hands the list to
     * MusicConsumer.
     */
    public void loadMusic(Context context) {
        g_2.a(new LocalMusicSource2(this, context))
                .a(this.bindLifecycle())
                .c(new MusicConsumer(this));
    }
}
