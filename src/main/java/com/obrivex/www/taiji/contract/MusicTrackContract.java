package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.Music;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the device song picker (LocalMusicActivity).
 */
public interface MusicTrackContract {

    interface View2 extends BaseView {

        /**
         * The songs found on the device.
         */
        void showTracks(List<Music> data);

        default void showMusic(List<Music> musics) {
            showTracks(musics);
        }
    }
}
