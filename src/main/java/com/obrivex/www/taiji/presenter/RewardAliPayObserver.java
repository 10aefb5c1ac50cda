/*
 * Finishes an Alipay reward for VideoPresenter by showing the gift on the video view once the pay
 * reply reports success.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.GiftBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.mvp.VideoContract.VideoView;
import com.obrivex.www.taiji.ui.base.BaseView;

class RewardAliPayObserver extends HttpObserver {
    final GiftBean gift;
    final int position;
    final VideoPresenter presenter;

    RewardAliPayObserver(VideoPresenter presenter, BaseView view, GiftBean gift, int position) {
        super(view);
        this.presenter = presenter;
        this.gift = gift;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        onPay((PayBean) o);
    }

    public void onPay(PayBean payBean) {
        // A null reply is ignored. Status 1 or 9000 calls showReward with the gift and position
        // captured at construction, and any other code shows the message. The cast to VideoView
        // matches the view type that VideoPresenter declares.
        if (payBean != null) {
            if (payBean.getStatusCode() == 1 || payBean.getStatusCode() == 9000) {
                ((VideoView) presenter.view).showReward(gift, position);
            } else {
                ((VideoView) presenter.view).showToast(payBean.getMsg());
            }
        }
    }
}
