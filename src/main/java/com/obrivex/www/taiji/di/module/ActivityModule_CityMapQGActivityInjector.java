/*
 * Declares an injector type for CityMapQGActivity and a method that exposes its builder as an
 * AndroidInjector factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.CityMapQGActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_CityMapQGActivityInjector {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private ActivityModule_CityMapQGActivityInjector() {}

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CityMapQGActivitySubcomponent.Builder builder);

    public interface CityMapQGActivitySubcomponent extends AndroidInjector<CityMapQGActivity> {
        /**
         * The builder extends AndroidInjector.Builder, so it can act as the factory for
         * CityMapQGActivity.
         */
        abstract class Builder extends AndroidInjector.Builder<CityMapQGActivity> {}
    }
}
