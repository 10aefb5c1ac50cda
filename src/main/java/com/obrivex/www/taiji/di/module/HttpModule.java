/*
 * Builds the networking stack from a Context in three stages. providerOkHttpClient configures an
 * OkHttpClient.Builder, and providerClient turns that builder into a client. provideHttpApi then
 * joins the client with the Retrofit.Builder from providerRetrofitBuild to create the HttpApi
 * implementation. Every call makes fresh builders, so each stage's output must exist before the
 * next stage is called.
 */
package com.obrivex.www.taiji.di.module;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obrivex.www.taiji.common.ApiConstants;
import com.obrivex.www.taiji.data.api.HttpApi;
import com.obrivex.www.taiji.di.inter.TokenInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpModule {

    private Context context;

    /**
     * The name of the response-cache subdirectory under the app's external cache directory.
     */
    private String cacheFile = "http";

    //缓存大小
    private static final int MAX_SIZE = 50 * 1024 * 1024;

    public HttpModule(Context context) {
        this.context = context;
    }


    final OkHttpClient.Builder providerOkHttpClient() {


        //打印网络日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // FLAG_DEBUGGABLE is set only for debuggable builds, so full request and response bodies
        // are logged there and nothing is logged otherwise.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);


        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The cache holds up to MAX_SIZE, 50 × 1024 × 1024 = 52,428,800 bytes. Cookies persist
        // across launches through SharedPreferences. TokenInterceptor is added before the logger,
        // so the logger sees requests after TokenInterceptor has handled them and responses before
        // it does. The connect timeout is 10000 ms, or 10 s, and the other timeouts keep OkHttp's
        // defaults.
        builder.cache(new Cache(new File(context.getExternalCacheDir(),cacheFile),MAX_SIZE))
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context)))
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(loggingInterceptor)
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true);

        return builder;

    }

    final Retrofit.Builder providerRetrofitBuild() {

        // Retrofit rejects a base URL whose path does not end in "/", so ApiConstants.baseUrl must
        // keep that form.
        return new Retrofit.Builder()
                .baseUrl(ApiConstants.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }

    /**
     * Sets the client on the passed builder, mutating it, then builds Retrofit and creates the
     * HttpApi proxy from it.
     */
    final HttpApi provideHttpApi(OkHttpClient okHttpClient,Retrofit.Builder builder) {

        return builder.client(okHttpClient).build().create(HttpApi.class);
    }

    final OkHttpClient providerClient(OkHttpClient.Builder  builder){
        return builder.build();

    }

}
