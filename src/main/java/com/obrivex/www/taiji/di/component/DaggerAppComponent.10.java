package com.obrivex.www.taiji.di.component;

import android.support.v4.app.Fragment;

import com.obrivex.www.taiji.presenter.AddAddressPresenter;
import com.obrivex.www.taiji.presenter.AddAddressPresenterFactory;
import com.obrivex.www.taiji.presenter.AddressListPresenter;
import com.obrivex.www.taiji.presenter.AddressListPresenterFactory;
import com.obrivex.www.taiji.presenter.BuyWarePresenter;
import com.obrivex.www.taiji.presenter.BuyWarePresenterFactory;
import com.obrivex.www.taiji.presenter.CartPresenter;
import com.obrivex.www.taiji.presenter.CartPresenter_Factory;
import com.obrivex.www.taiji.presenter.CollectPresenter;
import com.obrivex.www.taiji.presenter.CollectPresenterFactory;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.presenter.EmptyPresenterFactory;
import com.obrivex.www.taiji.presenter.MallCommentListPresenter;
import com.obrivex.www.taiji.presenter.MallCommentListPresenterFactory;
import com.obrivex.www.taiji.presenter.MallCommentPresenter;
import com.obrivex.www.taiji.presenter.MallCommentPresenterFactory;
import com.obrivex.www.taiji.presenter.MallInfoPresenter;
import com.obrivex.www.taiji.presenter.MallInfoPresenterFactory;
import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.di.module.ActivityModule_AddAddressActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_AddressListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_ConfirmOrderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MallCollectActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MallCommentActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MallCommentListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MallInfoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_OrderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_RecordActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_SellerOrderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_ShoppingCartActivityInject;
import com.obrivex.www.taiji.ui.base.ActivityInjector;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;
import com.obrivex.www.taiji.ui.activity.AddAddressActivity;
import com.obrivex.www.taiji.ui.activity.AddressListActivity;
import com.obrivex.www.taiji.ui.activity.ConfirmOrderActivity;
import com.obrivex.www.taiji.ui.activity.MallCollectActivity;
import com.obrivex.www.taiji.ui.activity.MallCommentActivity;
import com.obrivex.www.taiji.ui.activity.MallCommentListActivity;
import com.obrivex.www.taiji.ui.activity.MallInfoActivity;
import com.obrivex.www.taiji.ui.activity.OrderActivity;
import com.obrivex.www.taiji.ui.activity.RecordActivity;
import com.obrivex.www.taiji.ui.activity.SellerOrderActivity;
import com.obrivex.www.taiji.ui.activity.ShoppingCartActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

/**
 * Component that injects each listed activity. Each activity has a private Builder and Impl pair.
 * They are non-static inner classes so every presenter they build can read the one
 * provideHttpHelperProvider field below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every presenter's HttpHelper comes from this provider through get(), once per presenter
   * created. Whether presenters share one HttpHelper depends on the provider stored here, not on
   * the subcomponents.
   */
  private javax.inject.Provider<HttpHelper> provideHttpHelperProvider;

  /**
   * Holds the RecordActivity between seedInstance and build. The field is never cleared, so
   * calling build again reuses the same activity.
   */
  private final class RecordActivitySubcomponentBuilder
      extends ActivityModule_RecordActivityInject.RecordActivitySubcomponent.Builder {
    private RecordActivity seedInstance;

    @Override
    public void seedInstance(RecordActivity instance) {
      // A null activity fails here with a NullPointerException, not later inside build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_RecordActivityInject.RecordActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so an Impl is never built
      // around a null activity.
      Preconditions.checkBuilderRequirement(seedInstance, RecordActivity.class);
      return new RecordActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class RecordActivitySubcomponentImpl
      implements ActivityModule_RecordActivityInject.RecordActivitySubcomponent {

    /**
     * Gives the activity its fragment injector, then its presenter, and returns the same instance
     * it was given.
     */
    private RecordActivity injectRecordActivity(RecordActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getRecordPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the RecordActivity builder: non-null seed required, and build
   * fails until it is set.
   */
  private final class MallCommentListActivitySubcomponentBuilder
      extends ActivityModule_MallCommentListActivityInject.MallCommentListActivitySubcomponent
          .Builder {
    private MallCommentListActivity seedInstance;

    @Override
    public void seedInstance(MallCommentListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MallCommentListActivityInject.MallCommentListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MallCommentListActivity.class);
      return new MallCommentListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builds a MallCommentListActivity with a MallCommentListPresenter. The constructor does not
   * keep the activity; injection works only on the instance passed to inject.
   */
  private final class MallCommentListActivitySubcomponentImpl
      implements ActivityModule_MallCommentListActivityInject.MallCommentListActivitySubcomponent {
    private MallCommentListActivitySubcomponentImpl(MallCommentListActivity activity) {}

    /**
     * Creates a new injector on each call. The inject path calls this once, so each activity gets
     * its own.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Always returns a new presenter, never a cached one. Injecting the same activity twice
     * replaces its presenter with a second instance.
     */
    private MallCommentListPresenter getMallCommentListPresenter() {
      return injectMallCommentListPresenter(MallCommentListPresenterFactory.newInstance());
    }

    /**
     * Entry point for the activity. All wiring is complete by the time this returns.
     */
    @Override
    public void inject(MallCommentListActivity activity) {
      injectMallCommentListActivity(activity);
    }

    /**
     * Runs before the presenter reaches the activity, so the activity never holds a presenter
     * without its HttpHelper.
     */
    private MallCommentListPresenter injectMallCommentListPresenter(
        MallCommentListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    /**
     * The presenter is created and given its HttpHelper inside getMallCommentListPresenter before
     * setPresenter is called.
     */
    private MallCommentListActivity injectMallCommentListActivity(
        MallCommentListActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMallCommentListPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the other builders, for MallCommentActivity.
   */
  private final class MallCommentActivitySubcomponentBuilder
      extends ActivityModule_MallCommentActivityInject.MallCommentActivitySubcomponent.Builder {
    private MallCommentActivity seedInstance;

    @Override
    public void seedInstance(MallCommentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MallCommentActivityInject.MallCommentActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MallCommentActivity.class);
      return new MallCommentActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires MallCommentActivity to a new MallCommentPresenter on each inject.
   */
  private final class MallCommentActivitySubcomponentImpl
      implements ActivityModule_MallCommentActivityInject.MallCommentActivitySubcomponent {
    private MallCommentActivitySubcomponentImpl(MallCommentActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private MallCommentPresenter getMallCommentPresenter() {
      return injectMallCommentPresenter(MallCommentPresenterFactory.newInstance());
    }

    @Override
    public void inject(MallCommentActivity activity) {
      injectMallCommentActivity(activity);
    }

    /**
     * The HttpHelper is set here, before the presenter is handed to the activity.
     */
    private MallCommentPresenter injectMallCommentPresenter(MallCommentPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MallCommentActivity injectMallCommentActivity(MallCommentActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMallCommentPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for SellerOrderActivity.
   */
  private final class SellerOrderActivitySubcomponentBuilder
      extends ActivityModule_SellerOrderActivityInject.SellerOrderActivitySubcomponent.Builder {
    private SellerOrderActivity seedInstance;

    @Override
    public void seedInstance(SellerOrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_SellerOrderActivityInject.SellerOrderActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SellerOrderActivity.class);
      return new SellerOrderActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * SellerOrderActivity receives an EmptyPresenter, not a presenter of its own type. It still gets
   * an HttpHelper like every other presenter.
   */
  private final class SellerOrderActivitySubcomponentImpl
      implements ActivityModule_SellerOrderActivityInject.SellerOrderActivitySubcomponent {
    private SellerOrderActivitySubcomponentImpl(SellerOrderActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new EmptyPresenter on each call. It is not shared with OrderActivity, which builds its
     * own.
     */
    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(SellerOrderActivity activity) {
      injectSellerOrderActivity(activity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private SellerOrderActivity injectSellerOrderActivity(SellerOrderActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for OrderActivity.
   */
  private final class OrderActivitySubcomponentBuilder
      extends ActivityModule_OrderActivityInject.OrderActivitySubcomponent.Builder {
    private OrderActivity seedInstance;

    @Override
    public void seedInstance(OrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_OrderActivityInject.OrderActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderActivity.class);
      return new OrderActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Like SellerOrderActivity, OrderActivity is wired with an EmptyPresenter built by its own copy
   * of the helper methods.
   */
  private final class OrderActivitySubcomponentImpl
      implements ActivityModule_OrderActivityInject.OrderActivitySubcomponent {
    private OrderActivitySubcomponentImpl(OrderActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(OrderActivity activity) {
      injectOrderActivity(activity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private OrderActivity injectOrderActivity(OrderActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for AddressListActivity.
   */
  private final class AddressListActivitySubcomponentBuilder
      extends ActivityModule_AddressListActivityInject.AddressListActivitySubcomponent.Builder {
    private AddressListActivity seedInstance;

    @Override
    public void seedInstance(AddressListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_AddressListActivityInject.AddressListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddressListActivity.class);
      return new AddressListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires AddressListActivity to a new AddressListPresenter on each inject.
   */
  private final class AddressListActivitySubcomponentImpl
      implements ActivityModule_AddressListActivityInject.AddressListActivitySubcomponent {
    private AddressListActivitySubcomponentImpl(AddressListActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private AddressListPresenter getAddressListPresenter() {
      return injectAddressListPresenter(AddressListPresenterFactory.newInstance());
    }

    @Override
    public void inject(AddressListActivity activity) {
      injectAddressListActivity(activity);
    }

    private AddressListPresenter injectAddressListPresenter(AddressListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getAddressListPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for AddAddressActivity.
   */
  private final class AddAddressActivitySubcomponentBuilder
      extends ActivityModule_AddAddressActivityInject.AddAddressActivitySubcomponent.Builder {
    private AddAddressActivity seedInstance;

    @Override
    public void seedInstance(AddAddressActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_AddAddressActivityInject.AddAddressActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddAddressActivity.class);
      return new AddAddressActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires AddAddressActivity to a new AddAddressPresenter. Add and list screens hold separate
   * presenter instances.
   */
  private final class AddAddressActivitySubcomponentImpl
      implements ActivityModule_AddAddressActivityInject.AddAddressActivitySubcomponent {
    private AddAddressActivitySubcomponentImpl(AddAddressActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private AddAddressPresenter getAddAddressPresenter() {
      return injectAddAddressPresenter(AddAddressPresenterFactory.newInstance());
    }

    @Override
    public void inject(AddAddressActivity activity) {
      injectAddAddressActivity(activity);
    }

    private AddAddressPresenter injectAddAddressPresenter(AddAddressPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getAddAddressPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for ConfirmOrderActivity.
   */
  private final class ConfirmOrderActivitySubcomponentBuilder
      extends ActivityModule_ConfirmOrderActivityInject.ConfirmOrderActivitySubcomponent.Builder {
    private ConfirmOrderActivity seedInstance;

    @Override
    public void seedInstance(ConfirmOrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ConfirmOrderActivityInject.ConfirmOrderActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ConfirmOrderActivity.class);
      return new ConfirmOrderActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * ConfirmOrderActivity is wired with a BuyWarePresenter. The method names say ConfirmOrder, but
   * the type they build and inject is BuyWarePresenter.
   */
  private final class ConfirmOrderActivitySubcomponentImpl
      implements ActivityModule_ConfirmOrderActivityInject.ConfirmOrderActivitySubcomponent {
    private ConfirmOrderActivitySubcomponentImpl(ConfirmOrderActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds a BuyWarePresenter through BuyWarePresenterFactory. Changing the activity's presenter
     * type means changing this method and injectConfirmOrderPresenter together.
     */
    private BuyWarePresenter getConfirmOrderPresenter() {
      return injectConfirmOrderPresenter(BuyWarePresenterFactory.newInstance());
    }

    @Override
    public void inject(ConfirmOrderActivity activity) {
      injectConfirmOrderActivity(activity);
    }

    private BuyWarePresenter injectConfirmOrderPresenter(BuyWarePresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getConfirmOrderPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for ShoppingCartActivity.
   */
  private final class ShoppingCartActivitySubcomponentBuilder
      extends ActivityModule_ShoppingCartActivityInject.ShoppingCartActivitySubcomponent.Builder {
    private ShoppingCartActivity seedInstance;

    @Override
    public void seedInstance(ShoppingCartActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ShoppingCartActivityInject.ShoppingCartActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ShoppingCartActivity.class);
      return new ShoppingCartActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires ShoppingCartActivity to a new CartPresenter on each inject.
   */
  private final class ShoppingCartActivitySubcomponentImpl
      implements ActivityModule_ShoppingCartActivityInject.ShoppingCartActivitySubcomponent {
    private ShoppingCartActivitySubcomponentImpl(ShoppingCartActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The factory here is CartPresenter_Factory, named unlike the other presenter factories in
     * this file.
     */
    private CartPresenter getShoppingCartPresenter() {
      return injectShoppingCartPresenter(CartPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ShoppingCartActivity activity) {
      injectShoppingCartActivity(activity);
    }

    private CartPresenter injectShoppingCartPresenter(CartPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getShoppingCartPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for MallCollectActivity.
   */
  private final class MallCollectActivitySubcomponentBuilder
      extends ActivityModule_MallCollectActivityInject.MallCollectActivitySubcomponent.Builder {
    private MallCollectActivity seedInstance;

    @Override
    public void seedInstance(MallCollectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MallCollectActivityInject.MallCollectActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MallCollectActivity.class);
      return new MallCollectActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MallCollectActivity is wired with a CollectPresenter; the getter and injector names use
   * MallCollect but the type is CollectPresenter.
   */
  private final class MallCollectActivitySubcomponentImpl
      implements ActivityModule_MallCollectActivityInject.MallCollectActivitySubcomponent {
    private MallCollectActivitySubcomponentImpl(MallCollectActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private CollectPresenter getMallCollectPresenter() {
      return injectMallCollectPresenter(CollectPresenterFactory.newInstance());
    }

    @Override
    public void inject(MallCollectActivity activity) {
      injectMallCollectActivity(activity);
    }

    private CollectPresenter injectMallCollectPresenter(CollectPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MallCollectActivity injectMallCollectActivity(MallCollectActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMallCollectPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract, for MallInfoActivity.
   */
  private final class MallInfoActivitySubcomponentBuilder
      extends ActivityModule_MallInfoActivityInject.MallInfoActivitySubcomponent.Builder {
    private MallInfoActivity seedInstance;

    @Override
    public void seedInstance(MallInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MallInfoActivityInject.MallInfoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MallInfoActivity.class);
      return new MallInfoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires MallInfoActivity to a new MallInfoPresenter on each inject.
   */
  private final class MallInfoActivitySubcomponentImpl
      implements ActivityModule_MallInfoActivityInject.MallInfoActivitySubcomponent {
    private MallInfoActivitySubcomponentImpl(MallInfoActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private MallInfoPresenter getMallInfoPresenter() {
      return injectMallInfoPresenter(MallInfoPresenterFactory.newInstance());
    }

    @Override
    public void inject(MallInfoActivity activity) {
      injectMallInfoActivity(activity);
    }

    private MallInfoPresenter injectMallInfoPresenter(MallInfoPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    /**
     * Order matches every other activity here: fragment injector first, then a presenter that
     * already holds its HttpHelper.
     */
    private MallInfoActivity injectMallInfoActivity(MallInfoActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMallInfoPresenter());
      return instance;
    }
  }
}
