package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ConfirmReceiptPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class ConfirmReceiptPresenter_Factory implements Factory<ConfirmReceiptPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public ConfirmReceiptPresenter_Factory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public ConfirmReceiptPresenter get() {
        ConfirmReceiptPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static ConfirmReceiptPresenter newInstance() {
        return new ConfirmReceiptPresenter();
    }
}
