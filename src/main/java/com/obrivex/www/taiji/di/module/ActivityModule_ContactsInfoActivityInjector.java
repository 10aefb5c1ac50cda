package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.ContactsInfoActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent wiring for injecting ContactsInfoActivity; the private constructor means it is never
 * instantiated.
 */
public abstract class ActivityModule_ContactsInfoActivityInjector {
  private ActivityModule_ContactsInfoActivityInjector() {}

  /**
   * Binds this subcomponent's builder as the injector factory for ContactsInfoActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactsInfoActivitySubcomponent.Builder builder);

  public interface ContactsInfoActivitySubcomponent extends AndroidInjector<ContactsInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<ContactsInfoActivity> {}
  }
}
