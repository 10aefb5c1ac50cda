package com.obrivex.www.taiji.di.component;

import android.support.v4.app.Fragment;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.presenter.EmptyPresenterFactory;
import com.obrivex.www.taiji.presenter.LadderPresenter;
import com.obrivex.www.taiji.presenter.LadderPresenterFactory;
import com.obrivex.www.taiji.presenter.MediaPartnersPresenter;
import com.obrivex.www.taiji.presenter.MediaPartnersPresenterFactory;
import com.obrivex.www.taiji.presenter.NetMatchDetailPresenter;
import com.obrivex.www.taiji.presenter.NetMatchDetailPresenterFactory;
import com.obrivex.www.taiji.presenter.ReleaseNetMatchPresenter;
import com.obrivex.www.taiji.presenter.ReleaseNetMatchPresenterFactory;
import com.obrivex.www.taiji.presenter.QgStudentAuditPresenter;
import com.obrivex.www.taiji.presenter.QgStudentAuditPresenterFactory;
import com.obrivex.www.taiji.presenter.QgStudentListPresenter;
import com.obrivex.www.taiji.presenter.QgStudentListPresenterFactory;
import com.obrivex.www.taiji.presenter.ApplyMatchPresenter;
import com.obrivex.www.taiji.presenter.ApplyMatchPresenterFactory;
import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.di.module.ActivityModule_MApplyMatchActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MLadderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MLadderInfoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMatchBoardActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMediaPartnersActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMoreMatchVideoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MNetMatchActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MNetPublishGameActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_QgStudentApplyActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_QgStudentListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_StudentOrCrowdActivityInject;
import com.obrivex.www.taiji.ui.base.ActivityInjector;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;
import com.obrivex.www.taiji.ui.activity.ApplyMatchActivity;
import com.obrivex.www.taiji.ui.activity.LadderActivity;
import com.obrivex.www.taiji.ui.activity.LadderInfoActivity;
import com.obrivex.www.taiji.ui.activity.MatchBoardActivity;
import com.obrivex.www.taiji.ui.activity.MediaPartnersActivity;
import com.obrivex.www.taiji.ui.activity.MoreMatchVideoActivity;
import com.obrivex.www.taiji.ui.activity.NetMatchActivity;
import com.obrivex.www.taiji.ui.activity.NetPublishGameActivity;
import com.obrivex.www.taiji.ui.activity.QGStudentApplyActivity;
import com.obrivex.www.taiji.ui.activity.QGStudentListActivity;
import com.obrivex.www.taiji.ui.activity.StudentOrCrowdActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Each activity named in the imports has a private SubcomponentImpl and SubcomponentBuilder pair.
 * The builder keeps the seeded activity until build. The impl creates a presenter from its factory
 * and gives it the shared HttpHelper before handing it to ActivityInjector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every presenter built by the subcomponents below gets its HttpHelper from this one provider,
   * through get() at injection time. The field must be assigned before the first inject call.
   * While it is null, any presenter injection throws NullPointerException. Whether presenters
   * share one HttpHelper instance depends on the provider stored here, not on this class.
   */
  private Provider<HttpHelper> provideHttpHelperProvider;

  /**
   * MediaPartnersActivity is given a MediaPartnersPresenter, obtained from
   * MediaPartnersPresenterFactory.newPresenter().
   */
  private final class MediaPartnersActivitySubcomponentImpl
      implements ActivityModule_MMediaPartnersActivityInject.MediaPartnersActivitySubcomponent {
    private MediaPartnersActivitySubcomponentImpl(MediaPartnersActivity activity) {}

    private MediaPartnersPresenter getMediaPartnersPresenter() {
      return injectMediaPartnersPresenter(MediaPartnersPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MediaPartnersActivity mainActivity) {
      injectMediaPartnersActivity(mainActivity);
    }

    private MediaPartnersPresenter injectMediaPartnersPresenter(MediaPartnersPresenter instance) {
      // get() runs once per presenter, when the activity is injected, not when the subcomponent is
      // built. A provider that fails at that point makes the whole inject call fail.
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    /**
     * The presenter is fully prepared, with its HttpHelper set, before
     * ActivityInjector.setPresenter receives it.
     */
    private MediaPartnersActivity injectMediaPartnersActivity(MediaPartnersActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMediaPartnersPresenter());
      return instance;
    }
  }

  private final class MediaPartnersActivitySubcomponentBuilder
      extends ActivityModule_MMediaPartnersActivityInject.MediaPartnersActivitySubcomponent.Builder {
    /**
     * Holds the activity between seedInstance and build. It stays null until seedInstance
     * succeeds, which is what build checks.
     */
    private MediaPartnersActivity seedInstance;

    @Override
    public void seedInstance(MediaPartnersActivity instance) {
      // Rejects null at once, so build never has to deal with a null activity that was passed in
      // explicitly.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MMediaPartnersActivityInject.MediaPartnersActivitySubcomponent build() {
      // Fails with IllegalStateException when seedInstance was skipped. The message names
      // MediaPartnersActivity.class as the missing requirement.
      Preconditions.checkBuilderRequirement(seedInstance, MediaPartnersActivity.class);
      return new MediaPartnersActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MatchBoardActivity, LadderActivity and MoreMatchVideoActivity all receive an EmptyPresenter.
   * Their subcomponents differ only in the activity type they accept.
   */
  private final class MatchBoardActivitySubcomponentImpl
      implements ActivityModule_MMatchBoardActivityInject.MatchBoardActivitySubcomponent {
    /**
     * The activity passed here is not stored. The builder uses it only to prove one was seeded,
     * and inject receives the activity again as its argument.
     */
    private MatchBoardActivitySubcomponentImpl(MatchBoardActivity activity) {}

    /**
     * A new DispatchingAndroidInjector is built on every call, so each injected activity gets its
     * own. The second argument is always Collections.emptyMap(), which is immutable and has no
     * entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Nothing here caches the presenter. Each inject call asks the factory again, so injecting the
     * same activity twice hands it a second presenter with its own HttpHelper lookup.
     */
    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(MatchBoardActivity mainActivity) {
      injectMatchBoardActivity(mainActivity);
    }

    /**
     * The HttpHelper is set on the same instance that is returned, so callers always get back the
     * object they passed in.
     */
    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    /**
     * Order matters here. The fragment injector is set first, and the presenter is passed on only
     * after its HttpHelper has been set, so the activity never receives a presenter without one.
     */
    private MatchBoardActivity injectMatchBoardActivity(MatchBoardActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  private final class MatchBoardActivitySubcomponentBuilder
      extends ActivityModule_MMatchBoardActivityInject.MatchBoardActivitySubcomponent.Builder {
    private MatchBoardActivity seedInstance;

    @Override
    public void seedInstance(MatchBoardActivity instance) {
      // A null activity is rejected here with NullPointerException, so the failure shows up at
      // seeding rather than in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MMatchBoardActivityInject.MatchBoardActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchBoardActivity.class);
      return new MatchBoardActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Despite the LadderInfo names on its methods, this subcomponent injects a LadderPresenter. No
   * other subcomponent here uses that presenter type.
   */
  private final class LadderInfoActivitySubcomponentImpl
      implements ActivityModule_MLadderInfoActivityInject.LadderInfoActivitySubcomponent {
    private LadderInfoActivitySubcomponentImpl(LadderInfoActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private LadderPresenter getLadderInfoPresenter() {
      return injectLadderInfoPresenter(LadderPresenterFactory.newInstance());
    }

    @Override
    public void inject(LadderInfoActivity mainActivity) {
      injectLadderInfoActivity(mainActivity);
    }

    /**
     * The presenter comes back from the factory without an HttpHelper. It receives one only here,
     * from the shared provider.
     */
    private LadderPresenter injectLadderInfoPresenter(LadderPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private LadderInfoActivity injectLadderInfoActivity(LadderInfoActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getLadderInfoPresenter());
      return instance;
    }
  }

  private final class LadderInfoActivitySubcomponentBuilder
      extends ActivityModule_MLadderInfoActivityInject.LadderInfoActivitySubcomponent.Builder {
    private LadderInfoActivity seedInstance;

    @Override
    public void seedInstance(LadderInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MLadderInfoActivityInject.LadderInfoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LadderInfoActivity.class);
      return new LadderInfoActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class LadderActivitySubcomponentImpl
      implements ActivityModule_MLadderActivityInject.LadderActivitySubcomponent {
    private LadderActivitySubcomponentImpl(LadderActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(LadderActivity mainActivity) {
      injectLadderActivity(mainActivity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private LadderActivity injectLadderActivity(LadderActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  private final class LadderActivitySubcomponentBuilder
      extends ActivityModule_MLadderActivityInject.LadderActivitySubcomponent.Builder {
    private LadderActivity seedInstance;

    @Override
    public void seedInstance(LadderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MLadderActivityInject.LadderActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LadderActivity.class);
      return new LadderActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class MoreMatchVideoActivitySubcomponentImpl
      implements ActivityModule_MMoreMatchVideoActivityInject.MoreMatchVideoActivitySubcomponent {
    private MoreMatchVideoActivitySubcomponentImpl(MoreMatchVideoActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(MoreMatchVideoActivity mainActivity) {
      injectMoreMatchVideoActivity(mainActivity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MoreMatchVideoActivity injectMoreMatchVideoActivity(MoreMatchVideoActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  private final class MoreMatchVideoActivitySubcomponentBuilder
      extends ActivityModule_MMoreMatchVideoActivityInject.MoreMatchVideoActivitySubcomponent.Builder {
    private MoreMatchVideoActivity seedInstance;

    @Override
    public void seedInstance(MoreMatchVideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MMoreMatchVideoActivityInject.MoreMatchVideoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MoreMatchVideoActivity.class);
      return new MoreMatchVideoActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class ApplyMatchActivitySubcomponentImpl
      implements ActivityModule_MApplyMatchActivityInject.ApplyMatchActivitySubcomponent {
    private ApplyMatchActivitySubcomponentImpl(ApplyMatchActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private ApplyMatchPresenter getApplyMatchPresenter() {
      return injectApplyMatchPresenter(ApplyMatchPresenterFactory.newInstance());
    }

    @Override
    public void inject(ApplyMatchActivity mainActivity) {
      injectApplyMatchActivity(mainActivity);
    }

    private ApplyMatchPresenter injectApplyMatchPresenter(ApplyMatchPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private ApplyMatchActivity injectApplyMatchActivity(ApplyMatchActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getApplyMatchPresenter());
      return instance;
    }
  }

  private final class ApplyMatchActivitySubcomponentBuilder
      extends ActivityModule_MApplyMatchActivityInject.ApplyMatchActivitySubcomponent.Builder {
    private ApplyMatchActivity seedInstance;

    @Override
    public void seedInstance(ApplyMatchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MApplyMatchActivityInject.ApplyMatchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ApplyMatchActivity.class);
      return new ApplyMatchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * NetMatchActivity is given a NetMatchDetailPresenter, obtained from
   * NetMatchDetailPresenterFactory.newPresenter().
   */
  private final class NetMatchActivitySubcomponentImpl
      implements ActivityModule_MNetMatchActivityInject.NetMatchActivitySubcomponent {
    private NetMatchActivitySubcomponentImpl(NetMatchActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private NetMatchDetailPresenter getNetMatchPresenter() {
      return injectNetMatchPresenter(NetMatchDetailPresenterFactory.newPresenter());
    }

    @Override
    public void inject(NetMatchActivity mainActivity) {
      injectNetMatchActivity(mainActivity);
    }

    private NetMatchDetailPresenter injectNetMatchPresenter(NetMatchDetailPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private NetMatchActivity injectNetMatchActivity(NetMatchActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getNetMatchPresenter());
      return instance;
    }
  }

  private final class NetMatchActivitySubcomponentBuilder
      extends ActivityModule_MNetMatchActivityInject.NetMatchActivitySubcomponent.Builder {
    private NetMatchActivity seedInstance;

    @Override
    public void seedInstance(NetMatchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MNetMatchActivityInject.NetMatchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NetMatchActivity.class);
      return new NetMatchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * NetPublishGameActivity is given a ReleaseNetMatchPresenter. Its factory method is create(),
   * unlike the newInstance() and newPresenter() calls used for the other presenters.
   */
  private final class NetPublishGameActivitySubcomponentImpl
      implements ActivityModule_MNetPublishGameActivityInject.NetPublishGameActivitySubcomponent {
    private NetPublishGameActivitySubcomponentImpl(NetPublishGameActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private ReleaseNetMatchPresenter getNetPublishGamePresenter() {
      return injectNetPublishGamePresenter(ReleaseNetMatchPresenterFactory.create());
    }

    @Override
    public void inject(NetPublishGameActivity mainActivity) {
      injectNetPublishGameActivity(mainActivity);
    }

    private ReleaseNetMatchPresenter injectNetPublishGamePresenter(ReleaseNetMatchPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private NetPublishGameActivity injectNetPublishGameActivity(NetPublishGameActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getNetPublishGamePresenter());
      return instance;
    }
  }

  private final class NetPublishGameActivitySubcomponentBuilder
      extends ActivityModule_MNetPublishGameActivityInject.NetPublishGameActivitySubcomponent.Builder {
    private NetPublishGameActivity seedInstance;

    @Override
    public void seedInstance(NetPublishGameActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MNetPublishGameActivityInject.NetPublishGameActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NetPublishGameActivity.class);
      return new NetPublishGameActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * QGStudentListActivity is given a QgStudentListPresenter. Nothing here shares that presenter
   * with StudentOrCrowdActivity, even though both use the same type.
   */
  private final class QGStudentListActivitySubcomponentImpl
      implements ActivityModule_QgStudentListActivityInject.QGStudentListActivitySubcomponent {
    private QGStudentListActivitySubcomponentImpl(QGStudentListActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private QgStudentListPresenter getQGStudentListPresenter() {
      return injectQGStudentListPresenter(QgStudentListPresenterFactory.newInstance());
    }

    @Override
    public void inject(QGStudentListActivity mainActivity) {
      injectQGStudentListActivity(mainActivity);
    }

    /**
     * Injection consists only of setting the HttpHelper. Any other state the presenter needs must
     * come from its factory or from the activity after injection.
     */
    private QgStudentListPresenter injectQGStudentListPresenter(QgStudentListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private QGStudentListActivity injectQGStudentListActivity(QGStudentListActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getQGStudentListPresenter());
      return instance;
    }
  }

  private final class QGStudentListActivitySubcomponentBuilder
      extends ActivityModule_QgStudentListActivityInject.QGStudentListActivitySubcomponent.Builder {
    private QGStudentListActivity seedInstance;

    @Override
    public void seedInstance(QGStudentListActivity instance) {
      // Seeding twice keeps only the last activity. The first one is dropped without an error.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_QgStudentListActivityInject.QGStudentListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QGStudentListActivity.class);
      return new QGStudentListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * QGStudentApplyActivity is given a QgStudentAuditPresenter, the only subcomponent here that
   * uses that presenter type.
   */
  private final class QGStudentApplyActivitySubcomponentImpl
      implements ActivityModule_QgStudentApplyActivityInject.QGStudentApplyActivitySubcomponent {
    private QGStudentApplyActivitySubcomponentImpl(QGStudentApplyActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private QgStudentAuditPresenter getQGStudentApplyPresenter() {
      return injectQGStudentApplyPresenter(QgStudentAuditPresenterFactory.newInstance());
    }

    @Override
    public void inject(QGStudentApplyActivity mainActivity) {
      injectQGStudentApplyActivity(mainActivity);
    }

    private QgStudentAuditPresenter injectQGStudentApplyPresenter(QgStudentAuditPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private QGStudentApplyActivity injectQGStudentApplyActivity(QGStudentApplyActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getQGStudentApplyPresenter());
      return instance;
    }
  }

  private final class QGStudentApplyActivitySubcomponentBuilder
      extends ActivityModule_QgStudentApplyActivityInject.QGStudentApplyActivitySubcomponent.Builder {
    private QGStudentApplyActivity seedInstance;

    @Override
    public void seedInstance(QGStudentApplyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_QgStudentApplyActivityInject.QGStudentApplyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QGStudentApplyActivity.class);
      return new QGStudentApplyActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * StudentOrCrowdActivity uses the same QgStudentListPresenter type as QGStudentListActivity.
   * Each injection still asks the factory for its own presenter.
   */
  private final class StudentOrCrowdActivitySubcomponentImpl
      implements ActivityModule_StudentOrCrowdActivityInject.StudentOrCrowdActivitySubcomponent {
    private StudentOrCrowdActivitySubcomponentImpl(StudentOrCrowdActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private QgStudentListPresenter getQGStudentListPresenter() {
      return injectQGStudentListPresenter(QgStudentListPresenterFactory.newInstance());
    }

    @Override
    public void inject(StudentOrCrowdActivity mainActivity) {
      injectStudentOrCrowdActivity(mainActivity);
    }

    private QgStudentListPresenter injectQGStudentListPresenter(QgStudentListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }
  }
}
