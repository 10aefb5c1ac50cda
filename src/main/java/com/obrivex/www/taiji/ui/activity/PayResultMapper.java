/*
 * Turns a payment order from the server into an Alipay payment inside an RxJava chain. When the
 * order's status code is 1, its params with the sign appended go to the Alipay PayTask, the memo
 * from the returned map is copied into the bean's message and the result is logged. Any other
 * status passes the bean through untouched. The same bean is always re-emitted as a single-item
 * Observable, which fits a flatMap step.
 */
package com.obrivex.www.taiji.ui.activity;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.model.PayBean;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Map;

/**
 * 支付结果映射
 */
class PayResultMapper implements Function {
    final QGPlayerVideoActivity activity;

    PayResultMapper(QGPlayerVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return checkPayResult((PayBean) o);
    }

    public ObservableSource<PayBean> checkPayResult(PayBean payBean) throws Exception {

        if (payBean.getStatusCode() == 1) {

            String payData = payBean.getData().getParams();
            payData += "&sign=" + payBean.getData().getSign();
            PayTask alipay = new PayTask(activity);
            Map<String, String> reluster = alipay.payV2(payData, true);

            String resultStatus = "";
            String result = "";
            String memo = "";
            // Keys other than resultStatus, result and memo are ignored, and a missing key leaves
            // its value as the empty string.
            for (String key : reluster.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = reluster.get(key);
                    continue;
                }
                if (TextUtils.equals(key, "result")) {
                    result = reluster.get(key);
                    continue;
                }
                if (TextUtils.equals(key, "memo")) {
                    memo = reluster.get(key);
                }
            }

            payBean.setMsg(memo);

            LogUtils.info(activity.logTag, "resultStatus==" + resultStatus + "result==" + result + "memo==" + memo);

            LogUtils.debug(activity.logTag, "reluster==");
        }

        return Observable.just(payBean);
    }
}
