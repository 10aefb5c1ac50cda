/*
 * Stand-in for the Alipay SDK's payment task. Alipay is a billing service that can't be had here
 * (with no Alipay app installed the served SDK would open its own checkout against Alipay's
 * servers), so this stand-in always answers unpaid: resultStatus 6001, the answer Alipay gives
 * when the payment is not completed.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
