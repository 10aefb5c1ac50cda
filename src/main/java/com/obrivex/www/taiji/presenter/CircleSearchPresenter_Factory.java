package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CircleSearchPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class CircleSearchPresenter_Factory implements Factory<CircleSearchPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public CircleSearchPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public CircleSearchPresenter get() {
        CircleSearchPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static CircleSearchPresenter newInstance() {
        return new CircleSearchPresenter();
    }
}
