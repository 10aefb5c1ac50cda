package com.obrivex.www.taiji.di.component;

import android.support.v4.app.Fragment;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.di.module.ActivityModule_ApplyGameOrderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_LectureRoomActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MainActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchInfoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchNewsActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchPayActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchVideoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchVideoListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchZanListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_PopularityActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_PublishMatchVideoActivityInject;
import com.obrivex.www.taiji.presenter.ApplyGameOrderPresenter;
import com.obrivex.www.taiji.mvp.presenter.LectureRoomPresenter;
import com.obrivex.www.taiji.mvp.presenter.LectureRoomPresenterFactory;
import com.obrivex.www.taiji.presenter.MainPresenter;
import com.obrivex.www.taiji.presenter.MainPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchInfoPresenter;
import com.obrivex.www.taiji.presenter.MatchInfoPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchNewsPresenter;
import com.obrivex.www.taiji.presenter.MatchNewsPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchPayPresenter;
import com.obrivex.www.taiji.mvp.presenter.MatchPayPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchVideoDetailPresenter;
import com.obrivex.www.taiji.presenter.MatchVideoDetailPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchVideoListPresenter;
import com.obrivex.www.taiji.presenter.MatchVideoListPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchVideoZanListPresenter;
import com.obrivex.www.taiji.presenter.MatchVideoZanListPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.PopularityPresenter;
import com.obrivex.www.taiji.mvp.presenter.PopularityPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.PublishMatchVideoPresenter;
import com.obrivex.www.taiji.mvp.presenter.PublishMatchVideoPresenterFactory;
import com.obrivex.www.taiji.ui.activity.ApplyGameOrderActivity;
import com.obrivex.www.taiji.ui.activity.LectureRoomActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.MatchInfoActivity;
import com.obrivex.www.taiji.ui.activity.MatchNewsActivity;
import com.obrivex.www.taiji.ui.activity.MatchPayActivity;
import com.obrivex.www.taiji.ui.activity.MatchVideoActivity;
import com.obrivex.www.taiji.ui.activity.MatchVideoListActivity;
import com.obrivex.www.taiji.ui.activity.MatchZanListActivity;
import com.obrivex.www.taiji.ui.activity.PopularityActivity;
import com.obrivex.www.taiji.ui.activity.PublishMatchVideoActivity;
import com.obrivex.www.taiji.ui.base.ActivityInjector;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component that hands every activity subcomponent the same HttpHelper provider, plus a
 * shared class-to-factory map used to build fragment injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every subcomponent reads this through DaggerAppComponent.this, so it must be assigned before
   * any activity is injected; otherwise injecting a presenter throws a NullPointerException at
   * get().
   */
  private Provider<HttpHelper> provideHttpHelperProvider;

  /**
   * Builder for MainActivity's subcomponent. The activity must be seeded exactly as the Builder
   * contract requires before build() is called.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityModule_MainActivityInject.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity activity) {
      // A null activity is rejected here with a NullPointerException, so build() can never see a
      // null that was passed in explicitly.
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MainActivityInject.MainActivitySubcomponent build() {
      // If seedInstance was never called, this throws IllegalStateException naming MainActivity
      // instead of building a subcomponent with no activity.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one MainActivity. No state is kept between calls, so every inject builds a fresh
   * fragment injector and a fresh presenter.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_MainActivityInject.MainActivitySubcomponent {
    /**
     * The seeded activity is accepted only to satisfy the builder and is not stored; inject()
     * receives the instance to fill separately.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call. Fragments resolve only through the
     * class-keyed factory map, because the string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Returns a new presenter on every call, so two activities never share one. Its HttpHelper is
     * set before the presenter leaves this method.
     */
    private MainPresenter getMainPresenter() {
      return injectMainPresenter(MainPresenterFactory.newInstance());
    }

    /**
     * The injected instance returned by the helper is dropped, because callers only need the
     * activity mutated in place.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Field-style injection: the presenter comes from a factory, then gets its HttpHelper from
     * whatever the shared provider yields at the time of this call.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    /**
     * Sets the fragment injector first, then a presenter that is already wired with HttpHelper, so
     * the activity never holds a presenter lacking one. Both are set before inject() returns, so
     * the activity must call inject before using either.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMainPresenter());
      return instance;
    }
  }

  /**
   * Builder for LectureRoomActivity's subcomponent. It follows the same null and must-be-seeded
   * rules as the MainActivity builder.
   */
  private final class LectureRoomActivitySubcomponentBuilder extends ActivityModule_LectureRoomActivityInject.LectureRoomActivitySubcomponent.Builder {
    private LectureRoomActivity seedInstance;

    @Override
    public void seedInstance(LectureRoomActivity activity) {
      // Null is rejected at once with a NullPointerException.
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_LectureRoomActivityInject.LectureRoomActivitySubcomponent build() {
      // Throws IllegalStateException if no LectureRoomActivity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, LectureRoomActivity.class);
      return new LectureRoomActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one MatchNewsActivity with a fresh fragment injector and a fresh MatchNewsPresenter on
   * each call. The constructor argument is not kept.
   */
  private final class MatchNewsActivitySubcomponentImpl implements ActivityModule_MatchNewsActivityInject.MatchNewsActivitySubcomponent {
    private MatchNewsActivitySubcomponentImpl(MatchNewsActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private MatchNewsPresenter getMatchNewsPresenter() {
      return injectMatchNewsPresenter(MatchNewsPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchNewsActivity activity) {
      injectMatchNewsActivity(activity);
    }

    private MatchNewsPresenter injectMatchNewsPresenter(MatchNewsPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    /**
     * The presenter handed over here already has its HttpHelper.
     */
    private MatchNewsActivity injectMatchNewsActivity(MatchNewsActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchNewsPresenter());
      return instance;
    }
  }

  /**
   * Injects one LectureRoomActivity with a fresh fragment injector and a fresh
   * LectureRoomPresenter on each call. The constructor argument is not kept.
   */
  private final class LectureRoomActivitySubcomponentImpl implements ActivityModule_LectureRoomActivityInject.LectureRoomActivitySubcomponent {
    private LectureRoomActivitySubcomponentImpl(LectureRoomActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private LectureRoomPresenter getLectureRoomPresenter() {
      return injectLectureRoomPresenter(LectureRoomPresenterFactory.newInstance());
    }

    @Override
    public void inject(LectureRoomActivity activity) {
      injectLectureRoomActivity(activity);
    }

    private LectureRoomPresenter injectLectureRoomPresenter(LectureRoomPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private LectureRoomActivity injectLectureRoomActivity(LectureRoomActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getLectureRoomPresenter());
      return instance;
    }
  }

  /**
   * Builder for PopularityActivity's subcomponent. A null seed throws NullPointerException, and a
   * missing seed makes build() throw IllegalStateException.
   */
  private final class PopularityActivitySubcomponentBuilder extends ActivityModule_PopularityActivityInject.PopularityActivitySubcomponent.Builder {
    private PopularityActivity seedInstance;

    @Override
    public void seedInstance(PopularityActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_PopularityActivityInject.PopularityActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PopularityActivity.class);
      return new PopularityActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one PopularityActivity with a fresh fragment injector and a fresh PopularityPresenter
   * on each call. The constructor argument is not kept.
   */
  private final class PopularityActivitySubcomponentImpl implements ActivityModule_PopularityActivityInject.PopularityActivitySubcomponent {
    private PopularityActivitySubcomponentImpl(PopularityActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private PopularityPresenter getPopularityPresenter() {
      return injectPopularityPresenter(PopularityPresenterFactory.create());
    }

    @Override
    public void inject(PopularityActivity activity) {
      injectPopularityActivity(activity);
    }

    private PopularityPresenter injectPopularityPresenter(PopularityPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private PopularityActivity injectPopularityActivity(PopularityActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getPopularityPresenter());
      return instance;
    }
  }

  /**
   * Builder for ApplyGameOrderActivity's subcomponent. A null seed throws NullPointerException,
   * and a missing seed makes build() throw IllegalStateException.
   */
  private final class ApplyGameOrderActivitySubcomponentBuilder extends ActivityModule_ApplyGameOrderActivityInject.ApplyGameOrderActivitySubcomponent.Builder {
    private ApplyGameOrderActivity seedInstance;

    @Override
    public void seedInstance(ApplyGameOrderActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_ApplyGameOrderActivityInject.ApplyGameOrderActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ApplyGameOrderActivity.class);
      return new ApplyGameOrderActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for MatchNewsActivity's subcomponent. A null seed throws NullPointerException, and a
   * missing seed makes build() throw IllegalStateException.
   */
  private final class MatchNewsActivitySubcomponentBuilder extends ActivityModule_MatchNewsActivityInject.MatchNewsActivitySubcomponent.Builder {
    private MatchNewsActivity seedInstance;

    @Override
    public void seedInstance(MatchNewsActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MatchNewsActivityInject.MatchNewsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchNewsActivity.class);
      return new MatchNewsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one ApplyGameOrderActivity. The constructor argument is not kept.
   */
  private final class ApplyGameOrderActivitySubcomponentImpl implements ActivityModule_ApplyGameOrderActivityInject.ApplyGameOrderActivitySubcomponent {
    private ApplyGameOrderActivitySubcomponentImpl(ApplyGameOrderActivity activity) {
    }

    @Override
    public void inject(ApplyGameOrderActivity activity) {
      injectApplyGameOrderActivity(activity);
    }

    /**
     * Gives an ApplyGameOrderPresenter the shared HttpHelper and returns the same instance.
     */
    private ApplyGameOrderPresenter injectApplyGameOrderPresenter(ApplyGameOrderPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private ApplyGameOrderActivity injectApplyGameOrderActivity(ApplyGameOrderActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getApplyGameOrderPresenter());
      return instance;
    }
  }

  /**
   * Builder for PublishMatchVideoActivity's subcomponent. A null seed throws NullPointerException,
   * and a missing seed makes build() throw IllegalStateException.
   */
  private final class PublishMatchVideoActivitySubcomponentBuilder extends ActivityModule_PublishMatchVideoActivityInject.PublishMatchVideoActivitySubcomponent.Builder {
    private PublishMatchVideoActivity seedInstance;

    @Override
    public void seedInstance(PublishMatchVideoActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_PublishMatchVideoActivityInject.PublishMatchVideoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PublishMatchVideoActivity.class);
      return new PublishMatchVideoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for MatchVideoListActivity's subcomponent. A null seed throws NullPointerException,
   * and a missing seed makes build() throw IllegalStateException.
   */
  private final class MatchVideoListActivitySubcomponentBuilder extends ActivityModule_MatchVideoListActivityInject.MatchVideoListActivitySubcomponent.Builder {
    private MatchVideoListActivity seedInstance;

    @Override
    public void seedInstance(MatchVideoListActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MatchVideoListActivityInject.MatchVideoListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchVideoListActivity.class);
      return new MatchVideoListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one MatchPayActivity with a fresh fragment injector and a fresh MatchPayPresenter on
   * each call. The constructor argument is not kept.
   */
  private final class MatchPayActivitySubcomponentImpl implements ActivityModule_MatchPayActivityInject.MatchPayActivitySubcomponent {
    private MatchPayActivitySubcomponentImpl(MatchPayActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private MatchPayPresenter getMatchPayPresenter() {
      return injectMatchPayPresenter(MatchPayPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchPayActivity activity) {
      injectMatchPayActivity(activity);
    }

    private MatchPayPresenter injectMatchPayPresenter(MatchPayPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MatchPayActivity injectMatchPayActivity(MatchPayActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchPayPresenter());
      return instance;
    }
  }

  /**
   * Injects one MatchVideoListActivity with a fresh fragment injector and a fresh
   * MatchVideoListPresenter on each call. The constructor argument is not kept.
   */
  private final class MatchVideoListActivitySubcomponentImpl implements ActivityModule_MatchVideoListActivityInject.MatchVideoListActivitySubcomponent {
    private MatchVideoListActivitySubcomponentImpl(MatchVideoListActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private MatchVideoListPresenter getMatchVideoListPresenter() {
      return injectMatchVideoListPresenter(MatchVideoListPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchVideoListActivity activity) {
      injectMatchVideoListActivity(activity);
    }

    private MatchVideoListPresenter injectMatchVideoListPresenter(MatchVideoListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MatchVideoListActivity injectMatchVideoListActivity(MatchVideoListActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchVideoListPresenter());
      return instance;
    }
  }

  /**
   * Injects one PublishMatchVideoActivity with a fresh fragment injector and a fresh
   * PublishMatchVideoPresenter on each call. The constructor argument is not kept.
   */
  private final class PublishMatchVideoActivitySubcomponentImpl implements ActivityModule_PublishMatchVideoActivityInject.PublishMatchVideoActivitySubcomponent {
    private PublishMatchVideoActivitySubcomponentImpl(PublishMatchVideoActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private PublishMatchVideoPresenter getPublishMatchVideoPresenter() {
      return injectPublishMatchVideoPresenter(PublishMatchVideoPresenterFactory.newInstance());
    }

    @Override
    public void inject(PublishMatchVideoActivity activity) {
      injectPublishMatchVideoActivity(activity);
    }

    private PublishMatchVideoPresenter injectPublishMatchVideoPresenter(PublishMatchVideoPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private PublishMatchVideoActivity injectPublishMatchVideoActivity(PublishMatchVideoActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getPublishMatchVideoPresenter());
      return instance;
    }
  }

  /**
   * Builder for MatchZanListActivity's subcomponent. A null seed throws NullPointerException, and
   * a missing seed makes build() throw IllegalStateException.
   */
  private final class MatchZanListActivitySubcomponentBuilder extends ActivityModule_MatchZanListActivityInject.MatchZanListActivitySubcomponent.Builder {
    private MatchZanListActivity seedInstance;

    @Override
    public void seedInstance(MatchZanListActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MatchZanListActivityInject.MatchZanListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchZanListActivity.class);
      return new MatchZanListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one MatchVideoActivity. Its presenter type is MatchVideoDetailPresenter, even though
   * the helper methods here are named after MatchVideo.
   */
  private final class MatchVideoActivitySubcomponentImpl implements ActivityModule_MatchVideoActivityInject.MatchVideoActivitySubcomponent {
    private MatchVideoActivitySubcomponentImpl(MatchVideoActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new MatchVideoDetailPresenter per injection, given its HttpHelper before it is returned.
     */
    private MatchVideoDetailPresenter getMatchVideoPresenter() {
      return injectMatchVideoPresenter(MatchVideoDetailPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchVideoActivity activity) {
      injectMatchVideoActivity(activity);
    }

    private MatchVideoDetailPresenter injectMatchVideoPresenter(MatchVideoDetailPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MatchVideoActivity injectMatchVideoActivity(MatchVideoActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchVideoPresenter());
      return instance;
    }
  }

  /**
   * Injects one MatchInfoActivity with a fresh fragment injector and a fresh MatchInfoPresenter on
   * each call. The constructor argument is not kept.
   */
  private final class MatchInfoActivitySubcomponentImpl implements ActivityModule_MatchInfoActivityInject.MatchInfoActivitySubcomponent {
    private MatchInfoActivitySubcomponentImpl(MatchInfoActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private MatchInfoPresenter getMatchInfoPresenter() {
      return injectMatchInfoPresenter(MatchInfoPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchInfoActivity activity) {
      injectMatchInfoActivity(activity);
    }

    private MatchInfoPresenter injectMatchInfoPresenter(MatchInfoPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MatchInfoActivity injectMatchInfoActivity(MatchInfoActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchInfoPresenter());
      return instance;
    }
  }

  /**
   * Injects one MatchZanListActivity. Its presenter type is MatchVideoZanListPresenter, built
   * fresh on every call.
   */
  private final class MatchZanListActivitySubcomponentImpl implements ActivityModule_MatchZanListActivityInject.MatchZanListActivitySubcomponent {
    private MatchZanListActivitySubcomponentImpl(MatchZanListActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private MatchVideoZanListPresenter getMatchZanListPresenter() {
      return injectMatchZanListPresenter(MatchVideoZanListPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchZanListActivity activity) {
      injectMatchZanListActivity(activity);
    }

    private MatchVideoZanListPresenter injectMatchZanListPresenter(MatchVideoZanListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MatchZanListActivity injectMatchZanListActivity(MatchZanListActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchZanListPresenter());
      return instance;
    }
  }

  /**
   * Builder for MatchPayActivity's subcomponent. A null seed throws NullPointerException, and a
   * missing seed makes build() throw IllegalStateException.
   */
  private final class MatchPayActivitySubcomponentBuilder extends ActivityModule_MatchPayActivityInject.MatchPayActivitySubcomponent.Builder {
    private MatchPayActivity seedInstance;

    @Override
    public void seedInstance(MatchPayActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MatchPayActivityInject.MatchPayActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchPayActivity.class);
      return new MatchPayActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for MatchVideoActivity's subcomponent. A null seed throws NullPointerException, and a
   * missing seed makes build() throw IllegalStateException.
   */
  private final class MatchVideoActivitySubcomponentBuilder extends ActivityModule_MatchVideoActivityInject.MatchVideoActivitySubcomponent.Builder {
    private MatchVideoActivity seedInstance;

    @Override
    public void seedInstance(MatchVideoActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MatchVideoActivityInject.MatchVideoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchVideoActivity.class);
      return new MatchVideoActivitySubcomponentImpl(seedInstance);
    }
  }
}
