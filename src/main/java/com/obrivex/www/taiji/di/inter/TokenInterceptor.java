/*
 * Puts the user's tjd and token from UserManager on outgoing requests, but only when tjd is
 * nonzero and the token is non-empty; otherwise the request passes through as it is. POST gets
 * these plus lang (zh or en, by BaseApp's locale check), appended as form text to the old body.
 * GET gets tjd and token, without lang, as query parameters. Other methods go out unchanged.
 */
package com.obrivex.www.taiji.di.inter;

import android.text.TextUtils;

import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.UserManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Adds the logged-in user's tjd and token to POST form bodies and GET query strings.
 */
public class TokenInterceptor
  implements Interceptor
{
  public static String TAG = "tokenInterceptor";
  
  @Override
  public Response intercept(Interceptor.Chain chain)
    throws IOException
  {
    Request request = chain.request();
    // HashMap, so the order in which the added parameters appear in the output is not fixed.
    Map<String, String> paramMap = new HashMap();
    
    String token = UserManager.getToken();
    long tjd = UserManager.getTjd();
    
    if ((tjd != 0L) && (!TextUtils.isEmpty(token)))
    {
      paramMap.put("tjd", tjd + "");
      paramMap.put("token", token);
      Request.Builder builder = request.newBuilder();
      if ("POST".equalsIgnoreCase(request.method()))
      {
        if (BaseApp.getInstance().isChineseLocale()) {
          paramMap.put("lang", "zh");
        } else {
          paramMap.put("lang", "en");
        }
        FormBody.Builder formBody = new FormBody.Builder();
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
          formBody.add(entry.getKey(), entry.getValue());
        }
        String formBodyString = body2String(formBody.build());
        String oldbody = body2String(request.body());
        
        // The & is added only when the old body has text. An empty body gives
        // tjd=7&token=abc&lang=en, while a=1 gives a=1&tjd=7&token=abc&lang=en, in varying order.
        // The result is labelled form-urlencoded whatever the original content type was.
        String newParamsBody = oldbody + (oldbody.length() > 0 ? "&" : "") + formBodyString;
        
        LogUtils.debug(TAG, "oldBody==\n" + oldbody);
        
        builder.url(request.url());
        builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newParamsBody));
        
        return chain.proceed(builder.build());
      }
      if ("GET".equalsIgnoreCase(request.method()))
      {
        HttpUrl.Builder newBuilder = request.url().newBuilder();
        // addQueryParameter appends, so a tjd or token already in the URL stays and a second copy
        // is added.
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
          newBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        builder.url(newBuilder.build());
      }
      return chain.proceed(builder.build());
    }
    return chain.proceed(request);
  }
  
  /**
   * Reads a body as UTF-8 text through an okio Buffer. A null body or an IOException gives "", so
   * the POST then carries only the added parameters.
   */
  public String body2String(RequestBody request)
  {
    Buffer buffer = new Buffer();
    if (request != null) {
      try
      {
        request.writeTo(buffer);
        return buffer.readUtf8();
      }
      catch (IOException e)
      {
        e.printStackTrace();
        LogUtils.error(TAG, e.getMessage());
      }
    }
    return "";
  }
}
