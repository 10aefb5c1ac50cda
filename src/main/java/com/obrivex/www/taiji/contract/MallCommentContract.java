package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of reviewing a bought ware (mall/commnet).
 */
public interface MallCommentContract {

    interface MallCommentView extends BaseView {

        /** The review was stored; the screen closes. */
        void onCommentSuccess();
    }
}
