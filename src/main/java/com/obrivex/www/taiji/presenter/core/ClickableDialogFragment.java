/*
 * Dialog fragment base that logs each lifecycle callback and routes clicks to a single
 * ClickListener. setupDebouncedClick turns a view's clicks into a stream and keeps the first click
 * in each 500 ms window. It delivers on the main thread until DESTROY and hands each remaining
 * click to dispatchClick, which calls the listener if one is set. Subclasses wire their buttons
 * through setupDebouncedClick, and owners register the callback with setClickListener.
 */
package com.obrivex.www.taiji.presenter.core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.obrivex.www.taiji.common.LogUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class ClickableDialogFragment extends com.trello.rxlifecycle2.components.support.RxDialogFragment
{
    /**
     * The log prefix uses the full class name, unlike BaseActivity, which uses the local class
     * name.
     */
    protected String      tag = getClass().getName() + "-----";
    /**
     * Holds only one listener. A later setClickListener replaces it, and null stops forwarding.
     */
    private   ClickListener clickListener;//单击监听器

    /**
     * 设置点击回调
     */
    public void setClickListener(ClickListener listener)
    {
        this.clickListener = listener;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        LogUtils.debug(tag + "onAttach");

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LogUtils.debug(tag + "onCreate");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.debug(tag + "onViewCreated");
    }

    @Override
    public void onStart()
    {
        super.onStart();
        LogUtils.debug(tag + "onStart");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        LogUtils.debug(tag + "onResume");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        LogUtils.debug(tag + "onPause");
    }

    @Override
    public void onStop()
    {
        super.onStop();
        LogUtils.debug(tag + "onStop");
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        LogUtils.debug(tag + "onDestroyView");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        LogUtils.debug(tag + "onDestroy");
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        LogUtils.debug(tag + "onDetach");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LogUtils.debug(tag + "onCreateDialog");
        // Only logs. Building the dialog is left to the superclass.
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * 在Observable链中增加操作符
     * 1.在主线程接收结果
     * 2.生命周期的管理：Fragment绑定生命周期
     */
    protected <T> ObservableTransformer<T, T> composeTransformer()
    {
        return observable ->
                applySchedulers(observable);
    }

    private ObservableSource applySchedulers(Observable upstream)
    {
        // Unlike BaseActivity's version there is no subscribeOn, so upstream work stays on the
        // subscribing thread and only delivery moves to the main thread.
        return upstream.observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY));
    }

    /**
     * 防抖动的点击处理
     */
    protected void setupDebouncedClick(View view)
    {
        // Example: taps at 0, 200 and 600 ms yield clicks at 0 and 600. The 200 ms tap falls
        // inside the first 500 ms window and is dropped.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)    // 防抖
                .compose(this.<Object>composeTransformer())
                .subscribe(event -> onDebouncedClick(view, event));

    }

    /**
     * @param view 点击事件的View
     */
    private void onDebouncedClick(View view, Object event) throws Exception
    {
        // The click event object is ignored, and only the view is forwarded.
        dispatchClick(view);
    }

    /**
     * 将点击事件转发给点击监听器
     */
    protected void dispatchClick(View view)
    {
        // Clicks that arrive before a listener is set, or while it is null, are dropped.
        if (clickListener != null)
        {
            clickListener.onClick(this, view);
        }
    }

    /**
     * 点击监听器
     */
    public interface ClickListener
    {
        /**
         * Also receives the fragment, so a handler can act on the dialog that was clicked.
         */
        void onClick(ClickableDialogFragment dialogFragment, View view);
    }
}
