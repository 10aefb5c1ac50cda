/*
 * Maps OrderFragment to its injector: bindAndroidInjectorFactory takes the nested subcomponent
 * Builder and returns it as the fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.OrderFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_OrderFragmentInjector {
  private FragmentModule_OrderFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderFragmentSubcomponent.Builder builder);

  public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
    /**
     * The Builder adds nothing beyond AndroidInjector.Builder.
     */
    abstract class Builder extends AndroidInjector.Builder<OrderFragment> {}
  }
}
