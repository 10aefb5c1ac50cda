package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MatchVideoDetailPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class MatchVideoDetailPresenterFactory implements Factory<MatchVideoDetailPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public MatchVideoDetailPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MatchVideoDetailPresenter get() {
        MatchVideoDetailPresenter instance = newPresenter();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static MatchVideoDetailPresenter newPresenter() {
        return new MatchVideoDetailPresenter();
    }
}
