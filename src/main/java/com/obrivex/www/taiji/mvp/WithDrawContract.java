package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * The withdrawal screen (WithDrawActivity) and WithdrawPresenter.
 */
public interface WithDrawContract {

    interface WithDrawView extends BaseView {
        /**
         * The server's answer to wallet/withdraw; status 1 means done.
         */
        void onWithdrawResult(BaseBean<Object> result);
    }
}
