package com.obrivex.www.taiji.di.component;

import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.applicatiom.BaseAppInjectorSetter;
import com.obrivex.www.taiji.data.api.HttpApi;
import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.data.api.HttpImpl;
import com.obrivex.www.taiji.data.api.HttpImpl_Factory;
import com.obrivex.www.taiji.di.module.AppModule;
import com.obrivex.www.taiji.di.module.AppModule_ProvideHttpHelperFactory;
import com.obrivex.www.taiji.di.module.FragmentModule_MDownLoadMusicFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MLadderFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MLadderInfoFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MMatchBoardFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MMatchFramentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MMediaPartnersFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MMoreMatchVideoFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MNetCompetitionFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MNetMusicFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MPlayControlFragmentInjector;
import com.obrivex.www.taiji.di.module.HttpModule;
import com.obrivex.www.taiji.di.module.HttpModule_ProvideHttpApiFactory;
import com.obrivex.www.taiji.di.module.HttpModule_ProviderClientFactory;
import com.obrivex.www.taiji.di.module.HttpModule_ProviderOkHttpClientFactory;
import com.obrivex.www.taiji.di.module.HttpModule_ProviderRetrofitBuildFactory;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.presenter.EmptyPresenterFactory;
import com.obrivex.www.taiji.presenter.LadderPresenter;
import com.obrivex.www.taiji.presenter.LadderPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchBoardPresenter;
import com.obrivex.www.taiji.presenter.MatchBoardPresenterFactory;
import com.obrivex.www.taiji.presenter.MediaPartnersPresenter;
import com.obrivex.www.taiji.presenter.MediaPartnersPresenterFactory;
import com.obrivex.www.taiji.presenter.MoreMatchVideoPresenter;
import com.obrivex.www.taiji.presenter.MoreMatchVideoPresenterFactory;
import com.obrivex.www.taiji.presenter.MusicListPresenter;
import com.obrivex.www.taiji.presenter.MusicListPresenterFactory;
import com.obrivex.www.taiji.presenter.NetMatchListPresenter;
import com.obrivex.www.taiji.presenter.NetMatchListPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.TaijiMusicPresenter;
import com.obrivex.www.taiji.mvp.presenter.TaijiMusicPresenterFactory;
import com.obrivex.www.taiji.ui.base.FragmentInjector;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;
import com.obrivex.www.taiji.ui.fragment.DownLoadMusicFragment;
import com.obrivex.www.taiji.ui.fragment.LadderFragment;
import com.obrivex.www.taiji.ui.fragment.LadderInfoFragment;
import com.obrivex.www.taiji.ui.fragment.MatchBoardFragment;
import com.obrivex.www.taiji.ui.fragment.MatchFragment;
import com.obrivex.www.taiji.ui.fragment.MediaPartnersFragment;
import com.obrivex.www.taiji.ui.fragment.MoreMatchVideoFragment;
import com.obrivex.www.taiji.ui.fragment.NetCompetitionFragment;
import com.obrivex.www.taiji.ui.fragment.NetMusicFragment;
import com.obrivex.www.taiji.ui.fragment.PlayControlFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Root dependency graph for the app. It keeps the shared HTTP stack and hands out one builder per
 * fragment type, so each fragment gets its own presenter. All of those presenters share the one
 * HttpHelper held here.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These fields are set only inside initialize2. Any method that calls get() on them before
   * initialize2 has run will hit a null provider.
   */
  private Provider<Retrofit.Builder> providerRetrofitBuildProvider;
  private Provider<OkHttpClient.Builder> providerOkHttpClientProvider;
  private Provider<OkHttpClient> providerClientProvider;
  private Provider<HttpApi> provideHttpApiProvider;
  private Provider<HttpImpl> httpImplProvider;
  private Provider<HttpHelper> provideHttpHelperProvider;
  private Provider<FragmentModule_MNetMusicFragmentInjector.NetMusicFragmentSubcomponent.Builder>
      netMusicFragmentSubcomponentBuilderProvider;
  private Provider<
          FragmentModule_MDownLoadMusicFragmentInjector.DownLoadMusicFragmentSubcomponent.Builder>
      downLoadMusicFragmentSubcomponentBuilderProvider;
  private Provider<FragmentModule_MMatchFramentInjector.MatchFragmentSubcomponent.Builder>
      matchFragmentSubcomponentBuilderProvider;

  /**
   * The assignment order matters. Each factory captures the provider objects passed to it when it
   * is created, so a provider must be assigned before any later line passes it in. Otherwise the
   * factory would hold null and fail on its first get().
   */
  private void initialize2(final AppModule appModule, final HttpModule httpModule) {
    // Each get() returns a new builder, so two NetMusicFragment instances never share a builder or
    // a seeded fragment.
    this.netMusicFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_MNetMusicFragmentInjector.NetMusicFragmentSubcomponent
            .Builder>() {
          @Override
          public FragmentModule_MNetMusicFragmentInjector.NetMusicFragmentSubcomponent.Builder get() {
            return new NetMusicFragmentSubcomponentBuilder();
          }
        };
    this.downLoadMusicFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_MDownLoadMusicFragmentInjector.DownLoadMusicFragmentSubcomponent
            .Builder>() {
          @Override
          public FragmentModule_MDownLoadMusicFragmentInjector.DownLoadMusicFragmentSubcomponent
                  .Builder
              get() {
            return new DownLoadMusicFragmentSubcomponentBuilder();
          }
        };
    this.matchFragmentSubcomponentBuilderProvider =
        new Provider<FragmentModule_MMatchFramentInjector.MatchFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_MMatchFramentInjector.MatchFragmentSubcomponent.Builder get() {
            return new MatchFragmentSubcomponentBuilder();
          }
        };
    // DoubleCheck memoizes the first result, so the OkHttpClient.Builder is created at most once
    // for the life of this component, even when get() is called from several threads.
    this.providerOkHttpClientProvider =
        DoubleCheck.provider(HttpModule_ProviderOkHttpClientFactory.create(httpModule));
    // Must follow the assignment above. The client factory receives providerOkHttpClientProvider
    // here, and the cached client is built from that single cached builder.
    this.providerClientProvider =
        DoubleCheck.provider(
            HttpModule_ProviderClientFactory.create(httpModule, providerOkHttpClientProvider));
    // This does not depend on the client, so it could move, but it must stay before
    // provideHttpApiProvider, which consumes it.
    this.providerRetrofitBuildProvider =
        DoubleCheck.provider(HttpModule_ProviderRetrofitBuildFactory.create(httpModule));
    // The HttpApi is built from the cached client and Retrofit builder and is itself cached. Every
    // later HttpHelper request therefore reuses one HttpApi.
    this.provideHttpApiProvider =
        DoubleCheck.provider(
            HttpModule_ProvideHttpApiFactory.create(
                httpModule, providerClientProvider, providerRetrofitBuildProvider));
    // This is not wrapped in DoubleCheck, so this provider does no caching of its own. Its only
    // consumer here is the cached HttpHelper below, so it is read only when that helper is first
    // built.
    this.httpImplProvider = HttpImpl_Factory.create(provideHttpApiProvider);
    // This is the single HttpHelper every presenter receives. Dropping DoubleCheck here would give
    // each presenter a separate helper, and a separate HttpImpl with it.
    this.provideHttpHelperProvider =
        DoubleCheck.provider(AppModule_ProvideHttpHelperFactory.create(appModule, httpImplProvider));
  }

  @Override
  public void inject(BaseApp baseApp) {
    injectBaseApp(baseApp);
  }

  /**
   * Returns the same HttpHelper on every call, because the provider is memoized.
   */
  @Override
  public HttpHelper getHttpHelper() {
    return provideHttpHelperProvider.get();
  }

  /**
   * Sets the activity injector on the application and returns the same instance for chaining. It
   * must run before any activity asks the app for its injector.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    BaseAppInjectorSetter.injectActivityInjector(
            instance,
        getDispatchingAndroidInjectorOfActivity())
    ;
    return instance;
  }

  private final class NetCompetitionFragmentSubcomponentBuilder
      extends FragmentModule_MNetCompetitionFragmentInjector.NetCompetitionFragmentSubcomponent
          .Builder {
    private NetCompetitionFragment seedInstance;

    /**
     * A null fragment fails immediately with a NullPointerException from checkNotNull rather than
     * later during injection.
     */
    @Override
    public void seedInstance(NetCompetitionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Collects the MatchFragment that the subcomponent will serve. One builder is meant for one
   * fragment, because a new builder comes from each provider get().
   */
  private final class MatchFragmentSubcomponentBuilder
      extends FragmentModule_MMatchFramentInjector.MatchFragmentSubcomponent.Builder {
    private MatchFragment seedInstance;

    /**
     * Rejects null. Calling this again on the same builder replaces the earlier fragment.
     */
    @Override
    public void seedInstance(MatchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_MMatchFramentInjector.MatchFragmentSubcomponent build() {
      // Throws IllegalStateException when seedInstance was never called. This makes build()
      // without a seeded fragment fail loudly instead of producing a subcomponent for nothing.
      Preconditions.checkBuilderRequirement(seedInstance, MatchFragment.class);
      return new MatchFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class PlayControlFragmentSubcomponentBuilder
      extends FragmentModule_MPlayControlFragmentInjector.PlayControlFragmentSubcomponent.Builder {
    private PlayControlFragment seedInstance;

    @Override
    public void seedInstance(PlayControlFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_MPlayControlFragmentInjector.PlayControlFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PlayControlFragment.class);
      return new PlayControlFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class MediaPartnersFragmentSubcomponentBuilder
      extends FragmentModule_MMediaPartnersFragmentInjector.MediaPartnersFragmentSubcomponent
          .Builder {
    private MediaPartnersFragment seedInstance;

    @Override
    public void seedInstance(MediaPartnersFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_MMediaPartnersFragmentInjector.MediaPartnersFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MediaPartnersFragment.class);
      return new MediaPartnersFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class MoreMatchVideoFragmentSubcomponentBuilder
          extends FragmentModule_MMoreMatchVideoFragmentInjector.MoreMatchVideoFragmentSubcomponent
                  .Builder {
    private MoreMatchVideoFragment seedInstance;

    @Override
    public void seedInstance(MoreMatchVideoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_MMoreMatchVideoFragmentInjector.MoreMatchVideoFragmentSubcomponent
    build() {
      Preconditions.checkBuilderRequirement(seedInstance, MoreMatchVideoFragment.class);
      return new MoreMatchVideoFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class LadderFragmentSubcomponentBuilder
      extends FragmentModule_MLadderFragmentInjector.LadderFragmentSubcomponent.Builder {
    private LadderFragment seedInstance;

    @Override
    public void seedInstance(LadderFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_MLadderFragmentInjector.LadderFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LadderFragment.class);
      return new LadderFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class NetMusicFragmentSubcomponentBuilder
      extends FragmentModule_MNetMusicFragmentInjector.NetMusicFragmentSubcomponent.Builder {
    private NetMusicFragment seedInstance;

    @Override
    public void seedInstance(NetMusicFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_MNetMusicFragmentInjector.NetMusicFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NetMusicFragment.class);
      return new NetMusicFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class DownLoadMusicFragmentSubcomponentBuilder
      extends FragmentModule_MDownLoadMusicFragmentInjector.DownLoadMusicFragmentSubcomponent
          .Builder {
    private DownLoadMusicFragment seedInstance;

    @Override
    public void seedInstance(DownLoadMusicFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_MDownLoadMusicFragmentInjector.DownLoadMusicFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DownLoadMusicFragment.class);
      return new DownLoadMusicFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class LadderInfoFragmentSubcomponentBuilder
      extends FragmentModule_MLadderInfoFragmentInjector.LadderInfoFragmentSubcomponent.Builder {
    private LadderInfoFragment seedInstance;

    @Override
    public void seedInstance(LadderInfoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_MLadderInfoFragmentInjector.LadderInfoFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LadderInfoFragment.class);
      return new LadderInfoFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class MatchBoardFragmentSubcomponentBuilder
      extends FragmentModule_MMatchBoardFragmentInjector.MatchBoardFragmentSubcomponent.Builder {
    private MatchBoardFragment seedInstance;

    @Override
    public void seedInstance(MatchBoardFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_MMatchBoardFragmentInjector.MatchBoardFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchBoardFragment.class);
      return new MatchBoardFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects a MatchFragment with a new EmptyPresenter that is wired to the shared HttpHelper.
   */
  private final class MatchFragmentSubcomponentImpl
      implements FragmentModule_MMatchFramentInjector.MatchFragmentSubcomponent {
    /**
     * The fragment is only needed to satisfy the builder check. It is not stored, and injection
     * works on the fragment passed to inject().
     */
    private MatchFragmentSubcomponentImpl(MatchFragment fragment) {}

    /**
     * Creates a new presenter on every call, so presenters are never reused across fragments or
     * across repeated inject() calls.
     */
    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(MatchFragment fragment) {
      injectMatchFragment(fragment);
    }

    /**
     * The HttpHelper must be set before the presenter is handed to the fragment, so the fragment
     * never holds a presenter without a helper.
     */
    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.injectHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    /**
     * This step depends on getEmptyPresenter having already injected the helper.
     */
    private MatchFragment injectMatchFragment(MatchFragment instance) {
      FragmentInjector.injectPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  /**
   * Same scheme as MatchFragment. A new EmptyPresenter per injection is wired to the shared
   * HttpHelper.
   */
  private final class PlayControlFragmentSubcomponentImpl
      implements FragmentModule_MPlayControlFragmentInjector.PlayControlFragmentSubcomponent {
    private PlayControlFragmentSubcomponentImpl(PlayControlFragment fragment) {}

    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(PlayControlFragment fragment) {
      injectPlayControlFragment(fragment);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.injectHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private PlayControlFragment injectPlayControlFragment(PlayControlFragment instance) {
      FragmentInjector.injectPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  /**
   * NetMusicFragment receives a new TaijiMusicPresenter per injection.
   */
  private final class NetMusicFragmentSubcomponentImpl
      implements FragmentModule_MNetMusicFragmentInjector.NetMusicFragmentSubcomponent {
    private NetMusicFragmentSubcomponentImpl(NetMusicFragment fragment) {}

    private TaijiMusicPresenter getTaijiMusicPresenter() {
      return injectTaijiMusicPresenter(TaijiMusicPresenterFactory.newInstance());
    }

    @Override
    public void inject(NetMusicFragment fragment) {
      injectNetMusicFragment(fragment);
    }

    /**
     * The helper is the component-wide cached instance, not one per presenter.
     */
    private TaijiMusicPresenter injectTaijiMusicPresenter(TaijiMusicPresenter instance) {
      PresenterHttpInjector.injectHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private NetMusicFragment injectNetMusicFragment(NetMusicFragment instance) {
      FragmentInjector.injectPresenter(instance, getTaijiMusicPresenter());
      return instance;
    }
  }

  /**
   * MediaPartnersFragment receives a new MediaPartnersPresenter per injection.
   */
  private final class MediaPartnersFragmentSubcomponentImpl
      implements FragmentModule_MMediaPartnersFragmentInjector.MediaPartnersFragmentSubcomponent {
    private MediaPartnersFragmentSubcomponentImpl(MediaPartnersFragment fragment) {}

    private MediaPartnersPresenter getMediaPartnersPresenter() {
      return injectMediaPartnersPresenter(MediaPartnersPresenterFactory.newInstance());
    }

    @Override
    public void inject(MediaPartnersFragment fragment) {
      injectMediaPartnersFragment(fragment);
    }

    private MediaPartnersPresenter injectMediaPartnersPresenter(MediaPartnersPresenter instance) {
      PresenterHttpInjector.injectHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MediaPartnersFragment injectMediaPartnersFragment(MediaPartnersFragment instance) {
      FragmentInjector.injectPresenter(instance, getMediaPartnersPresenter());
      return instance;
    }
  }

  /**
   * MoreMatchVideoFragment receives a new MoreMatchVideoPresenter per injection. The position of
   * members within this class has no effect on behaviour.
   */
  private final class MoreMatchVideoFragmentSubcomponentImpl
          implements
          FragmentModule_MMoreMatchVideoFragmentInjector.MoreMatchVideoFragmentSubcomponent {

    private MoreMatchVideoPresenter getMoreMatchVideoPresenter() {
      return injectMoreMatchVideoPresenter(MoreMatchVideoPresenterFactory.newInstance());
    }

    private MoreMatchVideoPresenter injectMoreMatchVideoPresenter(MoreMatchVideoPresenter instance) {
      PresenterHttpInjector.injectHttpHelper(instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MoreMatchVideoFragment injectMoreMatchVideoFragment(MoreMatchVideoFragment instance) {
      FragmentInjector.injectPresenter(instance, getMoreMatchVideoPresenter());
      return instance;
    }

    /**
     * The fragment argument is discarded. Only the one passed to inject() is populated.
     */
    private MoreMatchVideoFragmentSubcomponentImpl(MoreMatchVideoFragment fragment) {}

    @Override
    public void inject(MoreMatchVideoFragment fragment) {
      injectMoreMatchVideoFragment(fragment);
    }
  }

  /**
   * LadderFragment receives a new EmptyPresenter, not a LadderPresenter.
   */
  private final class LadderFragmentSubcomponentImpl
      implements FragmentModule_MLadderFragmentInjector.LadderFragmentSubcomponent {
    private LadderFragmentSubcomponentImpl(LadderFragment fragment) {}

    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(LadderFragment fragment) {
      injectLadderFragment(fragment);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.injectHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private LadderFragment injectLadderFragment(LadderFragment instance) {
      FragmentInjector.injectPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  /**
   * LadderInfoFragment receives a new LadderPresenter per injection.
   */
  private final class LadderInfoFragmentSubcomponentImpl
      implements FragmentModule_MLadderInfoFragmentInjector.LadderInfoFragmentSubcomponent {
    private LadderInfoFragmentSubcomponentImpl(LadderInfoFragment fragment) {}

    private LadderPresenter getLadderInfoPresenter() {
      return injectLadderInfoPresenter(LadderPresenterFactory.newInstance());
    }

    @Override
    public void inject(LadderInfoFragment fragment) {
      injectLadderInfoFragment(fragment);
    }

    private LadderPresenter injectLadderInfoPresenter(LadderPresenter instance) {
      PresenterHttpInjector.injectHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private LadderInfoFragment injectLadderInfoFragment(LadderInfoFragment instance) {
      FragmentInjector.injectPresenter(instance, getLadderInfoPresenter());
      return instance;
    }
  }

  /**
   * NetCompetitionFragment receives a new NetMatchListPresenter per injection.
   */
  private final class NetCompetitionFragmentSubcomponentImpl
      implements
      FragmentModule_MNetCompetitionFragmentInjector.NetCompetitionFragmentSubcomponent {
    private NetCompetitionFragmentSubcomponentImpl(NetCompetitionFragment fragment) {}

    private NetMatchListPresenter getNetCompetitionPresenter() {
      return injectNetCompetitionPresenter(NetMatchListPresenterFactory.newInstance());
    }

    @Override
    public void inject(NetCompetitionFragment fragment) {
      injectNetCompetitionFragment(fragment);
    }

    private NetMatchListPresenter injectNetCompetitionPresenter(NetMatchListPresenter instance) {
      PresenterHttpInjector.injectHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private NetCompetitionFragment injectNetCompetitionFragment(NetCompetitionFragment instance) {
      FragmentInjector.injectPresenter(instance, getNetCompetitionPresenter());
      return instance;
    }
  }

  /**
   * DownLoadMusicFragment receives a new MusicListPresenter per injection.
   */
  private final class DownLoadMusicFragmentSubcomponentImpl
      implements
      FragmentModule_MDownLoadMusicFragmentInjector.DownLoadMusicFragmentSubcomponent {
    private DownLoadMusicFragmentSubcomponentImpl(DownLoadMusicFragment fragment) {}

    private MusicListPresenter getDownLoadMusicPresenter() {
      return injectDownLoadMusicPresenter(MusicListPresenterFactory.newInstance());
    }

    @Override
    public void inject(DownLoadMusicFragment fragment) {
      injectDownLoadMusicFragment(fragment);
    }

    private MusicListPresenter injectDownLoadMusicPresenter(MusicListPresenter instance) {
      PresenterHttpInjector.injectHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private DownLoadMusicFragment injectDownLoadMusicFragment(DownLoadMusicFragment instance) {
      FragmentInjector.injectPresenter(instance, getDownLoadMusicPresenter());
      return instance;
    }
  }

  /**
   * MatchBoardFragment receives a new MatchBoardPresenter per injection.
   */
  private final class MatchBoardFragmentSubcomponentImpl
      implements
      FragmentModule_MMatchBoardFragmentInjector.MatchBoardFragmentSubcomponent {
    private MatchBoardFragmentSubcomponentImpl(MatchBoardFragment fragment) {}

    private MatchBoardPresenter getMatchBoardPresenter() {
      return injectMatchBoardPresenter(MatchBoardPresenterFactory.newInstance());
    }

    @Override
    public void inject(MatchBoardFragment fragment) {
      injectMatchBoardFragment(fragment);
    }

    /**
     * As in every subcomponent here, the helper injected is the single cached HttpHelper from the
     * enclosing component.
     */
    private MatchBoardPresenter injectMatchBoardPresenter(MatchBoardPresenter instance) {
      PresenterHttpInjector.injectHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MatchBoardFragment injectMatchBoardFragment(MatchBoardFragment instance) {
      FragmentInjector.injectPresenter(instance, getMatchBoardPresenter());
      return instance;
    }
  }
}
