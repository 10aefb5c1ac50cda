package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MainPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public MainPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MainPresenter get() {
        MainPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static MainPresenter newInstance() {
        return new MainPresenter();
    }
}
