package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Publishing an offline match.
 */
public interface PublishGameContract {

    interface PublishGameView extends BaseView {
        /**
         * The match was published; the form closes.
         */
        void close();
    }
}
