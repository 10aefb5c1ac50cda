package com.obrivex.www.taiji.di.component;

import android.support.v4.app.Fragment;
import com.obrivex.www.taiji.presenter.CompetitionPresenter;
import com.obrivex.www.taiji.presenter.CompetitionPresenterFactory;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.presenter.EmptyPresenterFactory;
import com.obrivex.www.taiji.presenter.LocalMusicPresenter;
import com.obrivex.www.taiji.presenter.LocalMusicPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.MinePresenter;
import com.obrivex.www.taiji.mvp.presenter.MinePresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.NetMatchSearchPresenter;
import com.obrivex.www.taiji.mvp.presenter.NetMatchSearchPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.OrderPresenter;
import com.obrivex.www.taiji.mvp.presenter.OrderPresenterFactory;
import com.obrivex.www.taiji.presenter.ReleaseMusicPresenter;
import com.obrivex.www.taiji.presenter.ReleaseMusicPresenter_Factory;
import com.obrivex.www.taiji.mvp.presenter.SellerOrderPresenter;
import com.obrivex.www.taiji.mvp.presenter.SellerOrderPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.TaijiMapPresenter;
import com.obrivex.www.taiji.mvp.presenter.TaijiMapPresenterFactory;
import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.di.module.ActivityModule_MFriendCircleActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MLocalMusicActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MNetMatchSearchActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MReleaseMusicActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MWeClomeActivityInject;
import com.obrivex.www.taiji.di.module.FragmentModule_MCompetitionFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MNetCompetitionFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MineFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_OrderFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_SellerOrderFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_TaijiMapFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_VipVideoFragmentInjector;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;
import com.obrivex.www.taiji.ui.activity.FriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.LocalMusicActivity;
import com.obrivex.www.taiji.ui.activity.NetMatchSearchActivity;
import com.obrivex.www.taiji.ui.activity.ReleaseMusicActivity;
import com.obrivex.www.taiji.ui.activity.WeClomeActivity;
import com.obrivex.www.taiji.ui.fragment.CompetitionFragment;
import com.obrivex.www.taiji.ui.fragment.MineFragment;
import com.obrivex.www.taiji.ui.fragment.NetCompetitionFragment;
import com.obrivex.www.taiji.ui.fragment.OrderFragment;
import com.obrivex.www.taiji.ui.fragment.SellerOrderFragment;
import com.obrivex.www.taiji.ui.fragment.TaijiMapFragment;
import com.obrivex.www.taiji.ui.fragment.VipVideoFragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Wires a presenter into each screen. Every screen type has a builder that takes the screen
 * instance, and an impl whose inject call builds a fresh presenter, gives it an HttpHelper, then
 * hands it to the screen.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every impl below. Each presenter that is built reads it once through get().
   */
  private Provider<HttpHelper> provideHttpHelperProvider;

  private final class NetCompetitionFragmentSubcomponentBuilder
      extends FragmentModule_MNetCompetitionFragmentInjector.NetCompetitionFragmentSubcomponent.Builder {
    private NetCompetitionFragment seedInstance;

    @Override
    public FragmentModule_MNetCompetitionFragmentInjector.NetCompetitionFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NetCompetitionFragment.class);
      return new NetCompetitionFragmentSubcomponentImpl(seedInstance);
    }
  }
  private final class SellerOrderFragmentSubcomponentBuilder
      extends FragmentModule_SellerOrderFragmentInjector.SellerOrderFragmentSubcomponent.Builder {
    private SellerOrderFragment seedInstance;

    @Override
    public void seedInstance(SellerOrderFragment instance) {
      // Null is rejected here with a NullPointerException, so the error surfaces at the call that
      // supplied it rather than later at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_SellerOrderFragmentInjector.SellerOrderFragmentSubcomponent build() {
      // Throws IllegalStateException if seedInstance was never set, so build() never returns an
      // impl for an absent fragment.
      Preconditions.checkBuilderRequirement(seedInstance, SellerOrderFragment.class);
      return new SellerOrderFragmentSubcomponentImpl(seedInstance);
    }
  }
  private final class SellerOrderFragmentSubcomponentImpl
      implements FragmentModule_SellerOrderFragmentInjector.SellerOrderFragmentSubcomponent {
    /**
     * The seed fragment is not stored. The impl holds no state of its own, and inject acts only on
     * the instance passed to it.
     */
    private SellerOrderFragmentSubcomponentImpl(SellerOrderFragment sellerOrderFragment) {

    }

    private SellerOrderPresenter getSellerOrderPresenter() {
      // A new presenter is built on every call and nothing is cached, so each inject gets its own
      // instance and two fragments never share one.
      return injectSellerOrderPresenter(SellerOrderPresenterFactory.newInstance());
    }

    @Override
    public void inject(SellerOrderFragment sellerOrderFragment) {
      // The returned fragment is dropped. Injection works only by setting fields on the instance
      // passed in.
      injectSellerOrderFragment(sellerOrderFragment);
    }

    private SellerOrderPresenter injectSellerOrderPresenter(SellerOrderPresenter instance) {
      // The helper is set here, before the presenter is returned, so the fragment never receives a
      // presenter without one. Every inject*Presenter method below follows the same order.
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private SellerOrderFragment injectSellerOrderFragment(SellerOrderFragment instance) {
      com.obrivex.www.taiji.ui.base.FragmentInjector.setPresenter(instance, getSellerOrderPresenter());
      return instance;
    }
  }
  private final class OrderFragmentSubcomponentBuilder
      extends FragmentModule_OrderFragmentInjector.OrderFragmentSubcomponent.Builder {
    private OrderFragment seedInstance;

    @Override
    public void seedInstance(OrderFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_OrderFragmentInjector.OrderFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderFragment.class);
      return new OrderFragmentSubcomponentImpl(seedInstance);
    }
  }
  private final class OrderFragmentSubcomponentImpl
      implements FragmentModule_OrderFragmentInjector.OrderFragmentSubcomponent {
    private OrderFragmentSubcomponentImpl(OrderFragment orderFragment) {

    }

    private OrderPresenter getOrderPresenter() {
      return injectOrderPresenter(OrderPresenterFactory.newInstance());
    }

    @Override
    public void inject(OrderFragment orderFragment) {
      injectOrderFragment(orderFragment);
    }

    private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private OrderFragment injectOrderFragment(OrderFragment instance) {
      com.obrivex.www.taiji.ui.base.FragmentInjector.setPresenter(instance, getOrderPresenter());
      return instance;
    }
  }
  private final class MineFragmentSubcomponentBuilder
      extends FragmentModule_MineFragmentInjector.MineFragmentSubcomponent.Builder {
    private MineFragment seedInstance;

    @Override
    public void seedInstance(MineFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_MineFragmentInjector.MineFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MineFragment.class);
      return new MineFragmentSubcomponentImpl(seedInstance);
    }
  }
  private final class MineFragmentSubcomponentImpl
      implements FragmentModule_MineFragmentInjector.MineFragmentSubcomponent {
    private MineFragmentSubcomponentImpl(MineFragment mineFragment) {

    }

    private MinePresenter getMinePresenter() {
      return injectMinePresenter(MinePresenterFactory.newInstance());
    }

    @Override
    public void inject(MineFragment mineFragment) {
      injectMineFragment(mineFragment);
    }

    private MinePresenter injectMinePresenter(MinePresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MineFragment injectMineFragment(MineFragment instance) {
      com.obrivex.www.taiji.ui.base.FragmentInjector.setPresenter(instance, getMinePresenter());
      return instance;
    }
  }
  private final class VipVideoFragmentSubcomponentBuilder
      extends FragmentModule_VipVideoFragmentInjector.VipVideoFragmentSubcomponent.Builder {
    private VipVideoFragment seedInstance;

    @Override
    public void seedInstance(VipVideoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_VipVideoFragmentInjector.VipVideoFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, VipVideoFragment.class);
      return new VipVideoFragmentSubcomponentImpl(seedInstance);
    }
  }
  private final class VipVideoFragmentSubcomponentImpl
      implements FragmentModule_VipVideoFragmentInjector.VipVideoFragmentSubcomponent {
    private VipVideoFragmentSubcomponentImpl(VipVideoFragment vipVideoFragment) {

    }

    /**
     * This is the same presenter type the welcome and friend-circle activities use, but it is
     * built fresh for this fragment on each inject.
     */
    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(VipVideoFragment vipVideoFragment) {
      injectVipVideoFragment(vipVideoFragment);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private VipVideoFragment injectVipVideoFragment(VipVideoFragment instance) {
      com.obrivex.www.taiji.ui.base.FragmentInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }
  private final class TaijiMapFragmentSubcomponentBuilder
      extends FragmentModule_TaijiMapFragmentInjector.TaijiMapFragmentSubcomponent.Builder {
    private TaijiMapFragment seedInstance;

    @Override
    public void seedInstance(TaijiMapFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_TaijiMapFragmentInjector.TaijiMapFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TaijiMapFragment.class);
      return new TaijiMapFragmentSubcomponentImpl(seedInstance);
    }
  }
  private final class TaijiMapFragmentSubcomponentImpl
      implements FragmentModule_TaijiMapFragmentInjector.TaijiMapFragmentSubcomponent {
    private TaijiMapFragmentSubcomponentImpl(TaijiMapFragment taijiMapFragment) {

    }

    private TaijiMapPresenter getTaijiMapPresenter() {
      return injectTaijiMapPresenter(TaijiMapPresenterFactory.newInstance());
    }

    @Override
    public void inject(TaijiMapFragment taijiMapFragment) {
      injectTaijiMapFragment(taijiMapFragment);
    }

    private TaijiMapPresenter injectTaijiMapPresenter(TaijiMapPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private TaijiMapFragment injectTaijiMapFragment(TaijiMapFragment instance) {
      com.obrivex.www.taiji.ui.base.FragmentInjector.setPresenter(instance, getTaijiMapPresenter());
      return instance;
    }
  }
  private final class WeClomeActivitySubcomponentBuilder
      extends ActivityModule_MWeClomeActivityInject.WeClomeActivitySubcomponent.Builder {
    private WeClomeActivity seedInstance;

    @Override
    public void seedInstance(WeClomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MWeClomeActivityInject.WeClomeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WeClomeActivity.class);
      return new WeClomeActivitySubcomponentImpl(seedInstance);
    }
  }
  private final class WeClomeActivitySubcomponentImpl
      implements ActivityModule_MWeClomeActivityInject.WeClomeActivitySubcomponent {
    private WeClomeActivitySubcomponentImpl(WeClomeActivity weClomeActivity) {

    }

    /**
     * Each impl has its own copy of this method. An EmptyPresenter built for this activity is
     * therefore never shared with VipVideoFragment or FriendCircleActivity.
     */
    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(WeClomeActivity weClomeActivity) {
      injectWeClomeActivity(weClomeActivity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private WeClomeActivity injectWeClomeActivity(WeClomeActivity instance) {
      // Both fields are set before inject returns: the fragment injector first, then the
      // presenter. Every activity impl below uses the same order.
      com.obrivex.www.taiji.ui.base.ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.obrivex.www.taiji.ui.base.ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call, from the class-keyed map. The second,
      // empty map adds no entries, so fragment lookup rests on the first map alone.
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }
  }
  private final class LocalMusicActivitySubcomponentBuilder
      extends ActivityModule_MLocalMusicActivityInject.LocalMusicActivitySubcomponent.Builder {
    private LocalMusicActivity seedInstance;

    @Override
    public void seedInstance(LocalMusicActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MLocalMusicActivityInject.LocalMusicActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LocalMusicActivity.class);
      return new LocalMusicActivitySubcomponentImpl(seedInstance);
    }
  }
  private final class LocalMusicActivitySubcomponentImpl
      implements ActivityModule_MLocalMusicActivityInject.LocalMusicActivitySubcomponent {
    private LocalMusicActivitySubcomponentImpl(LocalMusicActivity localMusicActivity) {

    }

    private LocalMusicPresenter getLocalMusicPresenter() {
      return injectLocalMusicPresenter(LocalMusicPresenterFactory.newInstance());
    }

    @Override
    public void inject(LocalMusicActivity localMusicActivity) {
      injectLocalMusicActivity(localMusicActivity);
    }

    private LocalMusicPresenter injectLocalMusicPresenter(LocalMusicPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private LocalMusicActivity injectLocalMusicActivity(LocalMusicActivity instance) {
      // The fragment injector comes from this impl's own method. Each activity instance therefore
      // gets a separate dispatching injector, built at inject time.
      com.obrivex.www.taiji.ui.base.ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.obrivex.www.taiji.ui.base.ActivityInjector.setPresenter(instance, getLocalMusicPresenter());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }
  }
  private final class CompetitionFragmentSubcomponentBuilder
      extends FragmentModule_MCompetitionFragmentInjector.CompetitionFragmentSubcomponent.Builder {
    private CompetitionFragment seedInstance;

    @Override
    public void seedInstance(CompetitionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_MCompetitionFragmentInjector.CompetitionFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CompetitionFragment.class);
      return new CompetitionFragmentSubcomponentImpl(seedInstance);
    }
  }
  private final class CompetitionFragmentSubcomponentImpl
      implements FragmentModule_MCompetitionFragmentInjector.CompetitionFragmentSubcomponent {
    private CompetitionFragmentSubcomponentImpl(CompetitionFragment competitionFragment) {

    }

    private CompetitionPresenter getCompetitionPresenter() {
      return injectCompetitionPresenter(CompetitionPresenterFactory.newInstance());
    }

    @Override
    public void inject(CompetitionFragment competitionFragment) {
      injectCompetitionFragment(competitionFragment);
    }

    private CompetitionPresenter injectCompetitionPresenter(CompetitionPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private CompetitionFragment injectCompetitionFragment(CompetitionFragment instance) {
      com.obrivex.www.taiji.ui.base.FragmentInjector.setPresenter(instance, getCompetitionPresenter());
      return instance;
    }
  }
  private final class ReleaseMusicActivitySubcomponentBuilder
      extends ActivityModule_MReleaseMusicActivityInject.ReleaseMusicActivitySubcomponent.Builder {
    private ReleaseMusicActivity seedInstance;

    @Override
    public void seedInstance(ReleaseMusicActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MReleaseMusicActivityInject.ReleaseMusicActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ReleaseMusicActivity.class);
      return new ReleaseMusicActivitySubcomponentImpl(seedInstance);
    }
  }
  private final class ReleaseMusicActivitySubcomponentImpl
      implements ActivityModule_MReleaseMusicActivityInject.ReleaseMusicActivitySubcomponent {
    private ReleaseMusicActivitySubcomponentImpl(ReleaseMusicActivity releaseMusicActivity) {

    }

    private ReleaseMusicPresenter getReleaseMusicPresenter() {
      // Like the other presenters, this one is created anew for each inject, and its HttpHelper is
      // set before the activity sees it.
      return injectReleaseMusicPresenter(ReleaseMusicPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ReleaseMusicActivity releaseMusicActivity) {
      injectReleaseMusicActivity(releaseMusicActivity);
    }

    private ReleaseMusicPresenter injectReleaseMusicPresenter(ReleaseMusicPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private ReleaseMusicActivity injectReleaseMusicActivity(ReleaseMusicActivity instance) {
      com.obrivex.www.taiji.ui.base.ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.obrivex.www.taiji.ui.base.ActivityInjector.setPresenter(instance, getReleaseMusicPresenter());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }
  }
  private final class FriendCircleActivitySubcomponentBuilder
      extends ActivityModule_MFriendCircleActivityInject.FriendCircleActivitySubcomponent.Builder {
    private FriendCircleActivity seedInstance;

    @Override
    public void seedInstance(FriendCircleActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MFriendCircleActivityInject.FriendCircleActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FriendCircleActivity.class);
      return new FriendCircleActivitySubcomponentImpl(seedInstance);
    }
  }
  private final class FriendCircleActivitySubcomponentImpl
      implements ActivityModule_MFriendCircleActivityInject.FriendCircleActivitySubcomponent {
    private FriendCircleActivitySubcomponentImpl(FriendCircleActivity friendCircleActivity) {

    }

    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(FriendCircleActivity friendCircleActivity) {
      injectFriendCircleActivity(friendCircleActivity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private FriendCircleActivity injectFriendCircleActivity(FriendCircleActivity instance) {
      // The presenter is an EmptyPresenter, but it still receives an HttpHelper like any other
      // presenter.
      com.obrivex.www.taiji.ui.base.ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.obrivex.www.taiji.ui.base.ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }
  }
  private final class NetMatchSearchActivitySubcomponentBuilder
      extends ActivityModule_MNetMatchSearchActivityInject.NetMatchSearchActivitySubcomponent.Builder {
    private NetMatchSearchActivity seedInstance;

    @Override
    public void seedInstance(NetMatchSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MNetMatchSearchActivityInject.NetMatchSearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NetMatchSearchActivity.class);
      return new NetMatchSearchActivitySubcomponentImpl(seedInstance);
    }
  }
  private final class NetMatchSearchActivitySubcomponentImpl
      implements ActivityModule_MNetMatchSearchActivityInject.NetMatchSearchActivitySubcomponent {
    private NetMatchSearchActivitySubcomponentImpl(NetMatchSearchActivity netMatchSearchActivity) {

    }

    private NetMatchSearchPresenter getNetMatchSearchPresenter() {
      return injectNetMatchSearchPresenter(NetMatchSearchPresenterFactory.newInstance());
    }

    @Override
    public void inject(NetMatchSearchActivity netMatchSearchActivity) {
      injectNetMatchSearchActivity(netMatchSearchActivity);
    }

    private NetMatchSearchPresenter injectNetMatchSearchPresenter(NetMatchSearchPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private NetMatchSearchActivity injectNetMatchSearchActivity(NetMatchSearchActivity instance) {
      com.obrivex.www.taiji.ui.base.ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      com.obrivex.www.taiji.ui.base.ActivityInjector.setPresenter(instance, getNetMatchSearchPresenter());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }
  }
}
