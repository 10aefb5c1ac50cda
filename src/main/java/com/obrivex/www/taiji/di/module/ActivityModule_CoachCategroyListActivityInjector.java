/*
 * Declares an injector type for CoachCategroyListActivity, with an abstract method that takes its
 * builder and yields an AndroidInjector factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.CoachCategroyListActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_CoachCategroyListActivityInjector {
    private ActivityModule_CoachCategroyListActivityInjector() {}

    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CoachCategroyListActivitySubcomponent.Builder builder);

    public interface CoachCategroyListActivitySubcomponent extends AndroidInjector<CoachCategroyListActivity> {
        /**
         * The builder inherits AndroidInjector.Builder, so it can serve as that factory for
         * CoachCategroyListActivity.
         */
        abstract class Builder extends AndroidInjector.Builder<CoachCategroyListActivity> {}
    }
}
