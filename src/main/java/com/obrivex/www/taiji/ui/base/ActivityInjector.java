/*
 * Static setters that write the package-private fragment injector and presenter fields of a
 * BaseActivity, so injection code can fill them without public setters. The inject-prefixed
 * methods only delegate to the set-prefixed ones.
 */
package com.obrivex.www.taiji.ui.base;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * <b>功能描述：</b>注入管理<br>
 * 为BaseActivity注入Fragment注入器和presenter
 */
public final class ActivityInjector<P extends BasePresenter>
{
  /**
   * 为Activity注入Fragment注入器
   */
  public static <P extends BasePresenter> void setFragmentInjector(BaseActivity<P> baseActivity,
                                                            DispatchingAndroidInjector<Fragment> fragmentInjector)
  {
    // Read back by supportFragmentInjector, so it must be set before any fragment asks for
    // injection.
    baseActivity.fragmentInjector = fragmentInjector;
  }

  /**
   * 为Activity注入presenter
   */
  public static <P extends BasePresenter> void setPresenter(BaseActivity<P> baseActivity, P presenter)
  {
    baseActivity.presenter = presenter;
  }

  /** Older names of the setters above, used by generated injectors. */
  public static <P extends BasePresenter> void injectFragmentInjector(BaseActivity<P> a, DispatchingAndroidInjector<Fragment> f) { setFragmentInjector(a, f); }
  public static <P extends BasePresenter> void injectPresenter(BaseActivity<P> a, P presenter) { setPresenter(a, presenter); }
}
