/*
 * Declares an injector type and its builder for PayRemarkOrderActivity, with one abstract method
 * that exposes that builder as the generic injector factory type.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.PayRemarkOrderActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_PayRemarkOrderActivityInjector
{
  /**
   * Private, so no code outside this class can create or extend it.
   */
  private ActivityModule_PayRemarkOrderActivityInjector() {}
  
  /**
   * The subcomponent Builder is bound as the injector factory for PayRemarkOrderActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayRemarkOrderActivitySubcomponent.Builder builder);
  
  /**
   * Inherits inject(PayRemarkOrderActivity) from AndroidInjector and declares nothing of its own.
   */
  public static abstract interface PayRemarkOrderActivitySubcomponent
    extends AndroidInjector<PayRemarkOrderActivity>
  {
    /**
     * Left abstract, and it adds nothing to what AndroidInjector.Builder already declares.
     */
    public static abstract class Builder
      extends AndroidInjector.Builder<PayRemarkOrderActivity> {}
  }
}
