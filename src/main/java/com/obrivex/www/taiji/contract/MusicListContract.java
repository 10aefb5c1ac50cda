package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the music home page (TaijiMusicActivity).
 */
public interface MusicListContract {

    interface View2 extends BaseView {

        /**
         * One page of songs; refresh is true for page 1, which replaces the rows.
         */
        void showMusic(boolean refresh, List<MusicBean> musics);
    }
}
