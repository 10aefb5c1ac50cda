package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CompetitionPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class CompetitionPresenterFactory implements Factory<CompetitionPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public CompetitionPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public CompetitionPresenter get() {
        CompetitionPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static CompetitionPresenter newInstance() {
        return new CompetitionPresenter();
    }
}
