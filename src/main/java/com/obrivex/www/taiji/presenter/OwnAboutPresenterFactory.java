package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for OwnAboutPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class OwnAboutPresenterFactory implements Factory<OwnAboutPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public OwnAboutPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public OwnAboutPresenter get() {
        OwnAboutPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static OwnAboutPresenter newInstance() {
        return new OwnAboutPresenter();
    }
}
