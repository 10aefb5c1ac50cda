/*
 * Requests one page of the music list and hands it, with its page number, to NetMusicListObserver.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.MusicContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class NetMusicPresenter extends BasePresenter<MusicContract.MusicView> {

    public void loadMusic(int page) {
        subscribe(httpHelper.music(page),new NetMusicListObserver(this, view, page));
    }

}
