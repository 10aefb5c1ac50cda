package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ApplyGameOrderPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class ApplyGameOrderPresenter_Factory implements Factory<ApplyGameOrderPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public ApplyGameOrderPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public ApplyGameOrderPresenter get() {
        ApplyGameOrderPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static ApplyGameOrderPresenter newInstance() {
        return new ApplyGameOrderPresenter();
    }
}
