package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.presenter.MatchPayPresenter;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MatchPayPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class MatchPayPresenterFactory implements Factory<MatchPayPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public MatchPayPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MatchPayPresenter get() {
        MatchPayPresenter instance = newPresenter();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static MatchPayPresenter newPresenter() {
        return new MatchPayPresenter();
    }
}
