package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CommodityPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class CommodityPresenter_Factory implements Factory<CommodityPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public CommodityPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public CommodityPresenter get() {
        CommodityPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static CommodityPresenter newInstance() {
        return new CommodityPresenter();
    }
}
