package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MinePresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public MinePresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MinePresenter get() {
        MinePresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static MinePresenter newInstance() {
        return new MinePresenter();
    }
}
