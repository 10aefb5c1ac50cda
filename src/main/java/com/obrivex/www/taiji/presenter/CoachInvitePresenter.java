/*
 * Searches coaches page by page and starts paid coach invitations through WeChat or Alipay,
 * reporting results to its view. findCoach calls finishLoad after the success branch, the failure
 * branch and errors alike. bindInviteButtons must run before any invite, since it builds the
 * PayCallback whose button clicks choose the payment route. detachView releases that PayCallback.
 */
package com.obrivex.www.taiji.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.data.model.WechatBean;
import com.obrivex.www.taiji.mvp.CoachInviteContract;
import com.obrivex.www.taiji.ui.activity.AddCoachListActivity;
import com.obrivex.www.taiji.ui.base.BasePresenter;
import com.obrivex.www.taiji.ui.util.PayCallback;

import java.util.List;

import io.reactivex.functions.Consumer;

public class CoachInvitePresenter extends BasePresenter<CoachInviteContract.View> {

    // page == 0 requests the first page
    @SuppressLint("CheckResult")
    public void findCoach(String text, int page) {
        httpHelper.findCoach(text, page)
                .compose(transformer())
                .subscribe((Consumer<BaseBean>) bean -> {
                    // Only a present response with status code 1 counts as success. For example,
                    // page 0 with status 1 leads to showCoaches(true, coaches) and then
                    // finishLoad(true, true).
                    boolean isList = bean != null && bean.getStatusCode() == 1;
                    if (isList) {
                        // This is a raw cast: the element type of the data is not checked here.
                        List coaches = (List) bean.getData();
                        view.showCoaches(page == 0, coaches);
                    } else {
                        view.onRequestFailed(bean.getStatusCode(), bean.getMsg());
                        handleInvalidCode(bean.getCode());
                    }
                    view.finishLoad(page == 0, isList);
                }, (Consumer<Throwable>) e -> {
                    errorConsumer.accept(e);
                    view.finishLoad(page == 0, false);
                });
    }

    /**
     * The click listener reads this field at each press, and detachView clears it.
     */
    private PayCallback payHelper;

    public void bindInviteButtons(AddCoachListActivity host, String invitedId, String buyId, String matchId) {
        payHelper = PayCallback.create(host);
        // A click on any id other than the two pay rows falls through the switch and does nothing.
        payHelper.setOnPayClickListener(v -> {
            switch (v.getId()) {
                case R.id.ll_wechat:
                    inviteByWechat(payHelper, invitedId, buyId, matchId);
                    break;
                case R.id.ll_alipay:
                    inviteByAlipay(payHelper, invitedId, buyId, matchId);
                    break;
            }
        });
    }

    // Without a buy id the invite is paid for the match video, otherwise for the purchase
    @SuppressLint("CheckResult")
    private void inviteByAlipay(PayCallback h, String invitedId, String buyId, String matchId) {
        // TextUtils.isEmpty treats a null or empty buyId alike, and either one selects the match
        // video invite. On status 1 the map step hands the response to aliPay, and aliPay's result
        // replaces it. On any other status the response passes through unchanged, and the message
        // of whichever bean arrives is toasted.
        if (TextUtils.isEmpty(buyId))
            httpHelper
                    .aliVideoInvite(invitedId, matchId)
                    .map(r -> r.getStatusCode() == 1 ? h.aliPay(r) : r)
                    .compose(transformer())
                    .subscribe((Consumer<PayBean>) s -> ToastUtils.show(s.getMsg()), (Consumer<Throwable>) errorConsumer::accept);
        else
            httpHelper
                    .aliBuyInvite(invitedId, buyId)
                    .map(r -> r.getStatusCode() == 1 ? h.aliPay(r) : r)
                    .compose(transformer())
                    .subscribe((Consumer<PayBean>) s -> ToastUtils.show(s.getMsg()), (Consumer<Throwable>) errorConsumer::accept);
    }

    /**
     * Unlike the Alipay path, the pay call is made in the subscriber rather than in a map step. A
     * failed status goes to view.showMessage instead of a toast.
     */
    @SuppressLint("CheckResult")
    private void inviteByWechat(PayCallback h, String invitedId, String buyId, String matchId) {
        if (TextUtils.isEmpty(buyId))
            httpHelper
                    .wechatVideoInvite(invitedId, matchId)
                    .compose(transformer())
                    .subscribe((Consumer<WechatBean>) r -> {
                        if (r.getStatusCode() == 1)
                            h.wechatPay(r);
                        else
                            view.showMessage(r.getMsg());
                    }, (Consumer<Throwable>) errorConsumer::accept);
        else
            httpHelper
                    .wechatBuyInvite(invitedId, buyId)
                    .compose(transformer())
                    .subscribe((Consumer<WechatBean>) r -> {
                        if (r.getStatusCode() == 1)
                            h.wechatPay(r);
                        else
                            view.showMessage(r.getMsg());
                    }, (Consumer<Throwable>) errorConsumer::accept);
    }

    @Override
    public void detachView() {
        // The base detach runs first, and then the PayCallback built from the host activity is
        // released.
        super.detachView();
        payHelper = null;
    }
}
