package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MatchVideoListPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class MatchVideoListPresenterFactory implements Factory<MatchVideoListPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public MatchVideoListPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MatchVideoListPresenter get() {
        MatchVideoListPresenter instance = newPresenter();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static MatchVideoListPresenter newPresenter() {
        return new MatchVideoListPresenter();
    }
}
