package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of entering an online match (ApplyMatchActivity with VideoUploadPresenter): the video
 * and its cover are uploaded, then the entry fee is paid by Alipay or WeChat.
 */
public interface ApplyMatchContract {

    interface ApplyMatchView extends BaseView {

        /**
         * The Alipay payment went through: the entry is done and the form closes.
         */
        void closePage();

        /**
         * The WeChat payment went through: the user is told the entry is done.
         */
        void showSuccessDialog();
    }
}
