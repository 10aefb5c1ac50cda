/*
 * Declares the Dagger subcomponent that injects LectureRoomActivity, with a nested Builder; the
 * outer class only groups these declarations and holds no state.
 */
package com.obrivex.www.taiji.di.module;

import com.obrivex.www.taiji.ui.activity.LectureRoomActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_LectureRoomActivityInject
{
  /**
   * Private, so the class can't be created and acts only as a container.
   */
  private ActivityModule_LectureRoomActivityInject() {}

  /**
   * The subcomponent Builder is bound as the injector factory for LectureRoomActivity.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LectureRoomActivitySubcomponent.Builder builder);

  public static abstract interface LectureRoomActivitySubcomponent
    extends AndroidInjector<LectureRoomActivity>
  {
    /**
     * Empty: every build step comes from AndroidInjector.Builder.
     */
    public static abstract class Builder
      extends AndroidInjector.Builder<LectureRoomActivity> {}
  }
}
