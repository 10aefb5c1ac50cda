package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PopularityPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class PopularityPresenterFactory implements Factory<PopularityPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public PopularityPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public PopularityPresenter get() {
        PopularityPresenter instance = create();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static PopularityPresenter create() {
        return new PopularityPresenter();
    }
}
