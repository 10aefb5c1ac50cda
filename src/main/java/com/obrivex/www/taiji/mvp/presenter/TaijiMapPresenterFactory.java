package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TaijiMapPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class TaijiMapPresenterFactory implements Factory<TaijiMapPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public TaijiMapPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public TaijiMapPresenter get() {
        TaijiMapPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static TaijiMapPresenter newInstance() {
        return new TaijiMapPresenter();
    }
}
