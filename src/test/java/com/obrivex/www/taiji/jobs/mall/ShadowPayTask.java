package com.obrivex.www.taiji.jobs.mall;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps Alipay's SDK off the network in tests: with no Alipay app installed, PayTask.payV2 runs
 * the SDK's own cashier, which posts to Alipay's gateway (mobilegw.alipay.com) and uploads logs.
 * Here payV2 records the order text and answers as Alipay does when the payment is not
 * completed (6001, cancelled by the user).
 */
@Implements(PayTask.class)
public class ShadowPayTask {

    static final List<String> ORDERS = new ArrayList<>();

    @Implementation
    protected void __constructor__(Activity activity) {
    }

    @Implementation
    protected synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        ORDERS.add(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        return result;
    }
}
