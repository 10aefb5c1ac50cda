package com.obrivex.www.taiji.di.component;

import com.obrivex.www.taiji.di.module.ActivityModule_MReleaseMusicActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MSettingMatchGradeActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MTaijiMusicActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MTaoLuAndQXActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MWeClomeActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_QGVideoSearchActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_QgStudentListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_QgVideoCollectActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_QgVideoListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_RecordActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_RemarkActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_RemarkVoteActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_SearchFriendCircleActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_SellerOrderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_ShareActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_ShoppingCartActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_StudentOrCrowdActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_TaijAllQGActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_TaijiQGInfoActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_TopicVideoActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_VoteInfoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_WebViewActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_WerbenActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_WithDrawActivityInjector;
import com.obrivex.www.taiji.di.module.AppModule;
import com.obrivex.www.taiji.di.module.FragmentModule_SellerOrderFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_TaijiMapFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_VipVideoFragmentInjector;
import com.obrivex.www.taiji.di.module.HttpModule;
import javax.inject.Provider;

/**
 * Application-wide component for AppComponent, built from one AppModule and one HttpModule. It
 * keeps one provider per activity or fragment it can inject, and each provider hands out the
 * Builder for that screen's subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The provider fields are not final and start as null. The constructor gives them values only
     * through the two initialize steps, so nothing may read them before construction ends.
     */
    private Provider<ActivityModule_MWeClomeActivityInject.WeClomeActivitySubcomponent.Builder> weClomeActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_TopicVideoActivityInjector.TopicVideoActivitySubcomponent.Builder> topicVideoActivitySubcomponentBuilderProvider;

    /**
     * Fragment subcomponents share this root with the activity ones. A fragment and an activity
     * with similar names, like the two SellerOrder entries, still get separate providers and
     * separate subcomponents.
     */
    private Provider<FragmentModule_SellerOrderFragmentInjector.SellerOrderFragmentSubcomponent.Builder> sellerOrderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_VipVideoFragmentInjector.VipVideoFragmentSubcomponent.Builder> vipVideoFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_TaijiMapFragmentInjector.TaijiMapFragmentSubcomponent.Builder> taijiMapFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_RecordActivityInject.RecordActivitySubcomponent.Builder> recordActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MReleaseMusicActivityInject.ReleaseMusicActivitySubcomponent.Builder> releaseMusicActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MSettingMatchGradeActivityInject.SettingMatchGradeActivitySubcomponent.Builder> settingMatchGradeActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MTaoLuAndQXActivityInject.TaoLuAndQXActivitySubcomponent.Builder> taoLuAndQXActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MTaijiMusicActivityInject.TaijiMusicActivitySubcomponent.Builder> taijiMusicActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_VoteInfoActivityInject.VoteInfoActivitySubcomponent.Builder> voteInfoActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_StudentOrCrowdActivityInject.StudentOrCrowdActivitySubcomponent.Builder> studentOrCrowdActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_QgStudentListActivityInject.QGStudentListActivitySubcomponent.Builder> qGStudentListActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_QgVideoCollectActivityInject.QGVideoCollectActivitySubcomponent.Builder> qGVideoCollectActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_SellerOrderActivityInject.SellerOrderActivitySubcomponent.Builder> sellerOrderActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_QgVideoListActivityInject.QGVideoListActivitySubcomponent.Builder> qGVideoListActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_QGVideoSearchActivityInject.QGVideoSearchActivitySubcomponent.Builder> qGVideoSearchActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_SearchFriendCircleActivityInject.SearchFriendCircleActivitySubcomponent.Builder> searchFriendCircleActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ShoppingCartActivityInject.ShoppingCartActivitySubcomponent.Builder> shoppingCartActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_TaijiQGInfoActivityInjector.TaijiQGInfoActivitySubcomponent.Builder> taijiQGInfoActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_TaijAllQGActivityInjector.TaijAllQGActivitySubcomponent.Builder> taijAllQGActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_WithDrawActivityInjector.WithDrawActivitySubcomponent.Builder> withDrawActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_RemarkVoteActivityInject.RemarkVoteActivitySubcomponent.Builder> remarkVoteActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_RemarkActivityInjector.RemarkActivitySubcomponent.Builder> remarkActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ShareActivityInjector.ShareActivitySubcomponent.Builder> shareActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_WerbenActivityInject.WerbenActivitySubcomponent.Builder> werbenActivitySubcomponentBuilderProvider;

    /**
     * The constructor is private, so builder() is the only way to get an instance. Both modules
     * are handed to each initialize step unchanged.
     */
    private DaggerAppComponent(AppModule module, HttpModule module1) {
        initialize(module, module1);
        // The two steps run in a fixed order: initialize, then initialize2. Anything the second
        // step reads from fields the first one sets is already assigned, so swapping the two calls
        // could leave those fields null when they are read.
        initialize2(module, module1);
    }

    /**
     * Each call returns a new Builder. Components made from separate builders are separate
     * instances with their own provider fields.
     */
    public static Builder builder() {
        return new Builder();
    }
}
