package com.obrivex.www.taiji.di.component;
import android.support.v4.app.Fragment;

import com.obrivex.www.taiji.presenter.ApplyGameOrderPresenter;
import com.obrivex.www.taiji.presenter.ApplyGameOrderPresenter_Factory;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.presenter.EmptyPresenterFactory;
import com.obrivex.www.taiji.presenter.MallListPresenter;
import com.obrivex.www.taiji.presenter.MallListPresenter_Factory;
import com.obrivex.www.taiji.presenter.MallSearchPresenter;
import com.obrivex.www.taiji.presenter.MallSearchPresenter_Factory;
import com.obrivex.www.taiji.presenter.MatchPayPresenter;
import com.obrivex.www.taiji.presenter.MatchVideoPresenterFactory2;
import com.obrivex.www.taiji.presenter.OwnAboutPresenter;
import com.obrivex.www.taiji.presenter.OwnAboutPresenterFactory;
import com.obrivex.www.taiji.presenter.VideoOrderPresenter;
import com.obrivex.www.taiji.presenter.VideoOrderPresenterFactory;
import com.obrivex.www.taiji.presenter.MallReleasePresenter;
import com.obrivex.www.taiji.presenter.MallReleasePresenterFactory;
import com.obrivex.www.taiji.presenter.CircleSearchPresenter;
import com.obrivex.www.taiji.presenter.CircleSearchPresenter_Factory;
import com.obrivex.www.taiji.presenter.WerbenPresenter;
import com.obrivex.www.taiji.presenter.WerbenPresenter_Factory;
import com.obrivex.www.taiji.presenter.CommodityPresenter;
import com.obrivex.www.taiji.presenter.CommodityPresenter_Factory;
import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.di.module.ActivityModule_ApplyGameOrderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_CommodityActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_EditTextActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MallListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MallSearchActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchBillActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MyFriendCircleActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_PayVideoOrderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_PostTradeActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_SearchFriendCircleActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_WerbenActivityInject;
import com.obrivex.www.taiji.ui.base.ActivityInjector;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;
import com.obrivex.www.taiji.ui.activity.ApplyGameOrderActivity;
import com.obrivex.www.taiji.ui.activity.CommodityActivity;
import com.obrivex.www.taiji.ui.activity.EditTextActivity;
import com.obrivex.www.taiji.ui.activity.MallListActivity;
import com.obrivex.www.taiji.ui.activity.MallSearchActivity;
import com.obrivex.www.taiji.ui.activity.MatchBillActivity;
import com.obrivex.www.taiji.ui.activity.MyFriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.PayVideoOrderActivity;
import com.obrivex.www.taiji.ui.activity.PostTradeActivity;
import com.obrivex.www.taiji.ui.activity.SearchFriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.WerbenActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Each activity type has an inner Impl class that fills the activity's fields, and a Builder that
 * must receive the activity before build(). Every Impl reads the outer provideHttpHelperProvider
 * and the outer getMapOfClassOfAndProviderOfFactoryOf.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This field is not final and every presenter injector reads it at inject time. It must be
   * assigned before the first inject call, or provideHttpHelperProvider.get() throws
   * NullPointerException there.
   */
  private Provider<HttpHelper> provideHttpHelperProvider;

  private final class MallSearchActivitySubcomponentImpl
      implements ActivityModule_MallSearchActivityInject.MallSearchActivitySubcomponent {
    /**
     * The activity is only a build requirement and is not stored. inject receives it again, so a
     * subcomponent holds no reference to the activity it was built for.
     */
    private MallSearchActivitySubcomponentImpl(MallSearchActivity activity) {}

    /**
     * No field caches this, so every call returns a new injector. The second map argument is
     * always the shared, immutable empty map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
    }

    /**
     * Each call creates a new presenter and sets its HttpHelper before returning it, so the
     * activity never receives a presenter without one.
     */
    private MallSearchPresenter getMallSearchPresenter() {
      return injectMallSearchPresenter(MallSearchPresenter_Factory.newInstance());
    }

    /**
     * Calling inject twice on the same activity replaces both its fragment injector and its
     * presenter with fresh instances.
     */
    @Override
    public void inject(MallSearchActivity activity) {
      injectMallSearchActivity(activity);
    }

    private MallSearchPresenter injectMallSearchPresenter(MallSearchPresenter instance) {
      // The provider is asked again on every call. Whether all presenters share one HttpHelper
      // depends on how provideHttpHelperProvider is bound.
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MallSearchActivity injectMallSearchActivity(MallSearchActivity instance) {
      // The fragment injector is set first. The presenter is only created after this call returns,
      // as the argument of the next one.
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMallSearchPresenter());
      return instance;
    }
  }

  private final class MallSearchActivitySubcomponentBuilder
      extends ActivityModule_MallSearchActivityInject.MallSearchActivitySubcomponent.Builder {
    /**
     * This stays null until seedInstance is called, and build() checks it.
     */
    private MallSearchActivity seedInstance;

    @Override
    public void seedInstance(MallSearchActivity activity) {
      // A null activity fails here with NullPointerException, so the error points at the caller
      // and not at build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MallSearchActivityInject.MallSearchActivitySubcomponent build() {
      // This throws IllegalStateException naming MallSearchActivity if seedInstance was never
      // called. Every build() returns a new subcomponent, and a later seedInstance call overwrites
      // the earlier activity.
      Preconditions.checkBuilderRequirement(seedInstance, MallSearchActivity.class);
      return new MallSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * This follows the same shape as the MallSearch pair: a new fragment injector and a new
   * MallListPresenter on each inject.
   */
  private final class MallListActivitySubcomponentImpl
      implements ActivityModule_MallListActivityInject.MallListActivitySubcomponent {
    private MallListActivitySubcomponentImpl(MallListActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private MallListPresenter getMallListPresenter() {
      return injectMallListPresenter(MallListPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MallListActivity activity) {
      injectMallListActivity(activity);
    }

    private MallListPresenter injectMallListPresenter(MallListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MallListActivity injectMallListActivity(MallListActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMallListPresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement as the MallSearch builder.
   */
  private final class MallListActivitySubcomponentBuilder
      extends ActivityModule_MallListActivityInject.MallListActivitySubcomponent.Builder {
    private MallListActivity seedInstance;

    @Override
    public void seedInstance(MallListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MallListActivityInject.MallListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MallListActivity.class);
      return new MallListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * WerbenActivity gets a fresh WerbenPresenter on each inject, with its HttpHelper already set.
   */
  private final class WerbenActivitySubcomponentImpl
      implements ActivityModule_WerbenActivityInject.WerbenActivitySubcomponent {
    private WerbenActivitySubcomponentImpl(WerbenActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private WerbenPresenter getWerbenPresenter() {
      return injectWerbenPresenter(WerbenPresenter_Factory.newInstance());
    }

    @Override
    public void inject(WerbenActivity activity) {
      injectWerbenActivity(activity);
    }

    private WerbenPresenter injectWerbenPresenter(WerbenPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private WerbenActivity injectWerbenActivity(WerbenActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getWerbenPresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names WerbenActivity.
   */
  private final class WerbenActivitySubcomponentBuilder
      extends ActivityModule_WerbenActivityInject.WerbenActivitySubcomponent.Builder {
    private WerbenActivity seedInstance;

    @Override
    public void seedInstance(WerbenActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_WerbenActivityInject.WerbenActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WerbenActivity.class);
      return new WerbenActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * CommodityActivity is paired with CommodityPresenter, following the same per-inject creation
   * rules.
   */
  private final class CommodityActivitySubcomponentImpl
      implements ActivityModule_CommodityActivityInject.CommodityActivitySubcomponent {
    private CommodityActivitySubcomponentImpl(CommodityActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private CommodityPresenter getCommodityPresenter() {
      return injectCommodityPresenter(CommodityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CommodityActivity activity) {
      injectCommodityActivity(activity);
    }

    private CommodityPresenter injectCommodityPresenter(CommodityPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private CommodityActivity injectCommodityActivity(CommodityActivity instance) {
      ActivityInjector.setFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getCommodityPresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names CommodityActivity.
   */
  private final class CommodityActivitySubcomponentBuilder
      extends ActivityModule_CommodityActivityInject.CommodityActivitySubcomponent.Builder {
    private CommodityActivity seedInstance;

    @Override
    public void seedInstance(CommodityActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_CommodityActivityInject.CommodityActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CommodityActivity.class);
      return new CommodityActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * PostTradeActivity is paired with MallReleasePresenter, built by MallReleasePresenterFactory.
   * The getter and injector names follow the activity, not the presenter type.
   */
  private final class PostTradeActivitySubcomponentImpl
      implements ActivityModule_PostTradeActivityInject.PostTradeActivitySubcomponent {
    private PostTradeActivitySubcomponentImpl(PostTradeActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    /**
     * The return type is MallReleasePresenter even though the method name says PostTrade.
     */
    private MallReleasePresenter getPostTradePresenter() {
      return injectPostTradePresenter(MallReleasePresenterFactory.newInstance());
    }

    @Override
    public void inject(PostTradeActivity activity) {
      injectPostTradeActivity(activity);
    }

    private MallReleasePresenter injectPostTradePresenter(MallReleasePresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private PostTradeActivity injectPostTradeActivity(PostTradeActivity instance) {
      ActivityInjector.setFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getPostTradePresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names PostTradeActivity.
   */
  private final class PostTradeActivitySubcomponentBuilder
      extends ActivityModule_PostTradeActivityInject.PostTradeActivitySubcomponent.Builder {
    private PostTradeActivity seedInstance;

    @Override
    public void seedInstance(PostTradeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_PostTradeActivityInject.PostTradeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PostTradeActivity.class);
      return new PostTradeActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * SearchFriendCircleActivity receives a CircleSearchPresenter. The method names follow the
   * activity, not the presenter type.
   */
  private final class SearchFriendCircleActivitySubcomponentImpl
      implements ActivityModule_SearchFriendCircleActivityInject.SearchFriendCircleActivitySubcomponent {
    private SearchFriendCircleActivitySubcomponentImpl(SearchFriendCircleActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private CircleSearchPresenter getSearchFriendCirclePresenter() {
      return injectSearchFriendCirclePresenter(CircleSearchPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SearchFriendCircleActivity activity) {
      injectSearchFriendCircleActivity(activity);
    }

    private CircleSearchPresenter injectSearchFriendCirclePresenter(CircleSearchPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private SearchFriendCircleActivity injectSearchFriendCircleActivity(SearchFriendCircleActivity instance) {
      ActivityInjector.setFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getSearchFriendCirclePresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names SearchFriendCircleActivity.
   */
  private final class SearchFriendCircleActivitySubcomponentBuilder
      extends ActivityModule_SearchFriendCircleActivityInject.SearchFriendCircleActivitySubcomponent.Builder {
    private SearchFriendCircleActivity seedInstance;

    @Override
    public void seedInstance(SearchFriendCircleActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_SearchFriendCircleActivityInject.SearchFriendCircleActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchFriendCircleActivity.class);
      return new SearchFriendCircleActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MatchBillActivity receives a MatchPayPresenter built by MatchVideoPresenterFactory2. Neither
   * the factory name nor the activity name matches the presenter type.
   */
  private final class MatchBillActivitySubcomponentImpl
      implements ActivityModule_MatchBillActivityInject.MatchBillActivitySubcomponent {
    private MatchBillActivitySubcomponentImpl(MatchBillActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private MatchPayPresenter getMatchPayPresenter() {
      // The value returned by MatchVideoPresenterFactory2.newInstance() is typed here as
      // MatchPayPresenter.
      return injectMatchPayPresenter(MatchVideoPresenterFactory2.newInstance());
    }

    @Override
    public void inject(MatchBillActivity activity) {
      injectMatchBillActivity(activity);
    }

    private MatchPayPresenter injectMatchPayPresenter(MatchPayPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MatchBillActivity injectMatchBillActivity(MatchBillActivity instance) {
      ActivityInjector.setFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchPayPresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names MatchBillActivity.
   */
  private final class MatchBillActivitySubcomponentBuilder
      extends ActivityModule_MatchBillActivityInject.MatchBillActivitySubcomponent.Builder {
    private MatchBillActivity seedInstance;

    @Override
    public void seedInstance(MatchBillActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MatchBillActivityInject.MatchBillActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchBillActivity.class);
      return new MatchBillActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * EditTextActivity still gets a presenter, an EmptyPresenter. It receives an HttpHelper just
   * like the others.
   */
  private final class EditTextActivitySubcomponentImpl
      implements ActivityModule_EditTextActivityInject.EditTextActivitySubcomponent {
    private EditTextActivitySubcomponentImpl(EditTextActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(EditTextActivity activity) {
      injectEditTextActivity(activity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private EditTextActivity injectEditTextActivity(EditTextActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names EditTextActivity.
   */
  private final class EditTextActivitySubcomponentBuilder
      extends ActivityModule_EditTextActivityInject.EditTextActivitySubcomponent.Builder {
    private EditTextActivity seedInstance;

    @Override
    public void seedInstance(EditTextActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_EditTextActivityInject.EditTextActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditTextActivity.class);
      return new EditTextActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * PayVideoOrderActivity is paired with VideoOrderPresenter from VideoOrderPresenterFactory. The
   * method names follow the activity.
   */
  private final class PayVideoOrderActivitySubcomponentImpl
      implements ActivityModule_PayVideoOrderActivityInject.PayVideoOrderActivitySubcomponent {
    private PayVideoOrderActivitySubcomponentImpl(PayVideoOrderActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private VideoOrderPresenter getPayVideoOrderPresenter() {
      return injectPayVideoOrderPresenter(VideoOrderPresenterFactory.newInstance());
    }

    @Override
    public void inject(PayVideoOrderActivity activity) {
      injectPayVideoOrderActivity(activity);
    }

    private VideoOrderPresenter injectPayVideoOrderPresenter(VideoOrderPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private PayVideoOrderActivity injectPayVideoOrderActivity(PayVideoOrderActivity instance) {
      ActivityInjector.setFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getPayVideoOrderPresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names PayVideoOrderActivity.
   */
  private final class PayVideoOrderActivitySubcomponentBuilder
      extends ActivityModule_PayVideoOrderActivityInject.PayVideoOrderActivitySubcomponent.Builder {
    private PayVideoOrderActivity seedInstance;

    @Override
    public void seedInstance(PayVideoOrderActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_PayVideoOrderActivityInject.PayVideoOrderActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PayVideoOrderActivity.class);
      return new PayVideoOrderActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MyFriendCircleActivity is paired with OwnAboutPresenter from OwnAboutPresenterFactory. The
   * method names follow the activity, not the presenter type.
   */
  private final class MyFriendCircleActivitySubcomponentImpl
      implements ActivityModule_MyFriendCircleActivityInject.MyFriendCircleActivitySubcomponent {
    private MyFriendCircleActivitySubcomponentImpl(MyFriendCircleActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private OwnAboutPresenter getMyFriendCirclePresenter() {
      return injectMyFriendCirclePresenter(OwnAboutPresenterFactory.newInstance());
    }

    @Override
    public void inject(MyFriendCircleActivity activity) {
      injectMyFriendCircleActivity(activity);
    }

    private OwnAboutPresenter injectMyFriendCirclePresenter(OwnAboutPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MyFriendCircleActivity injectMyFriendCircleActivity(MyFriendCircleActivity instance) {
      ActivityInjector.setFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMyFriendCirclePresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names MyFriendCircleActivity.
   */
  private final class MyFriendCircleActivitySubcomponentBuilder
      extends ActivityModule_MyFriendCircleActivityInject.MyFriendCircleActivitySubcomponent.Builder {
    private MyFriendCircleActivity seedInstance;

    @Override
    public void seedInstance(MyFriendCircleActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MyFriendCircleActivityInject.MyFriendCircleActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyFriendCircleActivity.class);
      return new MyFriendCircleActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * ApplyGameOrderActivity is paired with ApplyGameOrderPresenter. As elsewhere, the activity
   * passed to the constructor is not kept.
   */
  private final class ApplyGameOrderActivitySubcomponentImpl
      implements ActivityModule_ApplyGameOrderActivityInject.ApplyGameOrderActivitySubcomponent {
    private ApplyGameOrderActivitySubcomponentImpl(ApplyGameOrderActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
    }

    /**
     * A new ApplyGameOrderPresenter comes from each call.
     */
    private ApplyGameOrderPresenter getApplyGameOrderPresenter() {
      return injectApplyGameOrderPresenter(ApplyGameOrderPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ApplyGameOrderActivity activity) {
      injectApplyGameOrderActivity(activity);
    }
  }
}
