package com.obrivex.www.taiji.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.event.WXPayEvent;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.data.model.WechatBean;
import com.obrivex.www.taiji.data.model.WechatPayBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * The pay-channel dialog (支付宝 / 微信, views ll_alipay and ll_wechat of dialog_pay_dialog) and the
 * two pay steps that follow the server's order:
 * <ul>
 * <li>Alipay: {@link #aliPay(PayBean)} hands "params&amp;sign=sign" to Alipay's {@link PayTask}
 * and writes Alipay's answer into the bean: statusCode becomes Alipay's resultStatus (9000 =
 * paid, anything else = not paid) and msg its memo. It blocks until Alipay answers, so it runs
 * in the stream on a worker thread.</li>
 * <li>WeChat: {@link #wechatPay(WechatBean)} / {@link #weChatPay(WechatPayBean)} send a
 * {@link PayReq} to the WeChat app; WeChat answers later with a {@link WXPayEvent}. When the
 * request cannot be sent (no WeChat app), a WXPayEvent with the send-failed code is posted at
 * once, so the screen sees the order unpaid.</li>
 * </ul>
 * The dialog shows on creation; a tap on a channel closes it and is passed, with the tapped view,
 * to the listener set by setOnPayClickListener (or one of its other names).
 */
public class PayCallback {

    private static final String TAG = "PayCallback";
    /** The Alipay status of a completed payment. */
    public static final int ALIPAY_PAID = 9000;
    /** Used when Alipay gives no status at all. */
    public static final int ALIPAY_FAILED = 4000;

    protected final Activity activity;
    private Dialog dialog;
    private View.OnClickListener listener;

    protected PayCallback(Activity activity) {
        this.activity = activity;
        showDialog();
    }

    public static PayCallback create(Activity activity) {
        return new PayCallback(activity);
    }

    public static PayCallback newInstance(Activity activity) {
        return create(activity);
    }

    private void showDialog() {
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_dialog, null);
        content.findViewById(R.id.ll_alipay).setOnClickListener(this::onChannelClick);
        content.findViewById(R.id.ll_wechat).setOnClickListener(this::onChannelClick);
        dialog = new Dialog(activity);
        dialog.setContentView(content);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    private void onChannelClick(View view) {
        View root = view.getRootView();
        boolean alipay = view.getId() == R.id.ll_alipay;
        root.findViewById(R.id.iv_alipay_s).setVisibility(alipay ? View.VISIBLE : View.INVISIBLE);
        root.findViewById(R.id.iv_wechat_s).setVisibility(alipay ? View.INVISIBLE : View.VISIBLE);
        dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    /** The tapped channel view (id ll_alipay or ll_wechat) goes to listener. */
    public void setOnPayClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /** Other names of {@link #setOnPayClickListener}, used by some screens. */
    public void setOnPayChannelClickListener(View.OnClickListener listener) {
        setOnPayClickListener(listener);
    }

    public void setOnPayTypeClickListener(View.OnClickListener listener) {
        setOnPayClickListener(listener);
    }

    public void setOnOptionClickListener(View.OnClickListener listener) {
        setOnPayClickListener(listener);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    /** Closes the dialog and drops the listener (the screen is going away). */
    public void release() {
        dismiss();
        listener = null;
    }

    /**
     * Pays an Alipay order the server made (status 1): Alipay gets params + "&amp;sign=" + sign.
     * Blocks until Alipay answers, so it must not run on the main thread. Alipay's answer replaces
     * the bean's statusCode (its resultStatus: 9000 paid, 6001 cancelled, 4000 failed ...) and msg
     * (its memo), so a payment not completed never reads as success. Returns the same bean.
     */
    public PayBean aliPay(PayBean payBean) {
        if (payBean == null || payBean.getData() == null) {
            return payBean;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Alipay blocks; call aliPay off the main thread");
        }
        String orderInfo = payBean.getData().getParams() + "&sign=" + payBean.getData().getSign();
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        String resultStatus = result == null ? null : result.get("resultStatus");
        String memo = result == null ? null : result.get("memo");
        LogUtils.info(TAG, "resultStatus==" + resultStatus + " memo==" + memo);
        int status;
        try {
            status = Integer.parseInt(resultStatus);
        } catch (NumberFormatException e) {
            status = ALIPAY_FAILED;
        }
        payBean.setStatusCode(status);
        payBean.setMsg(status == ALIPAY_PAID ? "支付成功" : TextUtils.isEmpty(memo) ? "支付未完成" : memo);
        return payBean;
    }

    /** Other names of {@link #aliPay}, used by some callers. */
    public PayBean pay(PayBean payBean) {
        return aliPay(payBean);
    }

    public PayBean onAliPayResult(PayBean payBean) {
        return aliPay(payBean);
    }

    public PayBean onAlipayResult(PayBean payBean) {
        return aliPay(payBean);
    }

    /** Sends the WeChat order of bean (status 1) to the WeChat app. */
    public void wechatPay(WechatBean bean) {
        if (bean.getData() == null) {
            ToastUtils.show(bean.getMsg());
            return;
        }
        weChatPay(bean.getData());
    }

    /** Other name of {@link #wechatPay(WechatBean)}. */
    public void onWechatOrder(WechatBean bean) {
        wechatPay(bean);
    }

    /** Sends a WeChat order (the data of a status-1 answer) to the WeChat app. */
    public void weChatPay(WechatPayBean d) {
        if (d == null) {
            EventBus.getDefault().post(new WXPayEvent(BaseResp.ErrCode.ERR_COMM));
            return;
        }
        sendWechat(d.getAppid(), d.getPartnerid(), d.getPrepayid(), d.getNoncestr(), d.getTimestamp(),
                d.getPackageValue(), d.getSign());
    }

    /** Other names of {@link #weChatPay(WechatPayBean)}. */
    public void pay(WechatPayBean d) {
        weChatPay(d);
    }

    public void onWechatPayResult(WechatPayBean d) {
        weChatPay(d);
    }

    private void sendWechat(String appId, String partnerId, String prepayId, String nonceStr,
                            String timeStamp, String packageValue, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        req.extData = "app data";
        boolean sent = api.isWXAppInstalled() && api.sendReq(req);
        LogUtils.info(TAG, "wechat sendReq==" + sent);
        if (!sent) {
            // No WeChat app took the order: it stays unpaid, and the screen hears it at once.
            ToastUtils.show("未安装微信，无法完成支付");
            EventBus.getDefault().post(new WXPayEvent(BaseResp.ErrCode.ERR_SENT_FAILED));
        }
    }
}
