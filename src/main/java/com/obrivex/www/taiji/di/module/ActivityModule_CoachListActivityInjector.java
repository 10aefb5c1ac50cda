/*
 * Declares an injector type for AddCoachListActivity and a method that returns its builder as a
 * wildcard-typed AndroidInjector factory.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.AddCoachListActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_CoachListActivityInjector {
    private ActivityModule_CoachListActivityInjector() {}

    /**
     * The parameter is the AddCoachListActivity builder, which extends AndroidInjector.Builder.
     */
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AddCoachListActivitySubcomponent.Builder builder);

    public interface AddCoachListActivitySubcomponent extends AndroidInjector<AddCoachListActivity> {
        abstract class Builder extends AndroidInjector.Builder<AddCoachListActivity> {}
    }
}
