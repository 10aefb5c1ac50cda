package com.obrivex.www.taiji.presenter.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;

import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.event.OnClickEvent;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * An Activity that is the presenter of its own screen: it makes the view class named by
 * {@link #getViewClass}, shows it, and receives the clicks the view binds (as {@link #onClick}).
 */
public abstract class BasePresenter<V extends BaseFragment> extends RxAppCompatActivity {

    /** The view. Screens written at different times call it by these four names; all hold it. */
    public V view, mView, mvpView, viewDelegate;
    protected String tag = getClass().getSimpleName();
    public ErrorConsumer errorConsumer = new ErrorConsumer();

    public abstract Class<V> getViewClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTranslucent()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // In the app's list of open screens, which a logout closes.
        BaseApp.getInstance().addActivity(this);
        view = mView = mvpView = viewDelegate = newView(getViewClass());
        view.create(getLayoutInflater(), this);
        setContentView(view.getRootView());
        EventBus.getDefault().register(this);
        initData();
    }

    static <V> V newView(Class<V> viewClass) {
        try {
            return viewClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot make " + viewClass, e);
        }
    }

    /** Runs once the view is built. Screens extend this or one of the older names it leads to. */
    public void initData() {
        onInit();
    }

    public void onInit() {
        onViewReady();
    }

    public void onViewReady() {
        onReady();
    }

    public void onReady() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewClickEvent(OnClickEvent event) {
        if (event.getMvpView() == view) {
            onClick(event.getClickView());
        }
    }

    /** A click on a view the view class bound; extend this or one of the older names it leads to. */
    protected void onClick(View v) {
        onViewClick(v);
    }

    protected void onViewClick(View v) {
        onViewClicked(v);
    }

    protected void onViewClicked(View v) {
        handleClick(v);
    }

    protected void handleClick(View v) {
    }

    /** A menu resource for the toolbar, or 0 for none. */
    protected int getMenuResId() {
        return 0;
    }

    /** Whether the content is drawn under a translucent status bar. */
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getMenuResId() != 0) {
            getMenuInflater().inflate(getMenuResId(), menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    /** Requests on io, results on the main thread, ended with this screen. */
    public <T> ObservableTransformer<T, T> composeTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<T>bindToLifecycle());
    }

    public <T> ObservableTransformer<T, T> rxTransformer() {
        return composeTransformer();
    }

    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return composeTransformer();
    }

    public <T> ObservableTransformer<T, T> transformer() {
        return composeTransformer();
    }

    protected void launchActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    protected void openActivity(Class<? extends Activity> activityClass) {
        launchActivity(activityClass);
    }

    protected void openActivity(Class<? extends Activity> activityClass, Bundle extras) {
        startActivity(new Intent(this, activityClass).putExtras(extras));
    }

    @Override
    protected void onPause() {
        super.onPause();
        view.onPause();
    }

    @Override
    protected void onDestroy() {
        BaseApp.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
        view.onDestroyView();
        release();
        super.onDestroy();
    }

    /** Frees what the screen holds; extend this or one of the older names it leads to. */
    public void release() {
        onPresenterDestroy();
    }

    public void onPresenterDestroy() {
        onPresenterDetached();
    }

    public void onPresenterDetached() {
    }

    /** Shows a short message for a failed request. */
    public static class ErrorConsumer implements Consumer<Throwable> {
        @Override
        public void accept(Throwable t) {
            handle(t);
        }

        public static void handle(Throwable t) {
            if (t == null) {
                return;
            }
            Log.e("ErrorConsumer", String.valueOf(t.getMessage()), t);
            if (t instanceof HttpException && ((HttpException) t).code() == 500) {
                ToastUtils.show("服务器维护中...");
            } else if (t instanceof InterruptedIOException || t instanceof SocketException
                    || t instanceof UnknownHostException || t instanceof HttpException) {
                ToastUtils.show("网络异常");
            } else {
                ToastUtils.show(String.valueOf(t.getMessage()));
            }
        }

        public static void onError(Throwable t) {
            handle(t);
        }

        public static void handleError(Throwable t) {
            handle(t);
        }
    }
}
