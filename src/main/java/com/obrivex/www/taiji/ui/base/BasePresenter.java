/*
 * Base presenter that holds an attached view, its context, an HTTP helper and a main-thread
 * handler. attachView must come before subscribe, because subscribe applies the schedulers and the
 * view's destroy binding at once. subscribe also checks each BaseBean result for an invalid code
 * that forces logout. detachView drops the view and context and clears pending handler messages.
 */
package com.obrivex.www.taiji.ui.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.data.api.HttpCode;
import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * <b>功能描述：</b>基类Presenter<br>
 */

public class BasePresenter<V extends BaseView> {

    public HttpHelper httpHelper;
    public V view;
    protected Context context;
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Casts what it receives to Throwable and passes it to the attached view's showError.
     */
    public Consumer errorConsumer = new Consumer() {
        @Override
        public void accept(Object throwable) throws Exception {
            handleError((Throwable) throwable);
        }

        public void handleError(Throwable throwable) throws Exception {
            //网络异常，显示异常
            view.showError(throwable);
        }
    };
    protected String tag = "";

    /**
     * 绑定View和Context
     *
     * @param v
     */
    public void attachView(V v, Context cxt) {
        tag = getClass().getSimpleName();
        view = v;
        context = cxt;
        // An HttpHelper set earlier through PresenterHttpInjector is kept; otherwise it is taken
        // from the application, which must be a BaseApp.
        if (httpHelper == null) {
            httpHelper = ((BaseApp) cxt.getApplicationContext()).getHttpHelper();
        }
    }

    /**
     * 调用后台服务
     *
     * @param <T>
     */
    public <T> void subscribe(Observable<T> observable, HttpObserver<T> statusObserver) {
        // Worked order: the work subscribes on the io scheduler, results move to the main thread
        // and stop at the view's destroy, then map checks the code on the main thread and passes
        // the result on unchanged to statusObserver.
        observable
                .compose(composeTransformer())//进行线程调度
                .map(new Function<T, T>() {
                    @Override
                    public T apply(T result) throws Exception {
                        if (result instanceof BaseBean) {
                            String code = ((BaseBean) result).getCode();
                            handleInvalidCode(code);//进行错误码的错误回调
                        }
                        return result;
                    }
                })
                .subscribe(statusObserver);
    }

    protected <T> ObservableTransformer<T, T> composeTransformer() {
        // compose calls this lambda at once, so view must already be attached when the stream is
        // built.
        return observable -> applySchedulers(observable);
    }

    /** Older names of {@link #composeTransformer()}, still called by many subclasses. */
    public <T> ObservableTransformer<T, T> transformer() { return composeTransformer(); }
    public <T> ObservableTransformer<T, T> schedulers() { return composeTransformer(); }
    public <T> ObservableTransformer<T, T> applySchedulers() { return composeTransformer(); }
    public <T> ObservableTransformer<T, T> getTransformer() { return composeTransformer(); }
    public <T> ObservableTransformer<T, T> bindLifecycle() { return composeTransformer(); }

    private ObservableSource applySchedulers(Observable observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .compose(view.bindUntilDestroy());//绑定到生命周期
    }

    public Consumer<Throwable> getErrorConsumer() {
        // Wraps the untyped consumer as a Consumer<Throwable> for onError slots.
        return errorConsumer::accept;
    }

    public void detachView() {
        context = null;
        view = null;
        if (handler != null) {
            // A null token removes every pending callback and message; attachView does not
            // recreate the handler, so it stays null after a detach.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void handleInvalidCode(String code) {
        // Only an attached view is told, and only for codes that HttpCode.isInvalid accepts.
        if (view != null && HttpCode.isInvalid(code)) {
            view.onForcedLogout();
        }


    }
}
