package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MallListPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class MallListPresenter_Factory implements Factory<MallListPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public MallListPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MallListPresenter get() {
        MallListPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static MallListPresenter newInstance() {
        return new MallListPresenter();
    }
}
