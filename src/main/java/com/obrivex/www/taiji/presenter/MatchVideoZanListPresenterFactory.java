package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MatchVideoZanListPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class MatchVideoZanListPresenterFactory implements Factory<MatchVideoZanListPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public MatchVideoZanListPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MatchVideoZanListPresenter get() {
        MatchVideoZanListPresenter instance = newPresenter();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static MatchVideoZanListPresenter newPresenter() {
        return new MatchVideoZanListPresenter();
    }
}
