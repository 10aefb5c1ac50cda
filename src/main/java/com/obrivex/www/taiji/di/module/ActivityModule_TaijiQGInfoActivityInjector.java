/*
 * Maps TaijiQGInfoActivity to its own injector: bindAndroidInjectorFactory takes the nested
 * subcomponent's Builder and hands it out as that activity's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.TaijiQGInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_TaijiQGInfoActivityInjector {
  private ActivityModule_TaijiQGInfoActivityInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaijiQGInfoActivitySubcomponent.Builder builder);

  public interface TaijiQGInfoActivitySubcomponent
      extends AndroidInjector<TaijiQGInfoActivity> {
    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, so this builder fits the factory
     * return type.
     */
    abstract class Builder extends AndroidInjector.Builder<TaijiQGInfoActivity> {}
  }
}
