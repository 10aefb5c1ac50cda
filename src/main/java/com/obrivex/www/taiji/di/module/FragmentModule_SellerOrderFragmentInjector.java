/*
 * Maps SellerOrderFragment to its injector by binding the nested subcomponent Builder as that
 * fragment's AndroidInjector.Factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.fragment.SellerOrderFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_SellerOrderFragmentInjector {
  private FragmentModule_SellerOrderFragmentInjector() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SellerOrderFragmentSubcomponent.Builder builder);

  /**
   * Injects one SellerOrderFragment; the Builder seeds the instance before building.
   */
  public interface SellerOrderFragmentSubcomponent extends AndroidInjector<SellerOrderFragment> {
    abstract class Builder extends AndroidInjector.Builder<SellerOrderFragment> {}
  }
}
