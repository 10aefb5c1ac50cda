package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ApplyCompetitionPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class ApplyCompetitionPresenterFactory implements Factory<ApplyCompetitionPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public ApplyCompetitionPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public ApplyCompetitionPresenter get() {
        ApplyCompetitionPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static ApplyCompetitionPresenter newInstance() {
        return new ApplyCompetitionPresenter();
    }
}
