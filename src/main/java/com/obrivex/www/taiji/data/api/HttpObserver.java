/*
 * Base RxJava Observer that drives a BaseView loading indicator and turns failures into toasts,
 * leaving subclasses only onSuccess to implement. With loading true, onSubscribe shows the
 * indicator and onComplete hides it. onNext and onError each call onComplete themselves.
 */
package com.obrivex.www.taiji.data.api;

import android.os.NetworkOnMainThreadException;

import retrofit2.HttpException;

import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.ui.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;

public abstract class HttpObserver<T> implements Observer<T> {

    /**
     * The view is touched only when loading is true, so the one-argument constructor can be given
     * a null view.
     */
    private BaseView view;
    private boolean loading;

    public HttpObserver(BaseView view) {
        this.view = view;
        this.loading = false;
    }

    public HttpObserver(BaseView view, boolean loading) {
        this.view = view;
        this.loading = loading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (loading){
            view.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
        // Hides the indicator right after the first item; onSuccess runs before the indicator is
        // hidden.
        onComplete();
    }

    @Override
    public void onError(Throwable e){
        // This exception gets no toast but still reaches onComplete below.
        if (e instanceof NetworkOnMainThreadException){//主线程请求网络的异常不提示
        }else if (e instanceof JSONException) {//json解析错误，例如data不是合法数据格式就会抛这个异常
            ToastUtils.show(e.getMessage());
        } else if (e instanceof HttpException){//http请求异常
            // A value of 500 from code() shows the maintenance message; every other value shows the
            // generic network message.
            if (((HttpException) e).code() == 500) {
                ToastUtils.show("服务器维护中");
            } else {
                ToastUtils.show("网络异常");
            }
        } else {
            ToastUtils.show(e.getMessage());
        }
        // Errors never reach a subclass; this call is what hides the indicator after a failure.
        onComplete();
    }

    @Override
    public void onComplete(){
        if (loading){
            view.hideLoading();
        }
    }


    public abstract void onSuccess(T t);

}
