package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MallSearchPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class MallSearchPresenter_Factory implements Factory<MallSearchPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public MallSearchPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MallSearchPresenter get() {
        MallSearchPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static MallSearchPresenter newInstance() {
        return new MallSearchPresenter();
    }
}
