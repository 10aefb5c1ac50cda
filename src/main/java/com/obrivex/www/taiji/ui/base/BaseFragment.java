/*
 * Abstract fragment base that mirrors BaseActivity. It injects in onAttach; in onCreateView it
 * inflates and binds the layout, attaches a presenter and calls initViews; it releases the view
 * binding in onDestroyView and the presenter in onDestroy. Unlike the activity, it can build its
 * own presenter through createPresenter when none was injected. Errors go only to the log, while
 * onRequestFailed messages are shown as toasts.
 */
package com.obrivex.www.taiji.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.common.UserManager;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * <b>功能描述：</b>fragment基类<br>
 */
public abstract class BaseFragment<P extends BasePresenter> extends RxFragment implements BaseView,
        LayoutView {

    protected View rootView;
    public P presenter;
    protected String tag = getClass().getSimpleName();
    protected Unbinder unbinder;


    @Override
    public void onAttach(Context context) {
        if (isEventBusEnabled()) {
            // Injection runs only while isEventBusEnabled returns true, which is the default, and
            // it happens before super.onAttach.
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the returned view to its container.
        rootView = inflater.inflate(getLayoutId(), container, false /* attachToRoot */);
        unbinder = ButterKnife.bind(this, rootView);
        // An injected presenter is used as is; createPresenter is asked only when none was
        // injected.
        attachPresenter();
        initViews(rootView, savedInstanceState);

        return rootView;
    }
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
    public void attachPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            // The presenter receives the fragment's host context from getContext.
            presenter.attachView(this, getContext());
        }
    }

    /**
     * The default returns null, so with no injection and no override the fragment runs without a
     * presenter.
     */
    public P createPresenter() {
        return null;
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void showError(Throwable e) {
        LogUtils.errorTagged( tag,"error==" + e.getMessage());
    }

    @Override
    public void onForcedLogout() {

    }

    public boolean isAdmin() {
        String role = UserManager.getRole();
        if (role.equals("administrator")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRequestFailed(int code, String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            toggleLoading(true, false);
            // Turns loading on and then off in one go; both calls are empty here, and exceptions
            // from overrides are logged.
            toggleLoading(false, false);
        } catch (Exception e) {
            LogUtils.warnTagged( tag,e.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Bindings are released with the view, but the presenter stays attached until
            // onDestroy, so a recreated view reattaches that same presenter in attachPresenter.
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public Context getActivityContext() {
        return getContext();
    }

    @Override
    public void toggleLoading(boolean isLoading, boolean isEmpty) {
    }
}
