package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * The Alipay account screen (AliWithdrawActivity) and AliNumberPresenter.
 */
public interface AliNumberContract {

    interface AliNumberView extends BaseView {
        /**
         * wallet/info/add accepted these values (in the order they were sent).
         */
        void showAliNumber(String name, String idNo, String alipay);
    }
}
