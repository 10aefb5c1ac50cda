package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AddressListPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class AddressListPresenterFactory implements Factory<AddressListPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public AddressListPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public AddressListPresenter get() {
        AddressListPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static AddressListPresenter newInstance() {
        return new AddressListPresenter();
    }
}
