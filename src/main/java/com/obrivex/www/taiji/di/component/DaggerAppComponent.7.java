package com.obrivex.www.taiji.di.component;

import android.support.v4.app.Fragment;

import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.di.module.ActivityModule_MMatchCategoryActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMatchGradeListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMatchVideoTypeActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMatchZuBieActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMediaPartnersActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MNetDescActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MNetVideoPlayActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MOrganizingActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MSettingMatchGradeActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MTaijiMusicActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MTaoLuAndQXActivityInject;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.presenter.EmptyPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchGradeListPresenter;
import com.obrivex.www.taiji.presenter.MatchGradeListPresenterFactory;
import com.obrivex.www.taiji.presenter.MusicListPresenter2;
import com.obrivex.www.taiji.presenter.MusicListPresenter_Factory;
import com.obrivex.www.taiji.presenter.VideoGradePresenter;
import com.obrivex.www.taiji.presenter.VideoGradePresenter_Factory;
import com.obrivex.www.taiji.presenter.VideoInteractPresenter;
import com.obrivex.www.taiji.presenter.VideoInteractPresenterFactory;
import com.obrivex.www.taiji.ui.activity.MatchCategoryActivity;
import com.obrivex.www.taiji.ui.activity.MatchGradeListActivity;
import com.obrivex.www.taiji.ui.activity.MatchVideoTypeActivity;
import com.obrivex.www.taiji.ui.activity.MatchZuBieActivity;
import com.obrivex.www.taiji.ui.activity.MediaPartnersActivity;
import com.obrivex.www.taiji.ui.activity.NetDescActivity;
import com.obrivex.www.taiji.ui.activity.NetVideoPlayActivity;
import com.obrivex.www.taiji.ui.activity.OrganizingActivity;
import com.obrivex.www.taiji.ui.activity.SettingMatchGradeActivity;
import com.obrivex.www.taiji.ui.activity.TaijiMusicActivity;
import com.obrivex.www.taiji.ui.activity.TaoLuAndQXActivity;
import com.obrivex.www.taiji.ui.base.ActivityInjector;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Holds one subcomponent and builder pair per activity type. Every pair follows the same rules:
 * the builder requires a non-null seed before build(), and inject sets the fragment injector
 * first, then a freshly built presenter that already has its HttpHelper.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is the one HttpHelper source read by every presenter injection below. The subcomponents
   * are inner classes, so they all reach this same field; if it is null when inject runs, get()
   * throws NullPointerException.
   */
  private Provider<HttpHelper> provideHttpHelperProvider;

  /**
   * Wires TaijiMusicActivity with a MusicListPresenter2, unlike the activities below that get an
   * EmptyPresenter.
   */
  private final class TaijiMusicActivitySubcomponentImpl
      implements ActivityModule_MTaijiMusicActivityInject.TaijiMusicActivitySubcomponent {
    /**
     * The activity argument is not stored. The subcomponent keeps no reference to it, and inject
     * must be given the activity again.
     */
    private TaijiMusicActivitySubcomponentImpl(TaijiMusicActivity activity) {}

    /**
     * A new dispatching injector is requested on every call. Nothing is cached here, so each
     * inject call builds its own from the outer class's map and an empty second map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        /**
         * No presenter is cached. Every inject call asks MusicListPresenter_Factory again and
         * wires the result, so injecting the same activity twice sets a second presenter.
         */
        private MusicListPresenter2 getTaijiMusicPresenter() {
            return injectTaijiMusicPresenter(MusicListPresenter_Factory.newInstance());
        }

    @Override
    public void inject(TaijiMusicActivity activity) {
      injectTaijiMusicActivity(activity);
    }

        /**
         * Mutates and returns the same instance, so the call can wrap the factory result directly.
         */
        private MusicListPresenter2 injectTaijiMusicPresenter(MusicListPresenter2 instance) {
            // get() is called once per presenter. Whether presenters share one HttpHelper depends
            // on how provideHttpHelperProvider is scoped, not on this class.
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

    private TaijiMusicActivity injectTaijiMusicActivity(TaijiMusicActivity instance) {
      // The fragment injector is set before the presenter. Anything the activity's setPresenter
      // runs can already rely on the fragment injector being present.
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter is handed over only after its HttpHelper has been set in
      // injectTaijiMusicPresenter, so the activity never receives a presenter whose setHttpHelper
      // call has not yet run.
      ActivityInjector.setPresenter(instance, getTaijiMusicPresenter());
      return instance;
    }
  }

  /**
   * Collects the TaijiMusicActivity seed that build() requires.
   */
  private final class TaijiMusicActivitySubcomponentBuilder
      extends ActivityModule_MTaijiMusicActivityInject.TaijiMusicActivitySubcomponent.Builder {
    private TaijiMusicActivity seedInstance;

    @Override
    public void seedInstance(TaijiMusicActivity activity) {
      // A null activity fails here with NullPointerException, not later in build(). Calling
      // seedInstance again replaces the earlier activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MTaijiMusicActivityInject.TaijiMusicActivitySubcomponent build() {
      // If seedInstance was never called, this throws IllegalStateException naming
      // TaijiMusicActivity.class. A subcomponent is therefore never built without a seed. build()
      // may be called more than once, and each call returns a separate subcomponent for the same
      // seed.
      Preconditions.checkBuilderRequirement(seedInstance, TaijiMusicActivity.class);
      return new TaijiMusicActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same wiring as the TaijiMusicActivity subcomponent, except that NetDescActivity receives an
   * EmptyPresenter.
   */
  private final class NetDescActivitySubcomponentImpl
      implements ActivityModule_MNetDescActivityInject.NetDescActivitySubcomponent {
    private NetDescActivitySubcomponentImpl(NetDescActivity activity) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return dagger.android.d.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Each call yields a separately injected EmptyPresenter. Activities using EmptyPresenter
         * never share one through this code.
         */
        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

    @Override
    public void inject(NetDescActivity activity) {
      injectNetDescActivity(activity);
    }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private NetDescActivity injectNetDescActivity(NetDescActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getEmptyPresenter());
            return instance;
        }
    }

    /**
     * Same seed rules as the other builders: null is rejected at seedInstance, and a missing seed
     * is rejected at build().
     */
    private final class NetDescActivitySubcomponentBuilder
      extends ActivityModule_MNetDescActivityInject.NetDescActivitySubcomponent.Builder {
    private NetDescActivity seedInstance;

    @Override
    public void seedInstance(NetDescActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MNetDescActivityInject.NetDescActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NetDescActivity.class);
      return new NetDescActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * OrganizingActivity is wired like NetDescActivity, with an EmptyPresenter and the fragment
   * injector.
   */
  private final class OrganizingActivitySubcomponentImpl
      implements ActivityModule_MOrganizingActivityInject.OrganizingActivitySubcomponent {
    private OrganizingActivitySubcomponentImpl(OrganizingActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

    @Override
    public void inject(OrganizingActivity activity) {
      injectOrganizingActivity(activity);
    }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private OrganizingActivity injectOrganizingActivity(OrganizingActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getEmptyPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null OrganizingActivity seed before build().
     */
    private final class OrganizingActivitySubcomponentBuilder
      extends ActivityModule_MOrganizingActivityInject.OrganizingActivitySubcomponent.Builder {
    private OrganizingActivity seedInstance;

    @Override
    public void seedInstance(OrganizingActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MOrganizingActivityInject.OrganizingActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrganizingActivity.class);
      return new OrganizingActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MatchZuBieActivity is wired like NetDescActivity, with an EmptyPresenter.
   */
  private final class MatchZuBieActivitySubcomponentImpl
      implements ActivityModule_MMatchZuBieActivityInject.MatchZuBieActivitySubcomponent {
    private MatchZuBieActivitySubcomponentImpl(MatchZuBieActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

    @Override
    public void inject(MatchZuBieActivity activity) {
      injectMatchZuBieActivity(activity);
    }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private MatchZuBieActivity injectMatchZuBieActivity(MatchZuBieActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getEmptyPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null MatchZuBieActivity seed before build().
     */
    private final class MatchZuBieActivitySubcomponentBuilder
      extends ActivityModule_MMatchZuBieActivityInject.MatchZuBieActivitySubcomponent.Builder {
    private MatchZuBieActivity seedInstance;

    @Override
    public void seedInstance(MatchZuBieActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MMatchZuBieActivityInject.MatchZuBieActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchZuBieActivity.class);
      return new MatchZuBieActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MatchVideoTypeActivity is wired like NetDescActivity, with an EmptyPresenter.
   */
  private final class MatchVideoTypeActivitySubcomponentImpl
      implements ActivityModule_MMatchVideoTypeActivityInject.MatchVideoTypeActivitySubcomponent {
    private MatchVideoTypeActivitySubcomponentImpl(MatchVideoTypeActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

    @Override
    public void inject(MatchVideoTypeActivity activity) {
      injectMatchVideoTypeActivity(activity);
    }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private MatchVideoTypeActivity injectMatchVideoTypeActivity(MatchVideoTypeActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getEmptyPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null MatchVideoTypeActivity seed before build().
     */
    private final class MatchVideoTypeActivitySubcomponentBuilder
      extends ActivityModule_MMatchVideoTypeActivityInject.MatchVideoTypeActivitySubcomponent.Builder {
    private MatchVideoTypeActivity seedInstance;

    @Override
    public void seedInstance(MatchVideoTypeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MMatchVideoTypeActivityInject.MatchVideoTypeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchVideoTypeActivity.class);
      return new MatchVideoTypeActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * TaoLuAndQXActivity is wired like NetDescActivity, with an EmptyPresenter.
   */
  private final class TaoLuAndQXActivitySubcomponentImpl
      implements ActivityModule_MTaoLuAndQXActivityInject.TaoLuAndQXActivitySubcomponent {
    private TaoLuAndQXActivitySubcomponentImpl(TaoLuAndQXActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

    @Override
    public void inject(TaoLuAndQXActivity activity) {
      injectTaoLuAndQXActivity(activity);
    }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private TaoLuAndQXActivity injectTaoLuAndQXActivity(TaoLuAndQXActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getEmptyPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null TaoLuAndQXActivity seed before build().
     */
    private final class TaoLuAndQXActivitySubcomponentBuilder
      extends ActivityModule_MTaoLuAndQXActivityInject.TaoLuAndQXActivitySubcomponent.Builder {
    private TaoLuAndQXActivity seedInstance;

    @Override
    public void seedInstance(TaoLuAndQXActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MTaoLuAndQXActivityInject.TaoLuAndQXActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TaoLuAndQXActivity.class);
      return new TaoLuAndQXActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MatchCategoryActivity is wired like NetDescActivity, with an EmptyPresenter.
   */
  private final class MatchCategoryActivitySubcomponentImpl
      implements ActivityModule_MMatchCategoryActivityInject.MatchCategoryActivitySubcomponent {
    private MatchCategoryActivitySubcomponentImpl(MatchCategoryActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

    @Override
    public void inject(MatchCategoryActivity activity) {
      injectMatchCategoryActivity(activity);
    }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private MatchCategoryActivity injectMatchCategoryActivity(MatchCategoryActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getEmptyPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null MatchCategoryActivity seed before build().
     */
    private final class MatchCategoryActivitySubcomponentBuilder
      extends ActivityModule_MMatchCategoryActivityInject.MatchCategoryActivitySubcomponent.Builder {
    private MatchCategoryActivity seedInstance;

    @Override
    public void seedInstance(MatchCategoryActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MMatchCategoryActivityInject.MatchCategoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchCategoryActivity.class);
      return new MatchCategoryActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * SettingMatchGradeActivity receives a VideoGradePresenter.
   */
  private final class SettingMatchGradeActivitySubcomponentImpl
      implements ActivityModule_MSettingMatchGradeActivityInject.SettingMatchGradeActivitySubcomponent {
    private SettingMatchGradeActivitySubcomponentImpl(SettingMatchGradeActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private VideoGradePresenter getSettingMatchGradePresenter() {
            return injectSettingMatchGradePresenter(VideoGradePresenter_Factory.newInstance());
        }

    @Override
    public void inject(SettingMatchGradeActivity activity) {
      injectSettingMatchGradeActivity(activity);
    }

        private VideoGradePresenter injectSettingMatchGradePresenter(VideoGradePresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private SettingMatchGradeActivity injectSettingMatchGradeActivity(SettingMatchGradeActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getSettingMatchGradePresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null SettingMatchGradeActivity seed before build().
     */
    private final class SettingMatchGradeActivitySubcomponentBuilder
      extends ActivityModule_MSettingMatchGradeActivityInject.SettingMatchGradeActivitySubcomponent.Builder {
    private SettingMatchGradeActivity seedInstance;

    @Override
    public void seedInstance(SettingMatchGradeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MSettingMatchGradeActivityInject.SettingMatchGradeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingMatchGradeActivity.class);
      return new SettingMatchGradeActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MatchGradeListActivity receives a MatchGradeListPresenter.
   */
  private final class MatchGradeListActivitySubcomponentImpl
      implements ActivityModule_MMatchGradeListActivityInject.MatchGradeListActivitySubcomponent {
    private MatchGradeListActivitySubcomponentImpl(MatchGradeListActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private MatchGradeListPresenter getMatchGradeListPresenter() {
            return injectMatchGradeListPresenter(MatchGradeListPresenterFactory.newInstance());
        }

    @Override
    public void inject(MatchGradeListActivity activity) {
      injectMatchGradeListActivity(activity);
    }

        private MatchGradeListPresenter injectMatchGradeListPresenter(MatchGradeListPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private MatchGradeListActivity injectMatchGradeListActivity(MatchGradeListActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getMatchGradeListPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null MatchGradeListActivity seed before build().
     */
    private final class MatchGradeListActivitySubcomponentBuilder
      extends ActivityModule_MMatchGradeListActivityInject.MatchGradeListActivitySubcomponent.Builder {
    private MatchGradeListActivity seedInstance;

    @Override
    public void seedInstance(MatchGradeListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MMatchGradeListActivityInject.MatchGradeListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchGradeListActivity.class);
      return new MatchGradeListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * NetVideoPlayActivity receives a VideoInteractPresenter.
   */
  private final class NetVideoPlayActivitySubcomponentImpl
      implements ActivityModule_MNetVideoPlayActivityInject.NetVideoPlayActivitySubcomponent {
    private NetVideoPlayActivitySubcomponentImpl(NetVideoPlayActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private VideoInteractPresenter getNetVideoPlayPresenter() {
            // This factory is called through create(), not newInstance() as elsewhere. The
            // HttpHelper is still set on the result before the activity sees it.
            return injectNetVideoPlayPresenter(VideoInteractPresenterFactory.create());
        }

    @Override
    public void inject(NetVideoPlayActivity activity) {
      injectNetVideoPlayActivity(activity);
    }

        private VideoInteractPresenter injectNetVideoPlayPresenter(VideoInteractPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private NetVideoPlayActivity injectNetVideoPlayActivity(NetVideoPlayActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getNetVideoPlayPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null NetVideoPlayActivity seed before build().
     */
    private final class NetVideoPlayActivitySubcomponentBuilder
      extends ActivityModule_MNetVideoPlayActivityInject.NetVideoPlayActivitySubcomponent.Builder {
    private NetVideoPlayActivity seedInstance;

    @Override
    public void seedInstance(NetVideoPlayActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MNetVideoPlayActivityInject.NetVideoPlayActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NetVideoPlayActivity.class);
      return new NetVideoPlayActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MediaPartnersActivity is the one activity here that gets no presenter. Only its fragment
   * injector is set.
   */
  private final class MediaPartnersActivitySubcomponentImpl
      implements ActivityModule_MMediaPartnersActivityInject.MediaPartnersActivitySubcomponent {
    private MediaPartnersActivitySubcomponentImpl(MediaPartnersActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MediaPartnersActivity activity) {
      injectMediaPartnersActivity(activity);
    }

    /**
     * No setPresenter call is made, so whatever presenter field the activity has is left untouched
     * by this injection.
     */
    private MediaPartnersActivity injectMediaPartnersActivity(MediaPartnersActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
}
