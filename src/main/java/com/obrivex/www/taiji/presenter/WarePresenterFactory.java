package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for WarePresenter. get delegates to create, which builds the presenter and
 * injects an HttpHelper from the provider.
 */
public final class WarePresenterFactory implements Factory<WarePresenter> {
    private Provider<HttpHelper> httpHelperProvider;

    public WarePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public WarePresenter get() {
        return create();
    }

    public WarePresenter create() {
        WarePresenter instance = new WarePresenter();
        // The provider is queried each time create runs.
        PresenterInjector.injectHttpHelper(instance, this.httpHelperProvider.get());
        return instance;
    }

    /**
     * Returns a presenter without the HttpHelper injection that create performs.
     */
    public static WarePresenter newInstance() {
        return new WarePresenter();
    }
}
