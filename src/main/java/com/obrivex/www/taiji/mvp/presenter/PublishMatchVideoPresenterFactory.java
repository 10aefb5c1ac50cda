package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PublishMatchVideoPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class PublishMatchVideoPresenterFactory implements Factory<PublishMatchVideoPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public PublishMatchVideoPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public PublishMatchVideoPresenter get() {
        PublishMatchVideoPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static PublishMatchVideoPresenter newInstance() {
        return new PublishMatchVideoPresenter();
    }
}
