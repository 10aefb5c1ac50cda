package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for WerbenPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class WerbenPresenter_Factory implements Factory<WerbenPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public WerbenPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public WerbenPresenter get() {
        WerbenPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static WerbenPresenter newInstance() {
        return new WerbenPresenter();
    }
}
