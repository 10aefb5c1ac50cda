package com.obrivex.www.taiji.di.component;

import android.support.v4.app.Fragment;
import com.obrivex.www.taiji.presenter.AliWithdrawPresenter;
import com.obrivex.www.taiji.presenter.AliWithdrawPresenterFactory;
import com.obrivex.www.taiji.presenter.ApplyCompetitionPresenter;
import com.obrivex.www.taiji.presenter.ApplyCompetitionPresenterFactory;
import com.obrivex.www.taiji.presenter.CompetitionPresenter;
import com.obrivex.www.taiji.presenter.CompetitionPresenterFactory;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.presenter.EmptyPresenterFactory;
import com.obrivex.www.taiji.presenter.InvitedPresenter;
import com.obrivex.www.taiji.presenter.InvitedPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchSubmitPresenter;
import com.obrivex.www.taiji.presenter.MatchSubmitPresenterFactory;
import com.obrivex.www.taiji.presenter.PayPasswordPresenter;
import com.obrivex.www.taiji.presenter.PayPasswordPresenterFactory;
import com.obrivex.www.taiji.presenter.SharePresenter;
import com.obrivex.www.taiji.presenter.SharePresenter_Factory;
import com.obrivex.www.taiji.presenter.WithDrawPresenter;
import com.obrivex.www.taiji.presenter.WithDrawPresenterFactory;
import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.di.module.ActivityModule_AliWithdrawActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_ApplyCompetitionActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_CompetitionActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchInfoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_PayPasswordActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_PayRemarkOrderActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_PublishGameActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_ShareActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_TopicVideoActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_WebViewActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_WithDrawActivityInjector;
import com.obrivex.www.taiji.ui.activity.AliWithdrawActivity;
import com.obrivex.www.taiji.ui.activity.ApplyCompetitionActivity;
import com.obrivex.www.taiji.ui.activity.CompetitionActivity;
import com.obrivex.www.taiji.ui.activity.MatchInfoActivity;
import com.obrivex.www.taiji.ui.activity.PayPasswordActivity;
import com.obrivex.www.taiji.ui.activity.PayRemarkOrderActivity;
import com.obrivex.www.taiji.ui.activity.PublishGameActivity;
import com.obrivex.www.taiji.ui.activity.ShareActivity;
import com.obrivex.www.taiji.ui.activity.TopicVideoActivity;
import com.obrivex.www.taiji.ui.activity.WebViewActivity;
import com.obrivex.www.taiji.ui.activity.WithDrawActivity;
import com.obrivex.www.taiji.ui.base.ActivityInjector;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Holds the HttpHelper provider that every activity subcomponent below reads. The subcomponent
 * classes are inner (not static) so they can reach this field through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Must be assigned before any inject call below. Every presenter setup calls get() on it with no
   * null check. Whether each get() returns the same HttpHelper depends on how this provider is
   * built.
   */
  private Provider<HttpHelper> provideHttpHelperProvider;

  /**
   * Builder for the MatchInfoActivity subcomponent. seedInstance must be called with a non-null
   * activity before build.
   */
  private final class MatchInfoActivitySubcomponentBuilder
      extends ActivityModule_MatchInfoActivityInject.MatchInfoActivitySubcomponent.Builder {
    private MatchInfoActivity seedInstance;

    @Override
    public void seedInstance(MatchInfoActivity instance) {
      // A null activity fails here at once with a NullPointerException rather than later during
      // injection. A second call replaces the activity stored earlier.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MatchInfoActivityInject.MatchInfoActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called. The builder keeps its
      // activity after building, so calling build twice gives two separate subcomponents for the
      // same activity.
      Preconditions.checkBuilderRequirement(seedInstance, MatchInfoActivity.class);
      return new MatchInfoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract as the MatchInfoActivity builder: seed with a non-null activity, then build.
   */
  private final class PublishGameActivitySubcomponentBuilder
      extends ActivityModule_PublishGameActivityInject.PublishGameActivitySubcomponent.Builder {
    private PublishGameActivity seedInstance;

    @Override
    public void seedInstance(PublishGameActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_PublishGameActivityInject.PublishGameActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PublishGameActivity.class);
      return new PublishGameActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same seed-then-build contract as the builders above.
   */
  private final class ApplyCompetitionActivitySubcomponentBuilder
      extends ActivityModule_ApplyCompetitionActivityInject.ApplyCompetitionActivitySubcomponent.Builder {
    private ApplyCompetitionActivity seedInstance;

    @Override
    public void seedInstance(ApplyCompetitionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ApplyCompetitionActivityInject.ApplyCompetitionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ApplyCompetitionActivity.class);
      return new ApplyCompetitionActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same seed-then-build contract as the builders above.
   */
  private final class CompetitionActivitySubcomponentBuilder
      extends ActivityModule_CompetitionActivityInjector.CompetitionActivitySubcomponent.Builder {
    private CompetitionActivity seedInstance;

    @Override
    public void seedInstance(CompetitionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_CompetitionActivityInjector.CompetitionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CompetitionActivity.class);
      return new CompetitionActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same seed-then-build contract as the builders above.
   */
  private final class WebViewActivitySubcomponentBuilder
      extends ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder {
    private WebViewActivity seedInstance;

    @Override
    public void seedInstance(WebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WebViewActivity.class);
      return new WebViewActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same seed-then-build contract as the builders above.
   */
  private final class ShareActivitySubcomponentBuilder
      extends ActivityModule_ShareActivityInjector.ShareActivitySubcomponent.Builder {
    private ShareActivity seedInstance;

    @Override
    public void seedInstance(ShareActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ShareActivityInjector.ShareActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShareActivity.class);
      return new ShareActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same seed-then-build contract as the builders above.
   */
  private final class WithDrawActivitySubcomponentBuilder
      extends ActivityModule_WithDrawActivityInjector.WithDrawActivitySubcomponent.Builder {
    private WithDrawActivity seedInstance;

    @Override
    public void seedInstance(WithDrawActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_WithDrawActivityInjector.WithDrawActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WithDrawActivity.class);
      return new WithDrawActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same seed-then-build contract as the builders above.
   */
  private final class PayPasswordActivitySubcomponentBuilder
      extends ActivityModule_PayPasswordActivityInjector.PayPasswordActivitySubcomponent.Builder {
    private PayPasswordActivity seedInstance;

    @Override
    public void seedInstance(PayPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_PayPasswordActivityInjector.PayPasswordActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PayPasswordActivity.class);
      return new PayPasswordActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same seed-then-build contract as the builders above.
   */
  private final class AliWithdrawActivitySubcomponentBuilder
      extends ActivityModule_AliWithdrawActivityInjector.AliWithdrawActivitySubcomponent.Builder {
    private AliWithdrawActivity seedInstance;

    @Override
    public void seedInstance(AliWithdrawActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_AliWithdrawActivityInjector.AliWithdrawActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AliWithdrawActivity.class);
      return new AliWithdrawActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same seed-then-build contract as the builders above.
   */
  private final class TopicVideoActivitySubcomponentBuilder
      extends ActivityModule_TopicVideoActivityInjector.TopicVideoActivitySubcomponent.Builder {
    private TopicVideoActivity seedInstance;

    @Override
    public void seedInstance(TopicVideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_TopicVideoActivityInjector.TopicVideoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TopicVideoActivity.class);
      return new TopicVideoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same seed-then-build contract as the builders above.
   */
  private final class PayRemarkOrderActivitySubcomponentBuilder
      extends ActivityModule_PayRemarkOrderActivityInjector.PayRemarkOrderActivitySubcomponent.Builder {
    private PayRemarkOrderActivity seedInstance;

    @Override
    public void seedInstance(PayRemarkOrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_PayRemarkOrderActivityInjector.PayRemarkOrderActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PayRemarkOrderActivity.class);
      return new PayRemarkOrderActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects PublishGameActivity. It holds no state of its own. Each inject call builds a fresh
   * fragment injector and a fresh presenter, so nothing carries over between injections.
   */
  private final class PublishGameActivitySubcomponentImpl
      implements ActivityModule_PublishGameActivityInject.PublishGameActivitySubcomponent {
    /**
     * The activity passed here is not stored. Only the activity given to inject gets its fields
     * set.
     */
    private PublishGameActivitySubcomponentImpl(PublishGameActivity activity) {

    }

    /**
     * Builds a new injector on every call; none is cached. The second map passed is always empty
     * here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * PublishGameActivity is paired with a MatchSubmitPresenter, not a presenter named after the
     * activity. Changing the factory here changes the presenter type the activity receives.
     */
    private MatchSubmitPresenter getPublishGamePresenter() {
      return injectPublishGamePresenter(MatchSubmitPresenterFactory.newInstance());
    }

    @Override
    public void inject(PublishGameActivity activity) {
      injectPublishGameActivity(activity);
    }

    private MatchSubmitPresenter injectPublishGamePresenter(MatchSubmitPresenter instance) {
      // The presenter gets its HttpHelper before it is handed to the activity. This way the
      // activity never holds a presenter without one.
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private PublishGameActivity injectPublishGameActivity(PublishGameActivity instance) {
      // The fragment injector is set before the presenter. Both setters run on every inject, so
      // injecting the same activity again replaces both with new objects.
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getPublishGamePresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the PublishGameActivity subcomponent, with an ApplyCompetitionPresenter.
   */
  private final class ApplyCompetitionActivitySubcomponentImpl
      implements ActivityModule_ApplyCompetitionActivityInject.ApplyCompetitionActivitySubcomponent {
    private ApplyCompetitionActivitySubcomponentImpl(ApplyCompetitionActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private ApplyCompetitionPresenter getApplyCompetitionPresenter() {
      return injectApplyCompetitionPresenter(ApplyCompetitionPresenterFactory.newInstance());
    }

    @Override
    public void inject(ApplyCompetitionActivity activity) {
      injectApplyCompetitionActivity(activity);
    }

    private ApplyCompetitionPresenter injectApplyCompetitionPresenter(ApplyCompetitionPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private ApplyCompetitionActivity injectApplyCompetitionActivity(ApplyCompetitionActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getApplyCompetitionPresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the PublishGameActivity subcomponent, with a CompetitionPresenter.
   */
  private final class CompetitionActivitySubcomponentImpl
      implements ActivityModule_CompetitionActivityInjector.CompetitionActivitySubcomponent {
    private CompetitionActivitySubcomponentImpl(CompetitionActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private CompetitionPresenter getCompetitionPresenter() {
      return injectCompetitionPresenter(CompetitionPresenterFactory.newInstance());
    }

    @Override
    public void inject(CompetitionActivity activity) {
      injectCompetitionActivity(activity);
    }

    private CompetitionPresenter injectCompetitionPresenter(CompetitionPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private CompetitionActivity injectCompetitionActivity(CompetitionActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getCompetitionPresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the PublishGameActivity subcomponent, with an EmptyPresenter.
   */
  private final class WebViewActivitySubcomponentImpl
      implements ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * WebViewActivity and TopicVideoActivity both use EmptyPresenter. Each injection still creates
     * its own instance, so the two activities never share one.
     */
    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      // Even EmptyPresenter receives the HttpHelper, through the same setter as every other
      // presenter here.
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the PublishGameActivity subcomponent, with a SharePresenter.
   */
  private final class ShareActivitySubcomponentImpl
      implements ActivityModule_ShareActivityInjector.ShareActivitySubcomponent {
    private ShareActivitySubcomponentImpl(ShareActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private SharePresenter getSharePresenter() {
      // The factory here is SharePresenter_Factory, with an underscore, unlike the other presenter
      // factories in this file.
      return injectSharePresenter(SharePresenter_Factory.newInstance());
    }

    @Override
    public void inject(ShareActivity activity) {
      injectShareActivity(activity);
    }

    private SharePresenter injectSharePresenter(SharePresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private ShareActivity injectShareActivity(ShareActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getSharePresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the PublishGameActivity subcomponent, with a WithDrawPresenter.
   */
  private final class WithDrawActivitySubcomponentImpl
      implements ActivityModule_WithDrawActivityInjector.WithDrawActivitySubcomponent {
    private WithDrawActivitySubcomponentImpl(WithDrawActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private WithDrawPresenter getWithDrawPresenter() {
      return injectWithDrawPresenter(WithDrawPresenterFactory.newInstance());
    }

    @Override
    public void inject(WithDrawActivity activity) {
      injectWithDrawActivity(activity);
    }

    private WithDrawPresenter injectWithDrawPresenter(WithDrawPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private WithDrawActivity injectWithDrawActivity(WithDrawActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getWithDrawPresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the PublishGameActivity subcomponent, with a PayPasswordPresenter.
   */
  private final class PayPasswordActivitySubcomponentImpl
      implements ActivityModule_PayPasswordActivityInjector.PayPasswordActivitySubcomponent {
    private PayPasswordActivitySubcomponentImpl(PayPasswordActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private PayPasswordPresenter getPayPasswordPresenter() {
      // Uses create() where most presenters here use newInstance(). The result still goes through
      // the same HttpHelper setup before it reaches the activity.
      return injectPayPasswordPresenter(PayPasswordPresenterFactory.create());
    }

    @Override
    public void inject(PayPasswordActivity activity) {
      injectPayPasswordActivity(activity);
    }

    private PayPasswordPresenter injectPayPasswordPresenter(PayPasswordPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private PayPasswordActivity injectPayPasswordActivity(PayPasswordActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getPayPasswordPresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the PublishGameActivity subcomponent, with an AliWithdrawPresenter.
   */
  private final class AliWithdrawActivitySubcomponentImpl
      implements ActivityModule_AliWithdrawActivityInjector.AliWithdrawActivitySubcomponent {
    private AliWithdrawActivitySubcomponentImpl(AliWithdrawActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private AliWithdrawPresenter getAliWithdrawPresenter() {
      return injectAliWithdrawPresenter(AliWithdrawPresenterFactory.newInstance());
    }

    @Override
    public void inject(AliWithdrawActivity activity) {
      injectAliWithdrawActivity(activity);
    }

    private AliWithdrawPresenter injectAliWithdrawPresenter(AliWithdrawPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private AliWithdrawActivity injectAliWithdrawActivity(AliWithdrawActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getAliWithdrawPresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the PublishGameActivity subcomponent, with its own EmptyPresenter instance.
   */
  private final class TopicVideoActivitySubcomponentImpl
      implements ActivityModule_TopicVideoActivityInjector.TopicVideoActivitySubcomponent {
    private TopicVideoActivitySubcomponentImpl(TopicVideoActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(TopicVideoActivity activity) {
      injectTopicVideoActivity(activity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private TopicVideoActivity injectTopicVideoActivity(TopicVideoActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  /**
   * Same wiring as the PublishGameActivity subcomponent. The presenter here is an
   * InvitedPresenter.
   */
  private final class PayRemarkOrderActivitySubcomponentImpl
      implements ActivityModule_PayRemarkOrderActivityInjector.PayRemarkOrderActivitySubcomponent {
    private PayRemarkOrderActivitySubcomponentImpl(PayRemarkOrderActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The method names say PayRemark, but the presenter built and handed to PayRemarkOrderActivity
     * is an InvitedPresenter from create().
     */
    private InvitedPresenter getPayRemarkPresenter() {
      return injectPayRemarkPresenter(InvitedPresenterFactory.create());
    }

    @Override
    public void inject(PayRemarkOrderActivity activity) {
      injectPayRemarkOrderActivity(activity);
    }

    private InvitedPresenter injectPayRemarkPresenter(InvitedPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private PayRemarkOrderActivity injectPayRemarkOrderActivity(PayRemarkOrderActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getPayRemarkPresenter());
      return instance;
    }
  }
}
