/*
 * Pairs a CoachInfoActivity injector interface with a method that hands out its builder as an
 * AndroidInjector factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.CoachInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_CoachInfoActivityInjector {
    /**
     * The private constructor blocks instantiation, since the class only carries declarations.
     */
    private ActivityModule_CoachInfoActivityInjector() {}

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CoachInfoActivitySubcomponent.Builder builder);

    public interface CoachInfoActivitySubcomponent extends AndroidInjector<CoachInfoActivity> {
        abstract class Builder extends AndroidInjector.Builder<CoachInfoActivity> {}
    }
}
