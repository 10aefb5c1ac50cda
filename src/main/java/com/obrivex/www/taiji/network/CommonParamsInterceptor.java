/*
 * Adds the stored session cookie and three common parameters, tjd, token and lang, to every
 * request that passes through. For POST requests the parameters are appended to the body as
 * URL-encoded form fields. GET requests get them as query parameters. Other methods only get the
 * Cookie header. Values are read from ContextPreferences and the app locale at call time, so a
 * changed token applies from the next request.
 */
package com.obrivex.www.taiji.network;

import android.content.Context;

import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ContextPreferences;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class CommonParamsInterceptor implements Interceptor {

    private Context context;
    public CommonParamsInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request oldRequest = chain.request();

        RequestBody requestBody;
        Request.Builder builder = oldRequest.newBuilder();
        String cookies = (String)ContextPreferences.get(context, "cookie", "");
        // The header is added only when a non-empty cookie string was stored, as
        // CookieSaveInterceptor saves it.
        if (cookies != null && !"".equals(cookies)){
            builder.addHeader("Cookie", cookies);
        }

        Map<String, String> params =  new HashMap<>();
        // A missing tjd defaults to 0L and is sent as "0"; a missing token is sent as an empty
        // value.
        Long tjd = (Long)ContextPreferences.get(BaseApp.getInstance(), "tjd", 0L);
        String token = (String)ContextPreferences.get(BaseApp.getInstance(), "token", "");
        params.put("tjd", ""+tjd);
        params.put("token", token);

        // lang is "zh" for a Chinese locale and "en" for any other.
        if (BaseApp.getInstance().isChineseLocale()){
            params.put("lang", "zh");
        }else{
            params.put("lang", "en");
        }


        if ("POST".equalsIgnoreCase(oldRequest.method()) ) {
            FormBody.Builder FormBodyBuilder = new FormBody.Builder();
            Iterator iter = params.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String) entry.getKey();
                String val = (String) entry.getValue();
                FormBodyBuilder.add(key, val);
            }
            FormBody formBody = FormBodyBuilder.build();

            String oldParamsStr = bodyToString(oldRequest.body());
            // The old body is read as UTF-8 text and joined with the encoded params. For example,
            // "a=1" becomes "a=1&tjd=5&token=abc&lang=en", with the order of the three params
            // following unspecified HashMap iteration. An empty or absent body gets no leading
            // "&".
            String newParamsStr = oldParamsStr + (oldParamsStr.length() > 0 ? "&" : "") +bodyToString(formBody);

            // The content type is always replaced with form-urlencoded, whatever the original body
            // type was.
            requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newParamsStr);
            builder.post(requestBody);
        } else if ("GET".equalsIgnoreCase(oldRequest.method())) {
            // The builder keeps any Cookie header added above; only its URL is replaced with one
            // that carries the extra query parameters.
            return chain.proceed(addQueryParams(oldRequest.url().newBuilder(), builder, params));
        }
        return chain.proceed(builder.build());
    }

    private Request addQueryParams(HttpUrl.Builder httpUrl, Request.Builder builder,
                                      Map<String, String> params) {
        if (params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // 新的请求中添加参数
                httpUrl.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(httpUrl.build());
            return builder.build();
        } else {
            return builder.build();
        }

    }

    /**
     * Serializes a body to text; a null body yields an empty string.
     */
    private static String bodyToString(final RequestBody request){
        try {
            final Buffer buffer = new Buffer();
            if(request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

}
