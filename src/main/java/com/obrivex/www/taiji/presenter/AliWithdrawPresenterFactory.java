package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AliWithdrawPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class AliWithdrawPresenterFactory implements Factory<AliWithdrawPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public AliWithdrawPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public AliWithdrawPresenter get() {
        AliWithdrawPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static AliWithdrawPresenter newInstance() {
        return new AliWithdrawPresenter();
    }
}
