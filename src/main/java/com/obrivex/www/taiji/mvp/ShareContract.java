package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * The share-to-moments screen (ShareActivity) and SharePresenter.
 */
public interface ShareContract {

    interface ShareView extends BaseView {
        /**
         * topic/share succeeded.
         */
        void onShareSuccess();
    }
}
