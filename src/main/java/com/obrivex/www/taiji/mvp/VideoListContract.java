package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.QGVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of a hall's paged video list (a hall's videos, a search in them, the user's collected
 * hall videos) and of the hall detail screen, which also applies to join the hall.
 */
public interface VideoListContract {

    interface VideoListView extends BaseView {

        /**
         * One page of videos; refresh is true for page 1, which replaces the rows.
         */
        void showQGVideos(boolean refresh, List<QGVideoBean> videos);

        /**
         * The list has no videos at all.
         */
        void onEmpty();

        /**
         * A page request ended; the screens finish their refresh or load-more with it.
         */
        default void finishLoad(boolean refresh, boolean success) {
            toggleLoading(refresh, success);
        }

        default void setData(boolean refresh, List<QGVideoBean> videos) {
            showQGVideos(refresh, videos);
        }

        default void showMessage(String msg) {
            showToast(msg);
        }

        /**
         * The application to join the hall was accepted by the server.
         */
        default void onAuditSuccess() {
        }
    }
}
