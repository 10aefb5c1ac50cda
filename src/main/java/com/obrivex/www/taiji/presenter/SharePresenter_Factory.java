package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SharePresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class SharePresenter_Factory implements Factory<SharePresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public SharePresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public SharePresenter get() {
        SharePresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static SharePresenter newInstance() {
        return new SharePresenter();
    }
}
