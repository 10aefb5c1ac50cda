/*
 * Supplies MallCartPresenter instances to Dagger: get() calls create(), which constructs a
 * presenter directly and has PresenterInjector set its HttpHelper from the provider, giving a new
 * presenter per call.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MallCartPresenterFactory implements Factory<MallCartPresenter> {
    private Provider<HttpHelper> httpHelperProvider;

    public MallCartPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MallCartPresenter get() {
        return create();
    }

    public MallCartPresenter create() {
        // create() does not go through newInstance(), so changing newInstance() alone leaves what
        // get() returns unchanged.
        MallCartPresenter instance = new MallCartPresenter();
        PresenterInjector.injectHttpHelper(instance, this.httpHelperProvider.get());
        return instance;
    }

    /**
     * Returns a presenter with no HttpHelper set; only create() injects one.
     */
    public static MallCartPresenter newInstance() {
        return new MallCartPresenter();
    }
}
