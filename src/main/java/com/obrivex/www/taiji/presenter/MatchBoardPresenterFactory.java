/*
 * Dagger factory for MatchBoardPresenter. get delegates to create, which builds a presenter and
 * injects an HttpHelper taken from the provider.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchBoardPresenterFactory implements Factory<MatchBoardPresenter> {
    private Provider<HttpHelper> httpHelperProvider;

    public MatchBoardPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MatchBoardPresenter get() {
        return create();
    }

    public MatchBoardPresenter create() {
        MatchBoardPresenter instance = new MatchBoardPresenter();
        // The provider is queried on every create call.
        PresenterInjector.injectHttpHelper(instance, this.httpHelperProvider.get());
        return instance;
    }

    /**
     * Returns a presenter without the PresenterInjector step that create performs, so no
     * HttpHelper is set here.
     */
    public static MatchBoardPresenter newInstance() {
        return new MatchBoardPresenter();
    }
}
