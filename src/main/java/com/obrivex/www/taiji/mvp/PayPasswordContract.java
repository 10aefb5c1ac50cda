package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * The pay-password screen (PayPasswordActivity) and PayPasswordPresenter.
 */
public interface PayPasswordContract {

    interface PayPasswordView extends BaseView {
        /**
         * wallet/password/set succeeded with this password.
         */
        void onPayPasswordSet(String password);
    }
}
