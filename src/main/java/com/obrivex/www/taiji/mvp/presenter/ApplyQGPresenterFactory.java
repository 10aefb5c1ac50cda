package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ApplyQGPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class ApplyQGPresenterFactory implements Factory<ApplyQGPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public ApplyQGPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public ApplyQGPresenter get() {
        ApplyQGPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static ApplyQGPresenter newInstance() {
        return new ApplyQGPresenter();
    }
}
