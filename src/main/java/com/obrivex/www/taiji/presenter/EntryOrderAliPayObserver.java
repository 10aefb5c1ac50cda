/*
 * Finishes an entry-order Alipay payment once the request and the Alipay step have run. A status
 * of 1 or 9000 counts as paid: it toasts success and refreshes the presenter's view. Any other
 * status toasts the bean's message.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class EntryOrderAliPayObserver extends HttpObserver<PayBean> {
    final EntryOrderPresenter presenter;

    EntryOrderAliPayObserver(EntryOrderPresenter presenter, BaseView baseView, boolean showProgress) {
        super(baseView, showProgress);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayBean payBean) {
        handleAliPay(payBean);
    }

    public void handleAliPay(PayBean payBean) {
        // PayCallback.ALIPAY_PAID marks 9000 as Alipay's paid answer elsewhere; 1 is accepted here
        // as well.
        if (payBean.getStatusCode() == 1 || payBean.getStatusCode() == 9000) {
            presenter.view.showToast("支付成功");
            presenter.view.onRefresh();
        } else {
            presenter.view.showToast(payBean.getMsg());
        }
    }
}
