package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of promoting a ware as a mall advert (mall/releaseAdvert).
 */
public interface AuditContract {

    interface AuditView extends BaseView {

        /** The advert was accepted; the screen closes. */
        void closePage();

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
