/*
 * Application class that starts the app's libraries at launch, holds app-wide state and links
 * login to push and chat services. attachBaseContext stops the finalizer watchdog and creates the
 * FontManager before onCreate, which sets up the libraries, the DAOs, the static instance and the
 * Dagger component. A LoginSuccess event saves the user, sets the push alias and fetches a chat
 * token that connects RongIM. getCurrentUser repeats the token fetch when it restores a user from
 * the database. A list filled through addActivity serves logout and open checks, and three
 * 120-second countdowns post CountDownEvents while their flags are set.
 */
package com.obrivex.www.taiji.applicatiom;

import android.app.Activity;
import android.content.Context;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.bumptech.glide.request.target.ViewTarget;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.mob.MobSDK;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.crashreport.CrashReport;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.common.ScreenAdapter;
import com.obrivex.www.taiji.common.FontManager;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.data.event.CountDownEvent;
import com.obrivex.www.taiji.data.event.LoginSuccess;
import com.obrivex.www.taiji.data.event.LogonEvent;
import com.obrivex.www.taiji.data.model.RongTocken;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.dao.GroupDao;
import com.obrivex.www.taiji.data.model.dao.UserDao;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.di.component.AppComponent;
import com.obrivex.www.taiji.di.component.DaggerAppComponent;
import com.obrivex.www.taiji.di.module.AppModule;
import com.obrivex.www.taiji.di.module.HttpModule;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.common.ToastUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseApp extends MultiDexApplication implements HasActivityInjector, RongIMClient.ConnectionStatusListener {
    /**
     * Assigned from outside through BaseAppInjectorSetter, which shares this package, and returned
     * by activityInjector.
     */
    DispatchingAndroidInjector<Activity> activityInjector;
    /**
     * Assigned in onCreate, so getInstance returns null before that runs.
     */
    public static BaseApp instance;
    /**
     * Each countdown flag is true from its start method until its countdown posts 0.
     */
    public boolean mailCountingDown ;
    public boolean phoneCountingDown;
    public boolean forgetCountingDown;
    private User user;
    private UserDao userDao;
    private GroupDao groupDao;
    private AppComponent appComponent;
    private HttpHelper httpHelper;
    private FontManager appHelper;
    /**
     * Created on the first addActivity call; volatile so other threads see the list once it
     * exists.
     */
    private volatile List<Activity> activities;
    private OSS ossClient;
    private String logTag = "taijiApp";
    private static Context appContext;

    boolean enabled = true;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the watchdog is stopped and the FontManager
        // exists before any library is set up.
        disableFinalizerWatchdog();
        initUserSettings();
    }


    private void initFileDownloader() {
        FileDownloadLog.NEED_LOG = true;
        // Downloads use a plain URL connection with 15-second connect and read timeouts, and the
        // downloader logs verbosely.
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(new FileDownloadUrlConnection.Creator(
                new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000)
                        .readTimeout(15_000)))
                .commit();
    }

    private void initUserSettings() {
        appHelper = FontManager.create(this);
    }

    public void disableFinalizerWatchdog(){
        try{
            // Finds the watchdog daemon class by name, then calls the stop method declared on its
            // superclass on the class's INSTANCE singleton. Any Throwable, such as a class or
            // field missing on a given runtime, is printed and ignored so startup goes on.
            Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Method method = clazz.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);
            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            method.invoke(field.get(null));
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initLeakCanary();
        initGlideTag();
        com.d.a.e.a_2.a(this);
        EventBus.getDefault().register(this);
        userDao = new UserDao(this);
        groupDao = new GroupDao(this);
        // The static context and instance are set only here, so getAppContext and getInstance
        // return null if called earlier, for example from attachBaseContext.
        appContext = this;
        instance = this;
        ScreenAdapter.init(this, 400f);
        initCrashReport();
        initOssClient();
        MobSDK.init(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        RongIM.init(this);
        RongIM.registerMessageType(com.obrivex.www.taiji.rongcloud.NotificationMessage.class);
        // Connection changes are delivered to this class's onChanged.
        RongIM.setConnectionStatusListener(this);
        // The component must exist before getHttpHelper is called, because that method reads from
        // it.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule(this))
                .build();
        appComponent.inject(this);
        initSmartRefresh();
        initFileDownloader();
    }

    private void initLeakCanary() {
        // Returns early in LeakCanary's own analysis process, so LeakCanary is installed only in
        // the app process.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
    }

    private void initGlideTag() {
        try{
            // Glide keeps its request on views under this tag id; a failure here is only logged,
            // so startup continues.
            ViewTarget.setTagId(R.id.glide_tag);
        }catch (Exception e){
            LogUtils.warn(e.getMessage());
        }
    }

    private void initSmartRefresh() {
        // Every SmartRefreshLayout without its own header gets a MaterialHeader that cycles
        // through these three colors, plus a ClassicsFooter.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((Context context, RefreshLayout layout) -> {
            MaterialHeader header = new MaterialHeader(context);
            header.setColorSchemeResources(new int[]{R.color.colorBlack,R.color.colorAccent,R.color.colorYellow});
            return header;
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((Context context, RefreshLayout layout) -> {
            return new ClassicsFooter(context);
        });
    }

    public static Context getAppContext(){
        return appContext;
    }

    public HttpHelper getHttpHelper(){
        // Reads from the Dagger component on each call and keeps the last result in the field.
        httpHelper = appComponent.getHttpHelper();
        return httpHelper;
    }

    private void initCrashReport() {
        // The third argument turns on the crash library's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    public static BaseApp getInstance() {
        return instance;
    }

    public void logoutAllExcept(Class<? extends Activity> clazz) {
        // Logs out of RongIM before finishing any activity.
        RongIM.getInstance().logout();
        if(activities != null && activities.size() > 0){
            List<Activity> kept = new ArrayList<>();
            for (Activity activity : activities) {
                // Compares exact classes, so subclasses of clazz are finished too.
                if(activity.getClass().equals(clazz)) {
                    kept.add(activity);
                    continue;
                }
                activity.finish();
            }
            // Clearing and refilling after the loop avoids changing the list while iterating it,
            // and leaves only the kept activities.
            activities.clear();
            activities.addAll(kept);
        }
    }

    public void addActivity(Activity act) {
        if (activities == null) {
            activities = new ArrayList<>();
        }
        activities.add(act);
    }

    public void removeActivity(Activity act) {
        if (activities != null)
            activities.remove(act);
    }

    public void startPhoneCountdown(){
        phoneCountingDown = true;
        // One event object is reused: each tick sets its value and posts it again, so a subscriber
        // that keeps the object sees later values.
        CountDownEvent event = new CountDownEvent(0L, CountDownEvent.BY_PHONE);
        // interval emits 0, 1, 2… once a second, the map turns these into 120, 119…, and take(121)
        // stops after 0, so subscribers get 121 events over about two minutes.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(BaseApp::toPhoneRemaining)
                .take(121L)
                .subscribe(l -> postPhoneCountdown(event, l));
    }

    private static Long toPhoneRemaining(Long l) throws Exception {
        return 120 - l;
    }

    private void postPhoneCountdown(CountDownEvent event,Long secondsLeft) throws Exception {
        event.setMills(secondsLeft);
        EventBus.getDefault().post(event);
        // Clears the flag on the last tick, when the value reaches 0.
        if(secondsLeft == 0)
            phoneCountingDown = false;
    }

    /**
     * Same 121-tick countdown from 120 to 0 as the phone one, posted with BY_MAIL and tracked by
     * mailCountingDown.
     */
    public void startMailCountdown() {
        mailCountingDown = true;
        CountDownEvent event = new CountDownEvent(0L, CountDownEvent.BY_MAIL);
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(BaseApp::toMailRemaining)
                .take(121L)
                .subscribe(l -> postMailCountdown(event, l));
    }

    private static Long toMailRemaining(Long l) throws Exception {
        return 120 - l;
    }

    private void postMailCountdown(CountDownEvent event,Long secondsLeft) throws Exception {
        event.setMills(secondsLeft);
        EventBus.getDefault().post(event);
        if(secondsLeft == 0)
            mailCountingDown = false;
    }

    /**
     * Same 121-tick countdown from 120 to 0, posted with BY_FORGET and tracked by
     * forgetCountingDown.
     */
    public void startForgetCountdown() {
        forgetCountingDown = true;
        CountDownEvent event = new CountDownEvent(0L, CountDownEvent.BY_FORGET);
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(BaseApp::toForgetRemaining)
                .take(121L)
                .subscribe(l -> postForgetCountdown(event, l));
    }

    private static Long toForgetRemaining(Long l) throws Exception {
        return 120 - l;
    }

    private void postForgetCountdown(CountDownEvent event,Long secondsLeft) throws Exception {
        event.setMills(secondsLeft);
        EventBus.getDefault().post(event);
        if(secondsLeft == 0)
            forgetCountingDown = false;
    }

    public boolean isMailCountingDown(){
        return mailCountingDown;
    }

    public boolean isPhoneCountingDown(){
        return  phoneCountingDown;
    }

    public void initOssClient() {
        // Signs each content string by asking the server through fetchOssToken, and returns the
        // response data appended to a buffer.
        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                StringBuffer buffer = new StringBuffer();
                // The returned string holds whatever the subscription has appended by the time
                // subscribe returns; on error nothing is appended.
                ApiClient.getInstance()
                        .getSocialApi(getApplicationContext())
                        .fetchOssToken(content)
                        .subscribe(model -> appendModel(buffer, model),e -> logError(e));
                return buffer.toString();
            }

            private void appendModel(StringBuffer buffer, BaseBean<String> model) throws Exception{
                buffer.append(model.getData());
            }

            private void logError(Throwable e) throws Exception {
                e.printStackTrace();
            }
        };
        // Reads the endpoint from the taiji.oss system property and uses the given URL when that
        // property is unset.
        String endpoint = System.getProperty("taiji.oss", "http://localhost:8081");
        ossClient = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
    }

    public OSS getOssClient(){
        return ossClient;
    }

    public boolean isChineseLocale() {

        String language = getLocaleLanguage();
        // Only zh-CN and zh-TW count; for example, Chinese with a Hong Kong region stays "zh" and
        // returns false.
        return language != null && (language.trim().equals("zh-CN") || language.trim().equals("zh-TW"));
    }

    private String getLocaleLanguage() {

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // The country is lowercased so matching ignores case; other regions keep the plain
        // language code, so "pt" with country "AO" returns "pt".
        String country = locale.getCountry().toLowerCase();

        if ("zh".equals(language)) {
            if ("cn".equals(country)) {
                language = "zh-CN";
            } else if ("tw".equals(country)) {
                language = "zh-TW";
            }
        } else if ("pt".equals(language)) {
            if ("br".equals(country)) {
                language = "pt-BR";
            } else if ("pt".equals(country)) {
                language = "pt-PT";
            }
        }
        return language;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccess success) {
        user = success.getUser();
        // The login time is set on the user before it is saved.
        user.setLastLogin(new Date());
        userDao.smartSave(success.getUser());
        // Stores the user's tjd as the last login and marks the session as not logged out; a null
        // role is stored as an empty string.
        ContextPreferences.put(this,"lastLogin",String.valueOf(success.getUser().getTjd()));
        ContextPreferences.put(getInstance(),"logout","false");
        ContextPreferences.put(this, "role", user.getRole() == null ? "" : user.getRole());
        // The alias comes from UserManager.getUserId(), not from the event's user; onAliasSet
        // handles the result.
        JPushInterface.setAlias(this, String.valueOf(UserManager.getUserId()), (i, s, set) -> onAliasSet(i,s,set));
        loadRongToken();
    }

    private void onAliasSet(int errorCode,String alias,Set<String> set) {
        String logs ;
        // Code 0 and code 6002 are logged at info level with success and timeout-retry messages;
        // any other code is logged as an error.
        switch (errorCode) {
            case 0:
                logs = "Set tag and alias success";
                android.util.Log.i(logTag, logs);
                break;
            case 6002:
                logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                android.util.Log.i(logTag, logs);
                break;
            default:
                logs = "Failed with errorCode = " + errorCode;
                android.util.Log.e(logTag, logs);
        }
    }

    private void loadRongToken(){
        // The token fetch runs on the io scheduler and results return on the main thread, where
        // toasts can be shown.
        ApiClient.getInstance()
                  .getSocialApi(this)
                  .fetchRongToken()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(model -> onRongTokenResult(model),e -> onRongTokenError(e));
    }

    private void onRongTokenResult(BaseBean<RongTocken> model)throws Exception{
        // Only status code 1 is treated as success and passes the token to RongIM.connect; any
        // other status shows the server's message.
        if(model.getStatusCode() == 1)
            saveRongToken(model.getData().getToken());
        else
            ToastUtils.show(model.getMsg(), this);
    }

    private void saveRongToken(String token) {
        // No callback is passed, so the connect result is not observed here; later status changes
        // arrive in onChanged.
        RongIM.connect(token, null);
    }

    private void onRongTokenError(Throwable e) throws Exception {
        e.printStackTrace();
        ToastUtils.show(e.toString(), this);
    }

    public User getCurrentUser() {
        // On first access, restores the most recent user from the database and fetches a chat
        // token to reconnect. If none is saved, it returns null without caching, so the next call
        // queries again.
        if (user == null) {
            user = userDao.queryLastUser();
            if (user == null) {
                return null;
            }
            loadRongToken();
        }
        return user;
    }


    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        // Only being logged in from another client is handled, by posting a LogonEvent; all other
        // statuses are ignored.
        switch (connectionStatus){
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                EventBus.getDefault().post(new LogonEvent());
                break;
        }
    }

    public boolean isActivityOpen(Class<? extends Activity> clazz){
        LogUtils.log(clazz.getName());
        if(activities == null)
            return false;
        // Locks the list while scanning; matches the exact class, so a subclass of clazz does not
        // count as open.
        synchronized (activities) {
            boolean isOpen = false;
            for (Activity activity : activities) {
                if (activity.getClass().equals(clazz)) {
                    isOpen = true;
                    break;
                }
            }
            return isOpen;
        }
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtils.warnTagged(logTag, "onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtils.warnTagged(logTag, "onTrimMemory");
    }

    public FontManager getAppHelper() {
        // Recreates the FontManager here if the one from attachBaseContext is missing.
        if(appHelper == null)
            initUserSettings();
        return appHelper;
    }
}
