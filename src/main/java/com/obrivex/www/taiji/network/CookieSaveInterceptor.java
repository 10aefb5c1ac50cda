/*
 * Persists the session cookies from each response that carries Set-Cookie headers, so that
 * CommonParamsInterceptor can send them on later requests.
 */
package com.obrivex.www.taiji.network;

import android.content.Context;

import com.obrivex.www.taiji.common.ContextPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CookieSaveInterceptor implements Interceptor {

    private Context context;

    public CookieSaveInterceptor(Context context){
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {


        Response response = chain.proceed(chain.request());

        // Only the name=value part before the first ';' is kept, joined with a trailing ';': "a=1;
        // Path=/" and "b=2; HttpOnly" give "a=1;b=2;". The stored value is overwritten, dropping
        // cookies absent from this response.
        if (!response.headers("Set-Cookie").isEmpty()){
            StringBuffer sessionBuffer = new StringBuffer();
            for (String session:response.headers("Set-Cookie")){
                try {
                    sessionBuffer.append(session.split(";")[0]).append(";");
                }catch (Exception e){
                    continue;
                }
            }
            ContextPreferences.put(context, "cookie", sessionBuffer.toString());
        }

        return response;
    }
}
