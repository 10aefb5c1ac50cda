/*
 * Hands the WeChat pay order, returned for a video reward, to the PayCallback given by
 * VideoPresenter.rewardVideo.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.WechatPayBean;
import com.obrivex.www.taiji.mvp.VideoContract.VideoView;
import com.obrivex.www.taiji.ui.base.BaseView;
import com.obrivex.www.taiji.ui.util.PayCallback;

class RewardWeChatObserver extends HttpObserver {
    final PayCallback payCallback;
    final VideoPresenter presenter;

    RewardWeChatObserver(VideoPresenter presenter, BaseView view, boolean retry, PayCallback callback) {
        super(view, retry);
        this.presenter = presenter;
        this.payCallback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        onWechatPay((BaseBean<WechatPayBean>) o);
    }

    public void onWechatPay(BaseBean<WechatPayBean> bean) {
        // Only status code 1 reaches the callback, which receives the WechatPayBean data; any
        // other code shows the server message. This observer never calls showReward itself.
        if (bean.getStatusCode() == 1) {
            payCallback.onWechatPayResult(bean.getData());
        } else {
            ((VideoView) presenter.view).showToast(bean.getMsg());
        }
    }
}
