/*
 * Contract that BasePresenter calls back into, implemented by BaseActivity and BaseFragment:
 * stream lifecycle binding, a context, loading and toast feedback, error reporting and forced
 * logout.
 */
package com.obrivex.www.taiji.ui.base;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Activity或者Fragment抽离出共用的接口
 */

public interface BaseView {

    <T> LifecycleTransformer<T> bindUntilDestroy();

    Context getActivityContext();

    void showLoading();

    void hideLoading();
    void showToast(String msg);

    /**
     * 数据请求错误处理
     */
    void showError(Throwable throwable);

    /**
     * 数据请求错误处理
     */
    void onRequestFailed(int code, String errMsg);

    void toggleLoading(boolean isLoading, boolean isEmpty);
    /**
     *<br> : 强制登出(当前账号不允许登录,或者登出)
     **/
    void onForcedLogout();

}
