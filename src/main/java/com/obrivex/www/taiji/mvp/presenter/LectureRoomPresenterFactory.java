package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for LectureRoomPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class LectureRoomPresenterFactory implements Factory<LectureRoomPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public LectureRoomPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public LectureRoomPresenter get() {
        LectureRoomPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static LectureRoomPresenter newInstance() {
        return new LectureRoomPresenter();
    }
}
