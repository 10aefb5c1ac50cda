package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MallCommentListPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class MallCommentListPresenterFactory implements Factory<MallCommentListPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public MallCommentListPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public MallCommentListPresenter get() {
        MallCommentListPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static MallCommentListPresenter newInstance() {
        return new MallCommentListPresenter();
    }
}
