package com.obrivex.www.taiji.di.component;
import android.support.v4.app.Fragment;
import com.obrivex.www.taiji.mvp.presenter.AddCoachListPresenter;
import com.obrivex.www.taiji.mvp.presenter.ContactsInfoPresenterFactory;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.presenter.EmptyPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.QGVideoListPresenter;
import com.obrivex.www.taiji.mvp.presenter.QGVideoListPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.RemarkPresenter;
import com.obrivex.www.taiji.mvp.presenter.RemarkPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.ApplyCoachPresenter;
import com.obrivex.www.taiji.mvp.presenter.ApplyCoachPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.ApplyQGPresenter;
import com.obrivex.www.taiji.mvp.presenter.ApplyQGPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.CityMapQGPresenter;
import com.obrivex.www.taiji.mvp.presenter.CityMapQGPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.CoachInfoPresenter;
import com.obrivex.www.taiji.mvp.presenter.CoachInfoPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.ContactsInfoPresenter;
import com.obrivex.www.taiji.mvp.presenter.AddCoachListPresenterFactory;
import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.di.module.ActivityModule_ApplyCoachActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_ApplyQGActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_CityMapQGActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_CoachCategroyListActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_CoachInfoActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_CoachListActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_ContactsInfoActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_RemarkActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_TaijAllQGActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_TaijiQGInfoActivityInjector;
import com.obrivex.www.taiji.di.module.AppModule;
import com.obrivex.www.taiji.di.module.HttpModule;
import com.obrivex.www.taiji.ui.base.ActivityInjector;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;
import com.obrivex.www.taiji.ui.activity.AddCoachListActivity;
import com.obrivex.www.taiji.ui.activity.ApplyCoachActivity;
import com.obrivex.www.taiji.ui.activity.ApplyQGActivity;
import com.obrivex.www.taiji.ui.activity.CityMapQGActivity;
import com.obrivex.www.taiji.ui.activity.CoachCategroyListActivity;
import com.obrivex.www.taiji.ui.activity.CoachInfoActivity;
import com.obrivex.www.taiji.ui.activity.ContactsInfoActivity;
import com.obrivex.www.taiji.ui.activity.RemarkActivity;
import com.obrivex.www.taiji.ui.activity.TaijAllQGActivity;
import com.obrivex.www.taiji.ui.activity.TaijiQGInfoActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Holds the HttpHelper provider shared by all activity subcomponents, plus one builder and
 * implementation pair per activity. Each pair injects a fragment injector and a presenter.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every activity subcomponent reads this field through DaggerAppComponent.this, so it must be
     * assigned before the first inject call. If it is still null, each presenter injection fails
     * with a NullPointerException. get() is called once per presenter, so whether presenters share
     * one HttpHelper depends on how this provider is built.
     */
    private Provider<HttpHelper> provideHttpHelperProvider;

    /**
     * This builder extends the type nested in ActivityModule_CoachListActivityInjector, not one
     * named after AddCoachListActivity. Searching by the activity name alone will not find its
     * module.
     */
    private final class AddCoachListActivitySubcomponentBuilder extends ActivityModule_CoachListActivityInjector.AddCoachListActivitySubcomponent.Builder {
        private AddCoachListActivity seedInstance;

        @Override
        public ActivityModule_CoachListActivityInjector.AddCoachListActivitySubcomponent build() {
            // Throws IllegalStateException if seedInstance was never called, so no subcomponent is
            // built without an activity.
            Preconditions.checkBuilderRequirement(seedInstance, AddCoachListActivity.class);
            return new AddCoachListActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(AddCoachListActivity instance) {
            // Null is rejected here with a NullPointerException rather than later in build(). A
            // second call replaces the activity given earlier.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects one AddCoachListActivity. It keeps no state between calls, so each inject call
     * redoes all the steps below.
     */
    private final class AddCoachListActivitySubcomponentImpl implements ActivityModule_CoachListActivityInjector.AddCoachListActivitySubcomponent {
        private AddCoachListActivitySubcomponentImpl(AddCoachListActivity activity) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new dispatching injector is made on every call, from the component-wide map and an
            // empty map. Nothing is cached, so two inject calls on one activity give it two
            // distinct fragment injectors.
            return DispatchingAndroidInjector_Factory.a(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private AddCoachListPresenter getAddCoachListPresenter() {
            // The factory takes no arguments; the HttpHelper reaches the presenter only through
            // the injection step that follows.
            return injectAddCoachListPresenter(AddCoachListPresenterFactory.newInstance());
        }

        private AddCoachListPresenter injectAddCoachListPresenter(AddCoachListPresenter addCoachListPresenter) {
            // The HttpHelper is set before the presenter is returned, so the activity never
            // receives a presenter without one.
            PresenterHttpInjector.injectHttpHelper(addCoachListPresenter, DaggerAppComponent.this.provideHttpHelperProvider.get());
            return addCoachListPresenter;
        }

        private AddCoachListActivity injectAddCoachListActivity(AddCoachListActivity addCoachListActivity) {
            // The fragment injector is set first, so it is already in place if building the
            // presenter throws.
            ActivityInjector.injectFragmentInjector(addCoachListActivity, getDispatchingAndroidInjectorOfFragment());
            // A fresh presenter is built for each inject call, and the subcomponent keeps no
            // reference to it. Injecting the same activity twice hands it a second presenter.
            ActivityInjector.injectPresenter(addCoachListActivity, getAddCoachListPresenter());
            return addCoachListActivity;
        }

        @Override
        public void inject(AddCoachListActivity activity) {
            // The activity is filled in place; the returned reference is the same object and is
            // dropped.
            injectAddCoachListActivity(activity);
        }
    }

    /**
     * Same seeding rules as the AddCoachListActivity builder: null is refused on seeding, and
     * build() needs a seeded activity.
     */
    private final class ApplyCoachActivitySubcomponentBuilder extends ActivityModule_ApplyCoachActivityInjector.ApplyCoachActivitySubcomponent.Builder {
        private ApplyCoachActivity seedInstance;

        @Override
        public ActivityModule_ApplyCoachActivityInjector.ApplyCoachActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ApplyCoachActivity.class);
            return new ApplyCoachActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(ApplyCoachActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same shape as AddCoachListActivitySubcomponentImpl; only the activity and presenter types
     * differ.
     */
    private final class ApplyCoachActivitySubcomponentImpl implements ActivityModule_ApplyCoachActivityInjector.ApplyCoachActivitySubcomponent {
        private ApplyCoachActivitySubcomponentImpl(ApplyCoachActivity activity) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private ApplyCoachPresenter getApplyCoachPresenter() {
            return injectApplyCoachPresenter(ApplyCoachPresenterFactory.newInstance());
        }

        private ApplyCoachPresenter injectApplyCoachPresenter(ApplyCoachPresenter applyCoachPresenter) {
            PresenterHttpInjector.injectHttpHelper(applyCoachPresenter, DaggerAppComponent.this.provideHttpHelperProvider.get());
            return applyCoachPresenter;
        }

        private ApplyCoachActivity injectApplyCoachActivity(ApplyCoachActivity applyCoachActivity) {
            ActivityInjector.injectFragmentInjector(applyCoachActivity, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.injectPresenter(applyCoachActivity, getApplyCoachPresenter());
            return applyCoachActivity;
        }

        @Override
        public void inject(ApplyCoachActivity activity) {
            injectApplyCoachActivity(activity);
        }
    }

    private final class ApplyQGActivitySubcomponentBuilder extends ActivityModule_ApplyQGActivityInjector.ApplyQGActivitySubcomponent.Builder {
        private ApplyQGActivity seedInstance;

        @Override
        public ActivityModule_ApplyQGActivityInjector.ApplyQGActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ApplyQGActivity.class);
            return new ApplyQGActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(ApplyQGActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class ApplyQGActivitySubcomponentImpl implements ActivityModule_ApplyQGActivityInjector.ApplyQGActivitySubcomponent {
        private ApplyQGActivitySubcomponentImpl(ApplyQGActivity activity) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private ApplyQGPresenter getApplyQGPresenter() {
            return injectApplyQGPresenter(ApplyQGPresenterFactory.newInstance());
        }

        private ApplyQGPresenter injectApplyQGPresenter(ApplyQGPresenter applyQGPresenter) {
            PresenterHttpInjector.injectHttpHelper(applyQGPresenter, DaggerAppComponent.this.provideHttpHelperProvider.get());
            return applyQGPresenter;
        }

        private ApplyQGActivity injectApplyQGActivity(ApplyQGActivity applyQGActivity) {
            ActivityInjector.injectFragmentInjector(applyQGActivity, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.injectPresenter(applyQGActivity, getApplyQGPresenter());
            return applyQGActivity;
        }

        @Override
        public void inject(ApplyQGActivity activity) {
            injectApplyQGActivity(activity);
        }
    }

    private final class CityMapQGActivitySubcomponentBuilder extends ActivityModule_CityMapQGActivityInjector.CityMapQGActivitySubcomponent.Builder {
        private CityMapQGActivity seedInstance;

        @Override
        public ActivityModule_CityMapQGActivityInjector.CityMapQGActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CityMapQGActivity.class);
            return new CityMapQGActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(CityMapQGActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class CityMapQGActivitySubcomponentImpl implements ActivityModule_CityMapQGActivityInjector.CityMapQGActivitySubcomponent {
        private CityMapQGActivitySubcomponentImpl(CityMapQGActivity activity) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private CityMapQGPresenter getCityMapQGPresenter() {
            return injectCityMapQGPresenter(CityMapQGPresenterFactory.newInstance());
        }

        private CityMapQGPresenter injectCityMapQGPresenter(CityMapQGPresenter cityMapQGPresenter) {
            PresenterHttpInjector.injectHttpHelper(cityMapQGPresenter, DaggerAppComponent.this.provideHttpHelperProvider.get());
            return cityMapQGPresenter;
        }

        private CityMapQGActivity injectCityMapQGActivity(CityMapQGActivity cityMapQGActivity) {
            ActivityInjector.injectFragmentInjector(cityMapQGActivity, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.injectPresenter(cityMapQGActivity, getCityMapQGPresenter());
            return cityMapQGActivity;
        }

        @Override
        public void inject(CityMapQGActivity activity) {
            injectCityMapQGActivity(activity);
        }
    }

    private final class ContactsInfoActivitySubcomponentBuilder extends ActivityModule_ContactsInfoActivityInjector.ContactsInfoActivitySubcomponent.Builder {
        private ContactsInfoActivity seedInstance;

        @Override
        public ActivityModule_ContactsInfoActivityInjector.ContactsInfoActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ContactsInfoActivity.class);
            return new ContactsInfoActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(ContactsInfoActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class ContactsInfoActivitySubcomponentImpl implements ActivityModule_ContactsInfoActivityInjector.ContactsInfoActivitySubcomponent {
        private ContactsInfoActivitySubcomponentImpl(ContactsInfoActivity activity) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private ContactsInfoPresenter getContactsInfoPresenter() {
            return injectContactsInfoPresenter(ContactsInfoPresenterFactory.newInstance());
        }

        private ContactsInfoPresenter injectContactsInfoPresenter(ContactsInfoPresenter contactsInfoPresenter) {
            PresenterHttpInjector.injectHttpHelper(contactsInfoPresenter, DaggerAppComponent.this.provideHttpHelperProvider.get());
            return contactsInfoPresenter;
        }

        private ContactsInfoActivity injectContactsInfoActivity(ContactsInfoActivity contactsInfoActivity) {
            ActivityInjector.injectFragmentInjector(contactsInfoActivity, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.injectPresenter(contactsInfoActivity, getContactsInfoPresenter());
            return contactsInfoActivity;
        }

        @Override
        public void inject(ContactsInfoActivity activity) {
            injectContactsInfoActivity(activity);
        }
    }

    private final class CoachCategroyListActivitySubcomponentBuilder extends ActivityModule_CoachCategroyListActivityInjector.CoachCategroyListActivitySubcomponent.Builder {
        private CoachCategroyListActivity seedInstance;

        @Override
        public ActivityModule_CoachCategroyListActivityInjector.CoachCategroyListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CoachCategroyListActivity.class);
            return new CoachCategroyListActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(CoachCategroyListActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class CoachCategroyListActivitySubcomponentImpl implements ActivityModule_CoachCategroyListActivityInjector.CoachCategroyListActivitySubcomponent {
        private CoachCategroyListActivitySubcomponentImpl(CoachCategroyListActivity activity) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter emptyPresenter) {
            PresenterHttpInjector.injectHttpHelper(emptyPresenter, DaggerAppComponent.this.provideHttpHelperProvider.get());
            return emptyPresenter;
        }

        private CoachCategroyListActivity injectCoachCategroyListActivity(CoachCategroyListActivity coachCategroyListActivity) {
            ActivityInjector.injectFragmentInjector(coachCategroyListActivity, getDispatchingAndroidInjectorOfFragment());
            // CoachCategroyListActivity receives the general EmptyPresenter type rather than a
            // presenter named after the screen. That presenter still gets an HttpHelper.
            ActivityInjector.injectPresenter(coachCategroyListActivity, getEmptyPresenter());
            return coachCategroyListActivity;
        }

        @Override
        public void inject(CoachCategroyListActivity activity) {
            injectCoachCategroyListActivity(activity);
        }
    }

    private final class CoachInfoActivitySubcomponentBuilder extends ActivityModule_CoachInfoActivityInjector.CoachInfoActivitySubcomponent.Builder {
        private CoachInfoActivity seedInstance;

        @Override
        public ActivityModule_CoachInfoActivityInjector.CoachInfoActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CoachInfoActivity.class);
            return new CoachInfoActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(CoachInfoActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class CoachInfoActivitySubcomponentImpl implements ActivityModule_CoachInfoActivityInjector.CoachInfoActivitySubcomponent {
        private CoachInfoActivitySubcomponentImpl(CoachInfoActivity activity) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private CoachInfoPresenter getCoachInfoPresenter() {
            return injectCoachInfoPresenter(CoachInfoPresenterFactory.newInstance());
        }

        private CoachInfoPresenter injectCoachInfoPresenter(CoachInfoPresenter coachInfoPresenter) {
            PresenterHttpInjector.injectHttpHelper(coachInfoPresenter, DaggerAppComponent.this.provideHttpHelperProvider.get());
            return coachInfoPresenter;
        }

        private CoachInfoActivity injectCoachInfoActivity(CoachInfoActivity coachInfoActivity) {
            ActivityInjector.injectFragmentInjector(coachInfoActivity, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.injectPresenter(coachInfoActivity, getCoachInfoPresenter());
            return coachInfoActivity;
        }

        @Override
        public void inject(CoachInfoActivity activity) {
            injectCoachInfoActivity(activity);
        }
    }

    private final class RemarkActivitySubcomponentBuilder extends ActivityModule_RemarkActivityInjector.RemarkActivitySubcomponent.Builder {
        private RemarkActivity seedInstance;

        @Override
        public ActivityModule_RemarkActivityInjector.RemarkActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, RemarkActivity.class);
            return new RemarkActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(RemarkActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class RemarkActivitySubcomponentImpl implements ActivityModule_RemarkActivityInjector.RemarkActivitySubcomponent {
        private RemarkActivitySubcomponentImpl(RemarkActivity activity) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private RemarkPresenter getRemarkPresenter() {
            return injectRemarkPresenter(RemarkPresenterFactory.newInstance());
        }

        private RemarkPresenter injectRemarkPresenter(RemarkPresenter remarkPresenter) {
            PresenterHttpInjector.injectHttpHelper(remarkPresenter, DaggerAppComponent.this.provideHttpHelperProvider.get());
            return remarkPresenter;
        }

        private RemarkActivity injectRemarkActivity(RemarkActivity remarkActivity) {
            ActivityInjector.injectFragmentInjector(remarkActivity, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.injectPresenter(remarkActivity, getRemarkPresenter());
            return remarkActivity;
        }

        @Override
        public void inject(RemarkActivity activity) {
            injectRemarkActivity(activity);
        }
    }

    private final class TaijAllQGActivitySubcomponentBuilder extends ActivityModule_TaijAllQGActivityInjector.TaijAllQGActivitySubcomponent.Builder {
        private TaijAllQGActivity seedInstance;

        @Override
        public ActivityModule_TaijAllQGActivityInjector.TaijAllQGActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TaijAllQGActivity.class);
            return new TaijAllQGActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(TaijAllQGActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class TaijAllQGActivitySubcomponentImpl implements ActivityModule_TaijAllQGActivityInjector.TaijAllQGActivitySubcomponent {
        private TaijAllQGActivitySubcomponentImpl(TaijAllQGActivity activity) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter emptyPresenter) {
            PresenterHttpInjector.injectHttpHelper(emptyPresenter, DaggerAppComponent.this.provideHttpHelperProvider.get());
            return emptyPresenter;
        }

        private TaijAllQGActivity injectTaijAllQGActivity(TaijAllQGActivity taijAllQGActivity) {
            ActivityInjector.injectFragmentInjector(taijAllQGActivity, getDispatchingAndroidInjectorOfFragment());
            // Same EmptyPresenter wiring as CoachCategroyListActivity, but each activity gets its
            // own instance because the factory is called per injection.
            ActivityInjector.injectPresenter(taijAllQGActivity, getEmptyPresenter());
            return taijAllQGActivity;
        }

        @Override
        public void inject(TaijAllQGActivity activity) {
            injectTaijAllQGActivity(activity);
        }
    }

    private final class TaijiQGInfoActivitySubcomponentBuilder extends ActivityModule_TaijiQGInfoActivityInjector.TaijiQGInfoActivitySubcomponent.Builder {
        private TaijiQGInfoActivity seedInstance;

        @Override
        public ActivityModule_TaijiQGInfoActivityInjector.TaijiQGInfoActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TaijiQGInfoActivity.class);
            return new TaijiQGInfoActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(TaijiQGInfoActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class TaijiQGInfoActivitySubcomponentImpl implements ActivityModule_TaijiQGInfoActivityInjector.TaijiQGInfoActivitySubcomponent {
        private TaijiQGInfoActivitySubcomponentImpl(TaijiQGInfoActivity activity) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private QGVideoListPresenter getQGVideoListPresenter() {
            return injectQGVideoListPresenter(QGVideoListPresenterFactory.newInstance());
        }

        private QGVideoListPresenter injectQGVideoListPresenter(QGVideoListPresenter qgVideoListPresenter) {
            PresenterHttpInjector.injectHttpHelper(qgVideoListPresenter, DaggerAppComponent.this.provideHttpHelperProvider.get());
            return qgVideoListPresenter;
        }

        private TaijiQGInfoActivity injectTaijiQGInfoActivity(TaijiQGInfoActivity taijiQGInfoActivity) {
            ActivityInjector.injectFragmentInjector(taijiQGInfoActivity, getDispatchingAndroidInjectorOfFragment());
            // TaijiQGInfoActivity is given a QGVideoListPresenter, so here the presenter type does
            // not follow the activity name.
            ActivityInjector.injectPresenter(taijiQGInfoActivity, getQGVideoListPresenter());
            return taijiQGInfoActivity;
        }

        @Override
        public void inject(TaijiQGInfoActivity activity) {
            injectTaijiQGInfoActivity(activity);
        }
    }

    /**
     * Both modules are required. build() refuses to run until each has been set with a non-null
     * value.
     */
    public static final class Builder {
        private AppModule appModule;

        private HttpModule httpModule;

        /**
         * Private, so a Builder can only be created from inside DaggerAppComponent.
         */
        private Builder() {}

        public AppComponent build() {
            // AppModule is checked before HttpModule, so when both are missing the exception names
            // AppModule.
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(this.httpModule, HttpModule.class);
            return new DaggerAppComponent(this.appModule, this.httpModule);
        }

        public Builder httpModule(HttpModule httpModule) {
            // Null fails here with a NullPointerException, and calling the setter again overwrites
            // the earlier module. It returns this, so the two setters can be chained in either
            // order.
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            // Same rules as httpModule: null is rejected immediately and the last value set wins.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
