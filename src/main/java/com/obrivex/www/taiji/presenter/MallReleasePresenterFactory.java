package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MallReleasePresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class MallReleasePresenterFactory implements Factory<MallReleasePresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public MallReleasePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MallReleasePresenter get() {
        MallReleasePresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static MallReleasePresenter newInstance() {
        return new MallReleasePresenter();
    }
}
