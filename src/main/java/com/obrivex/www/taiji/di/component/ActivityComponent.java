/*
 * Dagger Android injector for activities typed as BaseActivity with a BasePresenter, created
 * through its nested Builder.
 */
package com.obrivex.www.taiji.di.component;

import com.obrivex.www.taiji.ui.base.BasePresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;

import dagger.android.AndroidInjector;

/**
 * desc: Activity级别注解器.
 */
public interface ActivityComponent extends AndroidInjector<BaseActivity<BasePresenter>> {

    /**
     * Dagger generates the concrete builder that binds one activity instance and returns this
     * injector.
     */
    abstract class Builder extends AndroidInjector.Builder<BaseActivity<BasePresenter>> {
    }
}
