package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MallInfoPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class MallInfoPresenterFactory implements Factory<MallInfoPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public MallInfoPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MallInfoPresenter get() {
        MallInfoPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static MallInfoPresenter newInstance() {
        return new MallInfoPresenter();
    }
}
