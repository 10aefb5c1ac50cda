package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contracts of the two music lists of the music page: the online one and the downloaded one.
 */
public interface MusicContract {

    /**
     * The online music list (NetMusicFragment).
     */
    interface MusicView extends BaseView {

        /**
         * One page of songs; fresh is true for page 1, which replaces the rows.
         */
        void showMusicList(boolean fresh, List<MusicBean> musics);

        /**
         * A page request ended; the screen finishes its refresh or load-more with it.
         */
        void finishRefresh(boolean fresh, boolean success);

        default void finishLoad(boolean fresh, boolean success) {
            finishRefresh(fresh, success);
        }

        default void showList(boolean fresh, List<MusicBean> musics) {
            showMusicList(fresh, musics);
        }

        default void showMessage(String msg) {
            showToast(msg);
        }
    }

    /**
     * The downloaded music list (DownLoadMusicFragment).
     */
    interface View2 extends BaseView {

        /**
         * All downloaded songs.
         */
        void showMusicList(List<MusicBean> beans);

        /**
         * A song was deleted (true) or could not be (false).
         */
        void onMusicToggle(Boolean isSuccess);
    }
}
