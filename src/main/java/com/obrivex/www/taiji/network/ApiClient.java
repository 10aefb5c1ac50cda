/*
 * Central factory for the app's Retrofit service interfaces. getInstance returns a process-wide
 * singleton that is created lazily. Each getter creates its service once from one shared Retrofit.
 * That Retrofit's OkHttp client adds the stored cookie and the common parameters to requests,
 * saves returned cookies and caches responses on disk. getDownloadApi instead builds a fresh
 * Retrofit and client on every call, wired to a progress listener. Every Context argument is
 * replaced by BaseApp.getAppContext() before use.
 */
package com.obrivex.www.taiji.network;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ApiConstants;
import com.obrivex.www.taiji.api.GroupApi;
import com.obrivex.www.taiji.api.NewsApi;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.api.TopicApi;
import com.obrivex.www.taiji.api.VersionApi;
import com.obrivex.www.taiji.api.VideoApi;
import com.obrivex.www.taiji.api.VipApi;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Evaluated when the singleton is constructed, so BaseApp.getInstance() must already be usable
     * by the first getInstance() call; responses are kept in HttpCache under the app cache
     * directory.
     */
    File cacheDir = new File(BaseApp.getInstance().getCacheDir().getAbsolutePath(),
            "HttpCache");
    /**
     * 10*1024*1024 = 10,485,760 bytes; this one Cache instance is shared by both clients built in
     * this class.
     */
    Cache httpCache = new Cache(
            cacheDir,10*1024*1024);

    /**
     * volatile so that the double-checked locking in buildRetrofit hands other threads a fully
     * built instance.
     */
    private volatile Retrofit retrofit;
    /**
     * Each service field is filled on the first call to its getter and returned from then on.
     */
    private NewsApi dService;
    private SocialApi kService;
    private VideoApi mService;
    private GroupApi bService;
    private VipApi qService;
    private TopicApi cService;
    private VersionApi lService;

    /**
     * Private so that the only instance is the one in SingletonHolder.
     */
    private ApiClient(){}

    private Retrofit buildRetrofit(Context context){
        context = BaseApp.getAppContext();
        // The unlocked check skips synchronization once retrofit is built; the locked re-check
        // stops two racing threads from each building one.
        if (retrofit == null) {
            synchronized (this) {
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .client(buildClient(context))
                            .baseUrl(ApiConstants.BASE_URL)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    private OkHttpClient buildClient(Context context){
        context = BaseApp.getAppContext();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Requests carry the cookie and token, so they are not logged
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Interceptors run in the order added. CookieSaveInterceptor wraps the others, so it
        // stores Set-Cookie values from the response after CommonParamsInterceptor has added the
        // cookie and parameters to the request.
        return new OkHttpClient.Builder()
                .addInterceptor(new CookieSaveInterceptor(context))
                .addInterceptor(new CommonParamsInterceptor(context))
                .addInterceptor(loggingInterceptor)
                .connectTimeout(5000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .cache(httpCache)
                .build();
    }

    private OkHttpClient buildProgressClient(Context context, final ProgressResponseBody.ProgressListener listener){


        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Only ProgressInterceptor is added here, so requests through this client carry neither
        // the stored cookie nor the tjd, token and lang parameters, and their cookies are not
        // saved.
        return new OkHttpClient.Builder()
                .connectTimeout(5000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new ProgressInterceptor(listener))
                .retryOnConnectionFailure(true)
                .cache(httpCache)
                .build();
    }
    /**
     * Not cached, because each Retrofit is tied to the client that carries the caller's listener.
     */
    private Retrofit buildProgressRetrofit(Context context, final ProgressResponseBody.ProgressListener listener){
        context = BaseApp.getAppContext();

        return new Retrofit.Builder()
                .client(buildProgressClient(context, listener))
                .baseUrl(ApiConstants.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static ApiClient getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: class initialization creates INSTANCE once, on the first getInstance call, and
     * the JVM makes this thread-safe.
     */
    private static class SingletonHolder{
        private static final ApiClient INSTANCE = new ApiClient();
    }

    /**
     * Same lazy pattern as the other getters: the service is created from the shared Retrofit on
     * the first call and reused afterwards.
     */
    public SocialApi getSocialApi(Context context){
        context = BaseApp.getAppContext();
        if (kService == null){
            kService = buildRetrofit(context).create(SocialApi.class);
        }
        return kService;
    }

    public NewsApi getNewsApi(Context context){
        context = BaseApp.getAppContext();
        if (dService == null){
            dService = buildRetrofit(context).create(NewsApi.class);
        }
        return dService;
    }

    public VideoApi getVideoApi(Context context){
        context = BaseApp.getAppContext();
        if (mService == null){
            mService = buildRetrofit(context).create(VideoApi.class);
        }
        return mService;
    }

    public GroupApi getGroupApi(Context context){
        context = BaseApp.getAppContext();
        if (bService == null){
            bService = buildRetrofit(context).create(GroupApi.class);
        }
        return bService;
    }

    public VipApi getVipApi(Context context){
        context = BaseApp.getAppContext();
        if (qService == null){
            qService = buildRetrofit(context).create(VipApi.class);
        }
        return qService;
    }

    public TopicApi getTopicApi(Context context){
        context = BaseApp.getAppContext();
        if (cService == null){
            cService = buildRetrofit(context).create(TopicApi.class);
        }
        return cService;
    }

    public VersionApi getVersionApi(Context context){
        context = BaseApp.getAppContext();
        if (lService == null){
            lService = buildRetrofit(context).create(VersionApi.class);
        }
        return lService;
    }

    /**
     * Returns a new VersionApi on every call. Its client reports progress to listener for every
     * response body, and it shares only the disk cache with the other services.
     */
    public VersionApi getDownloadApi(Context context, final ProgressResponseBody.ProgressListener listener){
        context = BaseApp.getAppContext();
        return buildProgressRetrofit(context, listener).create(VersionApi.class);
    }

}
