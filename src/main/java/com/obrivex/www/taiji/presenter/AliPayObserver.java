/*
 * Handles the Alipay entry response for MatchEntryPresenter by turning its status code into a
 * toast, and also calls onActionDone on success.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * 支付宝付款回调
 */

class AliPayObserver extends HttpObserver{
     final MatchEntryPresenter presenter;

    AliPayObserver(MatchEntryPresenter presenter, BaseView v, boolean showLoading) {
        super(v, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        onAliPayResult((PayBean) data);
    }

    public void onAliPayResult(PayBean data) {
        // Both 1 and 9000 count as success. For example, 9000 shows the fixed success toast and
        // calls onActionDone, while any other code shows the server's message.
        if (data.getStatusCode() != 1 && data.getStatusCode() != 9000){
            presenter.view.showToast(data.getMsg());
        }else {
            presenter.view.showToast("支付成功");
            presenter.view.onActionDone();
        }
    }
}
