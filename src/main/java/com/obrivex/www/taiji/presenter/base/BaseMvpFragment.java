package com.obrivex.www.taiji.presenter.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrivex.www.taiji.data.event.OnClickEvent;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A Fragment that is the presenter of its own page, as {@link BasePresenter} is for an Activity:
 * it makes and shows the view class named by {@link #getViewClass} and receives its clicks.
 * {@link #onLazyLoad} runs once, the first time the page is both resumed and visible.
 */
public abstract class BaseMvpFragment<V extends BaseFragment> extends RxFragment {

    /** The view, under the four names screens use for it. */
    public V view, mView, mvpView, viewDelegate;
    protected String tag = getClass().getSimpleName();
    public ErrorConsumer errorConsumer = new ErrorConsumer();
    private boolean lazyLoaded;

    public abstract Class<V> getViewClass();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = mView = mvpView = viewDelegate = BasePresenter.newView(getViewClass());
        view.create(inflater, this);
        EventBus.getDefault().register(this);
        return view.getRootView();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initData();
    }

    /** Runs once the view is built and shown. */
    public void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewClickEvent(OnClickEvent event) {
        if (event.getMvpView() == view) {
            onClick(event.getClickView());
        }
    }

    /** A click on a view the view class bound; extend this or the older name it leads to. */
    protected void onClick(View v) {
        onViewClick(v);
    }

    protected void onViewClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        view.onResume();
        maybeLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        maybeLazyLoad();
    }

    private void maybeLazyLoad() {
        if (!lazyLoaded && isResumed() && getUserVisibleHint()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    public void onLazyLoad() {
    }

    /** Requests on io, results on the main thread, ended with this page. */
    public <T> ObservableTransformer<T, T> composeTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<T>bindToLifecycle());
    }

    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return composeTransformer();
    }

    @Override
    public void onPause() {
        super.onPause();
        view.onPause();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        view.onDestroyView();
        super.onDestroyView();
    }

    /** The same handler as the Activity presenters'. */
    public static class ErrorConsumer extends BasePresenter.ErrorConsumer {
    }
}
