package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CollectPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class CollectPresenterFactory implements Factory<CollectPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public CollectPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public CollectPresenter get() {
        CollectPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static CollectPresenter newInstance() {
        return new CollectPresenter();
    }
}
