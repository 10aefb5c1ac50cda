/*
 * Maps VoteInfoActivity to its injector by binding the nested subcomponent Builder as that
 * activity's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.VoteInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_VoteInfoActivityInject {
  private ActivityModule_VoteInfoActivityInject() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VoteInfoActivitySubcomponent.Builder builder);

  /**
   * Injects one VoteInfoActivity; the Builder's create call seeds the activity instance, then
   * builds the injector.
   */
  public interface VoteInfoActivitySubcomponent extends AndroidInjector<VoteInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<VoteInfoActivity> {}
  }
}
