/*
 * RxJava mapping step for a payment order from the server. When the order status is 1, it runs
 * Alipay with the signed order string. It then reads resultStatus, result and memo from the
 * returned map, logs them and stores memo as the bean's message. It emits the same bean in every
 * case, so other statuses pass through unchanged.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.model.PayBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Map;

class PayResultMapper implements io.reactivex.functions.Function<PayBean, ObservableSource<PayBean>> {
  private final PlayerVideoActivity activity;

  PayResultMapper(PlayerVideoActivity activity) {
    this.activity = activity;
  }

  @Override public ObservableSource<PayBean> apply(PayBean o) throws Exception {
    return parsePayResult((PayBean) o);
  }

  public ObservableSource<PayBean> parsePayResult(PayBean payBean) throws Exception {
    if (payBean.getStatusCode() == 1) {
      // The pay string is params, then &sign=, then the sign: params a=1&b=2 with sign XYZ give
      // a=1&b=2&sign=XYZ.
      String payInfo = payBean.getData().getParams() + "&sign=" + payBean.getData().getSign();
      PayTask task = new PayTask(activity);
      // payV2 waits until the Alipay flow ends, so this mapper has to run off the main thread;
      // true asks Alipay to show its loading indicator.
      Map<String, String> payResult = task.payV2(payInfo, true);
      // Keys missing from the result map leave their value as an empty string.
      String status = "";
      String result = "";
      String memo = "";
      for (String keySet : payResult.keySet()) {
        if (TextUtils.equals(keySet, "resultStatus")) {
          status = payResult.get(keySet);
        } else if (TextUtils.equals(keySet, "result")) {
          result = payResult.get(keySet);
        } else if (TextUtils.equals(keySet, "memo")) {
          memo = payResult.get(keySet);
        }
      }
      payBean.setMsg(memo);
      LogUtils.info(activity.logTag,
          "resultStatus==" + status + "result==" + result + "memo==" + memo);
      LogUtils.debug(activity.logTag, "reluster==");
    }
    return Observable.just(payBean);
  }
}
