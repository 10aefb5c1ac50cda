/*
 * Declares an AndroidInjector for BaseMvpFragment<BasePresenter>, with a nested Builder extending
 * the matching AndroidInjector.Builder, so those fragments can have their members injected.
 */
package com.obrivex.www.taiji.di.component;

import com.obrivex.www.taiji.ui.base.BaseMvpFragment;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import dagger.android.AndroidInjector;

public abstract interface FragmentComponent
  extends AndroidInjector<BaseMvpFragment<BasePresenter>>
{
  public static abstract class Builder
    extends AndroidInjector.Builder<BaseMvpFragment<BasePresenter>> {}
}
