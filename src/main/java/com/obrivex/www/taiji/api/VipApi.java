/*
 * Retrofit endpoints for buying VIP, each sending type and star as form fields. The plain route
 * answers with PayBean and the wechat route with WechatBean.
 */
package com.obrivex.www.taiji.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.data.model.WechatBean;

import io.reactivex.Observable;

public interface VipApi {
    @FormUrlEncoded
    @POST("vip/buy_vip")
    Observable<PayBean> buyVip(@Field("type") String type, @Field("star") String star);

    @FormUrlEncoded
    @POST("vip/wechat_buy_vip")
    Observable<WechatBean> buyVipByWechat(@Field("type") String type, @Field("star") String star);
}
