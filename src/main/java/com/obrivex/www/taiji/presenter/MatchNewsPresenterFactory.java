package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MatchNewsPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class MatchNewsPresenterFactory implements Factory<MatchNewsPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public MatchNewsPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MatchNewsPresenter get() {
        MatchNewsPresenter instance = newPresenter();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static MatchNewsPresenter newPresenter() {
        return new MatchNewsPresenter();
    }
}
