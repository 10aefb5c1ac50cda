package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ContactsInfoPresenter: each get() builds a new one with the shared HttpHelper set.
 */
public final class ContactsInfoPresenterFactory implements Factory<ContactsInfoPresenter> {
    private final Provider<HttpHelper> httpHelperProvider;

    public ContactsInfoPresenterFactory(Provider<HttpHelper> httpHelperProvider) {
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public ContactsInfoPresenter get() {
        ContactsInfoPresenter instance = newInstance();
        PresenterHttpInjector.setHttpHelper(instance, httpHelperProvider.get());
        return instance;
    }

    /**
     * Plain construction; the component sets the HttpHelper itself.
     */
    public static ContactsInfoPresenter newInstance() {
        return new ContactsInfoPresenter();
    }
}
