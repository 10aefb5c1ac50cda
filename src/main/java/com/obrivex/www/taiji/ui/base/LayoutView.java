package com.obrivex.www.taiji.ui.base;

import android.os.Bundle;
import android.view.View;

/**
 *1.设置xml布局
 *2.初始化view
 */


public interface LayoutView {

    /**
     * Called after the getLayoutId layout is in place. Activities pass a null rootView.
     */
    default void initViews(View rootView, Bundle savedInstanceState) { initView(rootView, savedInstanceState); }//1.初始化界面
    /** Older name of initViews, still overridden by some screens. */
    default void initView(View rootView, Bundle savedInstanceState) { }
    int getLayoutId();//2.设置xml
}
