package com.obrivex.www.taiji.di.component;

import android.support.v4.app.Fragment;
import com.obrivex.www.taiji.presenter.VideoUploadPresenter;
import com.obrivex.www.taiji.presenter.VideoUploadPresenterFactory;
import com.obrivex.www.taiji.presenter.MallOrderPresenter;
import com.obrivex.www.taiji.presenter.MallOrderPresenterFactory;
import com.obrivex.www.taiji.presenter.QgPublishPresenter;
import com.obrivex.www.taiji.presenter.QgPublishPresenterFactory;
import com.obrivex.www.taiji.presenter.VoteAddPresenter;
import com.obrivex.www.taiji.presenter.VoteAddPresenterFactory;
import com.obrivex.www.taiji.presenter.PavilionCollectPresenter;
import com.obrivex.www.taiji.presenter.PavilionCollectPresenterFactory;
import com.obrivex.www.taiji.presenter.QgVideoPresenter;
import com.obrivex.www.taiji.presenter.QgVideoPresenterFactory;
import com.obrivex.www.taiji.presenter.ConfirmReceiptPresenter;
import com.obrivex.www.taiji.presenter.ConfirmReceiptPresenter_Factory;
import com.obrivex.www.taiji.presenter.VoteRankPresenter;
import com.obrivex.www.taiji.presenter.VoteRankPresenter_Factory;
import com.obrivex.www.taiji.presenter.VoteInfoPresenter;
import com.obrivex.www.taiji.presenter.VoteInfoPresenterFactory;
import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.di.module.ActivityModule_EnrollVoteActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_OrderInfoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_PublishVoteIdActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_QGVideoSearchActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_QgPublishVideoActivity;
import com.obrivex.www.taiji.di.module.ActivityModule_QgVideoCollectActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_QgVideoListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_RecordActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_RemarkVoteActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_StudentOrCrowdActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_VoteInfoActivityInject;
import com.obrivex.www.taiji.ui.base.ActivityInjector;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;
import com.obrivex.www.taiji.ui.activity.EnrollVoteActivity;
import com.obrivex.www.taiji.ui.activity.OrderInfoActivity;
import com.obrivex.www.taiji.ui.activity.PublishVoteIdActivity;
import com.obrivex.www.taiji.ui.activity.QGPublishVideoActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoCollectActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoListActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoSearchActivity;
import com.obrivex.www.taiji.ui.activity.RecordActivity;
import com.obrivex.www.taiji.ui.activity.RemarkVoteActivity;
import com.obrivex.www.taiji.ui.activity.StudentOrCrowdActivity;
import com.obrivex.www.taiji.ui.activity.VoteInfoActivity;

import dagger.a.f;
import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;

import javax.inject.Provider;

/**
 * App-level component. For each activity it nests a subcomponent implementation and its builder.
 * Each implementation fills the activity with a fragment injector and a presenter that already has
 * its HttpHelper set.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every presenter in every nested subcomponent reads its HttpHelper from this one provider
   * through DaggerAppComponent.this. Whether they share one HttpHelper object depends on how the
   * provider is bound, not on this class.
   */
  private Provider<HttpHelper> provideHttpHelperProvider;

  private final class RecordActivitySubcomponentImpl
      implements ActivityModule_RecordActivityInject.RecordActivitySubcomponent {
    /**
     * The constructor keeps nothing. The activity to be filled arrives again through inject.
     */
    private RecordActivitySubcomponentImpl(RecordActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The presenter gets its HttpHelper inside this getter, so a caller never receives one without
     * it.
     */
    private ConfirmReceiptPresenter getRecordPresenter() {
      return injectRecordPresenter(ConfirmReceiptPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RecordActivity activity) {
      injectRecordActivity(activity);
    }

    /**
     * The provider is asked once for each presenter built, and the same presenter instance is
     * returned after the setter runs.
     */
    private ConfirmReceiptPresenter injectRecordPresenter(ConfirmReceiptPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * Wires PublishVoteIdActivity with a fragment injector and a VoteAddPresenter.
   */
  private final class PublishVoteIdActivitySubcomponentImpl
      implements ActivityModule_PublishVoteIdActivityInject.PublishVoteIdActivitySubcomponent {
    /**
     * The activity argument is not stored; inject receives the activity again.
     */
    private PublishVoteIdActivitySubcomponentImpl(PublishVoteIdActivity activity) {}

    /**
     * Rebuilt on every call from the app-level map of factories plus a second map that is always
     * empty. Nothing specific to this activity is added here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The factory runs on every call, so no presenter is cached in this subcomponent.
     */
    private VoteAddPresenter getPublishVoteIdPresenter() {
      return injectPublishVoteIdPresenter(VoteAddPresenterFactory.newInstance());
    }

    @Override
    public void inject(PublishVoteIdActivity activity) {
      injectPublishVoteIdActivity(activity);
    }

    /**
     * The fragment injector is set first, then the presenter. By the time setPresenter sees the
     * presenter, its HttpHelper is already in place, because the getter wires it before returning.
     * The same activity object is returned.
     */
    private PublishVoteIdActivity injectPublishVoteIdActivity(
        PublishVoteIdActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getPublishVoteIdPresenter());
      
      return instance;
    }

    /**
     * The HttpHelper is fetched from the app-level provider for this presenter only.
     */
    private VoteAddPresenter injectPublishVoteIdPresenter(VoteAddPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must be called before build. build hands the stored seed and the activity class
   * to f.a, then passes the seed to a constructor that does not keep it.
   */
  private final class PublishVoteIdActivitySubcomponentBuilder
      extends ActivityModule_PublishVoteIdActivityInject.PublishVoteIdActivitySubcomponent.Builder {
    private PublishVoteIdActivity seedInstance;

    @Override
    public void seedInstance(PublishVoteIdActivity activity) {
      // The field stores what f.a returns, not the argument itself.
      this.seedInstance = f.a(activity);
    }

    @Override
    public ActivityModule_PublishVoteIdActivityInject.PublishVoteIdActivitySubcomponent build() {
      f.a(seedInstance, PublishVoteIdActivity.class);
      return new PublishVoteIdActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires EnrollVoteActivity with a fragment injector and a VideoUploadPresenter, in the same
   * order as the other subcomponents.
   */
  private final class EnrollVoteActivitySubcomponentImpl
      implements ActivityModule_EnrollVoteActivityInject.EnrollVoteActivitySubcomponent {
    private EnrollVoteActivitySubcomponentImpl(EnrollVoteActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * A new factory call on each use. The HttpHelper is set before the presenter leaves this
     * method.
     */
    private VideoUploadPresenter getEnrollVotePresenter() {
      return injectEnrollVotePresenter(VideoUploadPresenterFactory.newInstance());
    }

    @Override
    public void inject(EnrollVoteActivity activity) {
      injectEnrollVoteActivity(activity);
    }

    /**
     * The fragment injector comes before the presenter, and the presenter arrives fully wired.
     */
    private EnrollVoteActivity injectEnrollVoteActivity(EnrollVoteActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getEnrollVotePresenter());
      
      return instance;
    }

    private VideoUploadPresenter injectEnrollVotePresenter(VideoUploadPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * build depends on seedInstance having been called first; the seed is checked with the class
   * before construction.
   */
  private final class EnrollVoteActivitySubcomponentBuilder
      extends ActivityModule_EnrollVoteActivityInject.EnrollVoteActivitySubcomponent.Builder {
    private EnrollVoteActivity seedInstance;

    @Override
    public void seedInstance(EnrollVoteActivity activity) {
      this.seedInstance = f.a(activity);
    }

    @Override
    public ActivityModule_EnrollVoteActivityInject.EnrollVoteActivitySubcomponent build() {
      f.a(seedInstance, EnrollVoteActivity.class);
      return new EnrollVoteActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires VoteInfoActivity with a fragment injector and a VoteInfoPresenter.
   */
  private final class VoteInfoActivitySubcomponentImpl
      implements ActivityModule_VoteInfoActivityInject.VoteInfoActivitySubcomponent {
    private VoteInfoActivitySubcomponentImpl(VoteInfoActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The presenter is made through the factory on each call and wired before return.
     */
    private VoteInfoPresenter getVoteInfoPresenter() {
      return injectVoteInfoPresenter(VoteInfoPresenterFactory.newInstance());
    }

    @Override
    public void inject(VoteInfoActivity activity) {
      injectVoteInfoActivity(activity);
    }

    /**
     * Same order as the other activities: fragment injector first, then the already-wired
     * presenter.
     */
    private VoteInfoActivity injectVoteInfoActivity(VoteInfoActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getVoteInfoPresenter());
      
      return instance;
    }

    private VoteInfoPresenter injectVoteInfoPresenter(VoteInfoPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build; the stored seed goes to the subcomponent constructor.
   */
  private final class VoteInfoActivitySubcomponentBuilder
      extends ActivityModule_VoteInfoActivityInject.VoteInfoActivitySubcomponent.Builder {
    private VoteInfoActivity seedInstance;

    @Override
    public void seedInstance(VoteInfoActivity activity) {
      this.seedInstance = f.a(activity);
    }

    @Override
    public ActivityModule_VoteInfoActivityInject.VoteInfoActivitySubcomponent build() {
      f.a(seedInstance, VoteInfoActivity.class);
      return new VoteInfoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires RemarkVoteActivity with a fragment injector and a VoteRankPresenter.
   */
  private final class RemarkVoteActivitySubcomponentImpl
      implements ActivityModule_RemarkVoteActivityInject.RemarkVoteActivitySubcomponent {
    private RemarkVoteActivitySubcomponentImpl(RemarkVoteActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The presenter is produced per call through VoteRankPresenter_Factory and gets its HttpHelper
     * before return.
     */
    private VoteRankPresenter getRemarkVotePresenter() {
      return injectRemarkVotePresenter(VoteRankPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RemarkVoteActivity activity) {
      injectRemarkVoteActivity(activity);
    }

    /**
     * Fragment injector first, then the presenter.
     */
    private RemarkVoteActivity injectRemarkVoteActivity(RemarkVoteActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getRemarkVotePresenter());
      
      return instance;
    }

    private VoteRankPresenter injectRemarkVotePresenter(VoteRankPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build.
   */
  private final class RemarkVoteActivitySubcomponentBuilder
      extends ActivityModule_RemarkVoteActivityInject.RemarkVoteActivitySubcomponent.Builder {
    private RemarkVoteActivity seedInstance;

    @Override
    public void seedInstance(RemarkVoteActivity activity) {
      this.seedInstance = f.a(activity);
    }

    @Override
    public ActivityModule_RemarkVoteActivityInject.RemarkVoteActivitySubcomponent build() {
      f.a(seedInstance, RemarkVoteActivity.class);
      return new RemarkVoteActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class StudentOrCrowdActivitySubcomponentImpl
      implements ActivityModule_StudentOrCrowdActivityInject.StudentOrCrowdActivitySubcomponent {

    private StudentOrCrowdActivity injectStudentOrCrowdActivity(StudentOrCrowdActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getQGStudentListPresenter());
      
      return instance;
    }
  }

  private final class StudentOrCrowdActivitySubcomponentBuilder
      extends ActivityModule_StudentOrCrowdActivityInject.StudentOrCrowdActivitySubcomponent.Builder {
    private StudentOrCrowdActivity seedInstance;

    @Override
    public void seedInstance(StudentOrCrowdActivity activity) {
      this.seedInstance = f.a(activity);
    }

    @Override
    public ActivityModule_StudentOrCrowdActivityInject.StudentOrCrowdActivitySubcomponent build() {
      f.a(seedInstance, StudentOrCrowdActivity.class);
      return new StudentOrCrowdActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires QGPublishVideoActivity with a fragment injector and a QgPublishPresenter.
   */
  private final class QGPublishVideoActivitySubcomponentImpl
      implements ActivityModule_QgPublishVideoActivity.QGPublishVideoActivitySubcomponent {
    private QGPublishVideoActivitySubcomponentImpl(QGPublishVideoActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The presenter is produced per call and wired with an HttpHelper before return.
     */
    private QgPublishPresenter getPublishQGVideoPresenter() {
      return injectPublishQGVideoPresenter(QgPublishPresenterFactory.newInstance());
    }

    @Override
    public void inject(QGPublishVideoActivity activity) {
      injectQGPublishVideoActivity(activity);
    }

    /**
     * Fragment injector first, then the presenter.
     */
    private QGPublishVideoActivity injectQGPublishVideoActivity(
        QGPublishVideoActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getPublishQGVideoPresenter());
      
      return instance;
    }

    private QgPublishPresenter injectPublishQGVideoPresenter(QgPublishPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build; the seed is passed on to the subcomponent.
   */
  private final class QGPublishVideoActivitySubcomponentBuilder
      extends ActivityModule_QgPublishVideoActivity.QGPublishVideoActivitySubcomponent.Builder {
    private QGPublishVideoActivity seedInstance;

    @Override
    public void seedInstance(QGPublishVideoActivity activity) {
      this.seedInstance = f.a(activity);
    }

    @Override
    public ActivityModule_QgPublishVideoActivity.QGPublishVideoActivitySubcomponent build() {
      f.a(seedInstance, QGPublishVideoActivity.class);
      return new QGPublishVideoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires OrderInfoActivity with a fragment injector and a MallOrderPresenter.
   */
  private final class OrderInfoActivitySubcomponentImpl
      implements ActivityModule_OrderInfoActivityInject.OrderInfoActivitySubcomponent {
    private OrderInfoActivitySubcomponentImpl(OrderInfoActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * This is the only presenter built through create() rather than newInstance(). The HttpHelper
     * wiring afterwards is the same as elsewhere.
     */
    private MallOrderPresenter getOrderInfoPresenter() {
      return injectOrderInfoPresenter(MallOrderPresenterFactory.create());
    }

    @Override
    public void inject(OrderInfoActivity activity) {
      injectOrderInfoActivity(activity);
    }

    /**
     * Fragment injector first, then the presenter.
     */
    private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getOrderInfoPresenter());
      
      return instance;
    }

    private MallOrderPresenter injectOrderInfoPresenter(MallOrderPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build.
   */
  private final class OrderInfoActivitySubcomponentBuilder
      extends ActivityModule_OrderInfoActivityInject.OrderInfoActivitySubcomponent.Builder {
    private OrderInfoActivity seedInstance;

    @Override
    public void seedInstance(OrderInfoActivity activity) {
      this.seedInstance = f.a(activity);
    }

    @Override
    public ActivityModule_OrderInfoActivityInject.OrderInfoActivitySubcomponent build() {
      f.a(seedInstance, OrderInfoActivity.class);
      return new OrderInfoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires QGVideoSearchActivity with a fragment injector and a QgVideoPresenter.
   */
  private final class QGVideoSearchActivitySubcomponentImpl
      implements ActivityModule_QGVideoSearchActivityInject.QGVideoSearchActivitySubcomponent {
    private QGVideoSearchActivitySubcomponentImpl(QGVideoSearchActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * QGVideoListActivity uses the same presenter type through its own getter. Each subcomponent
     * builds and wires its own instance, and nothing here is shared between the two.
     */
    private QgVideoPresenter getQGVideoListPresenter() {
      return injectQGVideoListPresenter(QgVideoPresenterFactory.newInstance());
    }

    @Override
    public void inject(QGVideoSearchActivity activity) {
      injectQGVideoSearchActivity(activity);
    }

    /**
     * Fragment injector first, then the presenter.
     */
    private QGVideoSearchActivity injectQGVideoSearchActivity(
        QGVideoSearchActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getQGVideoListPresenter());
      
      return instance;
    }

    private QgVideoPresenter injectQGVideoListPresenter(QgVideoPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build.
   */
  private final class QGVideoSearchActivitySubcomponentBuilder
      extends ActivityModule_QGVideoSearchActivityInject.QGVideoSearchActivitySubcomponent.Builder {
    private QGVideoSearchActivity seedInstance;

    @Override
    public void seedInstance(QGVideoSearchActivity activity) {
      this.seedInstance = f.a(activity);
    }

    @Override
    public ActivityModule_QGVideoSearchActivityInject.QGVideoSearchActivitySubcomponent build() {
      f.a(seedInstance, QGVideoSearchActivity.class);
      return new QGVideoSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires QGVideoCollectActivity with a fragment injector and a PavilionCollectPresenter.
   */
  private final class QGVideoCollectActivitySubcomponentImpl
      implements ActivityModule_QgVideoCollectActivityInject.QGVideoCollectActivitySubcomponent {
    private QGVideoCollectActivitySubcomponentImpl(QGVideoCollectActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The presenter is produced per call and wired before return.
     */
    private PavilionCollectPresenter getQGVideoCollectPresenter() {
      return injectQGVideoCollectPresenter(PavilionCollectPresenterFactory.newInstance());
    }

    @Override
    public void inject(QGVideoCollectActivity activity) {
      injectQGVideoCollectActivity(activity);
    }

    /**
     * Fragment injector first, then the presenter.
     */
    private QGVideoCollectActivity injectQGVideoCollectActivity(
        QGVideoCollectActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getQGVideoCollectPresenter());
      
      return instance;
    }

    private PavilionCollectPresenter injectQGVideoCollectPresenter(
        PavilionCollectPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build.
   */
  private final class QGVideoCollectActivitySubcomponentBuilder
      extends ActivityModule_QgVideoCollectActivityInject.QGVideoCollectActivitySubcomponent.Builder {
    private QGVideoCollectActivity seedInstance;

    @Override
    public void seedInstance(QGVideoCollectActivity activity) {
      this.seedInstance = f.a(activity);
    }

    @Override
    public ActivityModule_QgVideoCollectActivityInject.QGVideoCollectActivitySubcomponent build() {
      f.a(seedInstance, QGVideoCollectActivity.class);
      return new QGVideoCollectActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires QGVideoListActivity with a fragment injector and a QgVideoPresenter.
   */
  private final class QGVideoListActivitySubcomponentImpl
      implements ActivityModule_QgVideoListActivityInject.QGVideoListActivitySubcomponent {
    private QGVideoListActivitySubcomponentImpl(QGVideoListActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d.a(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * This is a separate getter from the one in the search subcomponent. Changing how one wires
     * its presenter does not affect the other.
     */
    private QgVideoPresenter getQGVideoListPresenter() {
      return injectQGVideoListPresenter(QgVideoPresenterFactory.newInstance());
    }

    @Override
    public void inject(QGVideoListActivity activity) {
      injectQGVideoListActivity(activity);
    }

    /**
     * Fragment injector first, then the presenter.
     */
    private QGVideoListActivity injectQGVideoListActivity(QGVideoListActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getQGVideoListPresenter());
      
      return instance;
    }

    private QgVideoPresenter injectQGVideoListPresenter(QgVideoPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build.
   */
  private final class QGVideoListActivitySubcomponentBuilder
      extends ActivityModule_QgVideoListActivityInject.QGVideoListActivitySubcomponent.Builder {
    private QGVideoListActivity seedInstance;

    @Override
    public void seedInstance(QGVideoListActivity activity) {
      this.seedInstance = f.a(activity);
    }

    @Override
    public ActivityModule_QgVideoListActivityInject.QGVideoListActivitySubcomponent build() {
      f.a(seedInstance, QGVideoListActivity.class);
      return new QGVideoListActivitySubcomponentImpl(seedInstance);
    }
  }
}
