package com.obrivex.www.taiji.di.component;

import com.obrivex.www.taiji.data.api.HttpApi;
import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.data.api.HttpImpl;
import com.obrivex.www.taiji.di.module.ActivityModule_AddAddressActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_AddressListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_AliWithdrawActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_ApplyCoachActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_ApplyCompetitionActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_ApplyGameOrderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_ApplyQGActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_CityMapQGActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_CoachCategroyListActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_CoachInfoActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_CoachListActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_CommodityActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_CompetitionActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_ConfirmOrderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_ContactsInfoActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_EditTextActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_EnrollVoteActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_LectureRoomActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MApplyMatchActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MFriendCircleActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MLadderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MLadderInfoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MLocalMusicActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMatchBoardActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMatchCategoryActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMatchGradeListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMatchVideoTypeActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMatchZuBieActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMediaPartnersActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MMoreMatchVideoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MNetDescActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MNetMatchActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MNetMatchSearchActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MNetPublishGameActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MNetVideoPlayActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MOrganizingActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MainActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MallCollectActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MallCommentActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MallCommentListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MallInfoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MallListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MallSearchActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchBillActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchInfoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchNewsActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchPayActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchVideoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchVideoListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MatchZanListActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MyFriendCircleActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_OrderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_OrderInfoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_PayPasswordActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_PayRemarkOrderActivityInjector;
import com.obrivex.www.taiji.di.module.ActivityModule_PayVideoOrderActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_PopularityActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_PostTradeActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_PublishGameActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_PublishMatchVideoActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_PublishVoteIdActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_QgPublishVideoActivity;
import com.obrivex.www.taiji.di.module.ActivityModule_QgStudentApplyActivityInject;
import com.obrivex.www.taiji.di.module.FragmentModule_MCompetitionFragmentInjector;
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
import com.obrivex.www.taiji.di.module.FragmentModule_MineFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_OrderFragmentInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Component for the app graph. It holds one Provider per activity or fragment subcomponent
 * builder, followed by the network providers. No field has an initializer, so the order of
 * declarations carries no meaning and entries can be regrouped freely. Each field's type names a
 * nested Builder inside an ActivityModule_ or FragmentModule_ class, so renaming either the module
 * or its nested subcomponent means updating the matching import and field type here.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Field names follow the nested subcomponent's name, not the module's name. When looking up a
     * screen, search by subcomponent name, since the two differ in several places below.
     */
    private Provider<ActivityModule_MainActivityInject.MainActivitySubcomponent.Builder>
            mainActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_AddressListActivityInject.AddressListActivitySubcomponent.Builder>
            addressListActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_AddAddressActivityInject.AddAddressActivitySubcomponent.Builder>
            addAddressActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_AliWithdrawActivityInjector.AliWithdrawActivitySubcomponent.Builder>
            aliWithdrawActivitySubcomponentBuilderProvider;

    /**
     * The module is CoachListActivityInjector, but its subcomponent is
     * AddCoachListActivitySubcomponent, so the field takes the "add" prefix from the subcomponent.
     */
    private Provider<ActivityModule_CoachListActivityInjector.AddCoachListActivitySubcomponent.Builder>
            addCoachListActivitySubcomponentBuilderProvider;

    /**
     * The module is MFriendCircleActivityInject, while the subcomponent and field drop the leading
     * M. Most of the M-prefixed modules below follow the same pattern.
     */
    private Provider<ActivityModule_MFriendCircleActivityInject.FriendCircleActivitySubcomponent.Builder>
            friendCircleActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MyFriendCircleActivityInject.MyFriendCircleActivitySubcomponent.Builder>
            myFriendCircleActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_PayPasswordActivityInjector.PayPasswordActivitySubcomponent.Builder>
            payPasswordActivitySubcomponentBuilderProvider;

    /**
     * The module name reads MMatchFramentInjector, and its subcomponent is
     * MatchFragmentSubcomponent. Searching for "Fragment" finds the field but not the module.
     */
    private Provider<FragmentModule_MMatchFramentInjector.MatchFragmentSubcomponent.Builder>
            matchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_MineFragmentInjector.MineFragmentSubcomponent.Builder>
            mineFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_OrderFragmentInjector.OrderFragmentSubcomponent.Builder>
            orderFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_CoachInfoActivityInjector.CoachInfoActivitySubcomponent.Builder>
            coachInfoActivitySubcomponentBuilderProvider;

    /**
     * "Categroy" is spelled the same way in the module, the subcomponent and the field. A rename
     * has to change all three together, or the type here no longer resolves.
     */
    private Provider<ActivityModule_CoachCategroyListActivityInjector.CoachCategroyListActivitySubcomponent.Builder>
            coachCategroyListActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_OrderActivityInject.OrderActivitySubcomponent.Builder>
            orderActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_OrderInfoActivityInject.OrderInfoActivitySubcomponent.Builder>
            orderInfoActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ApplyCoachActivityInjector.ApplyCoachActivitySubcomponent.Builder>
            applyCoachActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_PayRemarkOrderActivityInjector.PayRemarkOrderActivitySubcomponent.Builder>
            payRemarkOrderActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContactsInfoActivityInjector.ContactsInfoActivitySubcomponent.Builder>
            contactsInfoActivitySubcomponentBuilderProvider;

    private Provider<FragmentModule_MMatchBoardFragmentInjector.MatchBoardFragmentSubcomponent.Builder>
            matchBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_MPlayControlFragmentInjector.PlayControlFragmentSubcomponent.Builder>
            playControlFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_MNetMusicFragmentInjector.NetMusicFragmentSubcomponent.Builder>
            netMusicFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_MDownLoadMusicFragmentInjector.DownLoadMusicFragmentSubcomponent.Builder>
            downLoadMusicFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_MMediaPartnersFragmentInjector.MediaPartnersFragmentSubcomponent.Builder>
            mediaPartnersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_MMoreMatchVideoFragmentInjector.MoreMatchVideoFragmentSubcomponent.Builder>
            moreMatchVideoFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_MLadderFragmentInjector.LadderFragmentSubcomponent.Builder>
            ladderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_MLadderInfoFragmentInjector.LadderInfoFragmentSubcomponent.Builder>
            ladderInfoFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_MNetCompetitionFragmentInjector.NetCompetitionFragmentSubcomponent.Builder>
            netCompetitionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_MCompetitionFragmentInjector.CompetitionFragmentSubcomponent.Builder>
            competitionFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_MMatchBoardActivityInject.MatchBoardActivitySubcomponent.Builder>
            matchBoardActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MMatchCategoryActivityInject.MatchCategoryActivitySubcomponent.Builder>
            matchCategoryActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MNetMatchActivityInject.NetMatchActivitySubcomponent.Builder>
            netMatchActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MLocalMusicActivityInject.LocalMusicActivitySubcomponent.Builder>
            localMusicActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MatchInfoActivityInject.MatchInfoActivitySubcomponent.Builder>
            matchInfoActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MatchNewsActivityInject.MatchNewsActivitySubcomponent.Builder>
            matchNewsActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MMediaPartnersActivityInject.MediaPartnersActivitySubcomponent.Builder>
            mediaPartnersActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MMoreMatchVideoActivityInject.MoreMatchVideoActivitySubcomponent.Builder>
            moreMatchVideoActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MNetMatchSearchActivityInject.NetMatchSearchActivitySubcomponent.Builder>
            netMatchSearchActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MLadderActivityInject.LadderActivitySubcomponent.Builder>
            ladderActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MLadderInfoActivityInject.LadderInfoActivitySubcomponent.Builder>
            ladderInfoActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_CompetitionActivityInjector.CompetitionActivitySubcomponent.Builder>
            competitionActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ApplyCompetitionActivityInject.ApplyCompetitionActivitySubcomponent.Builder>
            applyCompetitionActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MApplyMatchActivityInject.ApplyMatchActivitySubcomponent.Builder>
            applyMatchActivitySubcomponentBuilderProvider;

    /**
     * ZuBie and Zan are used in the module, subcomponent and field names exactly as written. Keep
     * the same spelling when adding related screens.
     */
    private Provider<ActivityModule_MMatchZuBieActivityInject.MatchZuBieActivitySubcomponent.Builder>
            matchZuBieActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MMatchGradeListActivityInject.MatchGradeListActivitySubcomponent.Builder>
            matchGradeListActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MatchZanListActivityInject.MatchZanListActivitySubcomponent.Builder>
            matchZanListActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_EditTextActivityInject.EditTextActivitySubcomponent.Builder>
            editTextActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_EnrollVoteActivityInject.EnrollVoteActivitySubcomponent.Builder>
            enrollVoteActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MOrganizingActivityInject.OrganizingActivitySubcomponent.Builder>
            organizingActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MNetPublishGameActivityInject.NetPublishGameActivitySubcomponent.Builder>
            netPublishGameActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_PublishGameActivityInject.PublishGameActivitySubcomponent.Builder>
            publishGameActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MNetDescActivityInject.NetDescActivitySubcomponent.Builder>
            netDescActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MatchBillActivityInject.MatchBillActivitySubcomponent.Builder>
            matchBillActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MatchVideoActivityInject.MatchVideoActivitySubcomponent.Builder>
            matchVideoActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MatchVideoListActivityInject.MatchVideoListActivitySubcomponent.Builder>
            matchVideoListActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ApplyGameOrderActivityInject.ApplyGameOrderActivitySubcomponent.Builder>
            applyGameOrderActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MMatchVideoTypeActivityInject.MatchVideoTypeActivitySubcomponent.Builder>
            matchVideoTypeActivitySubcomponentBuilderProvider;

    /**
     * The module uses "Qg" while the subcomponent uses "QG", and the field follows the
     * subcomponent as qGStudentApply.... The case difference is part of the type name.
     */
    private Provider<ActivityModule_QgStudentApplyActivityInject.QGStudentApplyActivitySubcomponent.Builder>
            qGStudentApplyActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_CityMapQGActivityInjector.CityMapQGActivitySubcomponent.Builder>
            cityMapQGActivitySubcomponentBuilderProvider;

    /**
     * The module and subcomponent both use "QG" here, so the field name mirrors them directly.
     */
    private Provider<ActivityModule_ApplyQGActivityInjector.ApplyQGActivitySubcomponent.Builder>
            applyQGActivitySubcomponentBuilderProvider;

    /**
     * Unlike its neighbours, this module class has no Inject or Injector suffix
     * (ActivityModule_QgPublishVideoActivity). Its subcomponent is still
     * QGPublishVideoActivitySubcomponent.
     */
    private Provider<ActivityModule_QgPublishVideoActivity.QGPublishVideoActivitySubcomponent.Builder>
            qGPublishVideoActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MNetVideoPlayActivityInject.NetVideoPlayActivitySubcomponent.Builder>
            netVideoPlayActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MallSearchActivityInject.MallSearchActivitySubcomponent.Builder>
            mallSearchActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MallListActivityInject.MallListActivitySubcomponent.Builder>
            mallListActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MallCommentListActivityInject.MallCommentListActivitySubcomponent.Builder>
            mallCommentListActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MallCommentActivityInject.MallCommentActivitySubcomponent.Builder>
            mallCommentActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_CommodityActivityInject.CommodityActivitySubcomponent.Builder>
            commodityActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ConfirmOrderActivityInject.ConfirmOrderActivitySubcomponent.Builder>
            confirmOrderActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MallInfoActivityInject.MallInfoActivitySubcomponent.Builder>
            mallInfoActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MallCollectActivityInject.MallCollectActivitySubcomponent.Builder>
            mallCollectActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_PostTradeActivityInject.PostTradeActivitySubcomponent.Builder>
            postTradeActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_LectureRoomActivityInject.LectureRoomActivitySubcomponent.Builder>
            lectureRoomActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_PopularityActivityInject.PopularityActivitySubcomponent.Builder>
            popularityActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_PublishMatchVideoActivityInject.PublishMatchVideoActivitySubcomponent.Builder>
            publishMatchVideoActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_PublishVoteIdActivityInject.PublishVoteIdActivitySubcomponent.Builder>
            publishVoteIdActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_PayVideoOrderActivityInject.PayVideoOrderActivitySubcomponent.Builder>
            payVideoOrderActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_MatchPayActivityInject.MatchPayActivitySubcomponent.Builder>
            matchPayActivitySubcomponentBuilderProvider;

    /**
     * Despite its name, this provides an OkHttpClient.Builder, not a client. The built
     * OkHttpClient comes from providerClientProvider.
     */
    private Provider<OkHttpClient.Builder> providerOkHttpClientProvider;

    /**
     * Supplies the OkHttpClient itself. It is a different type from the builder above, even though
     * the two field names are similar.
     */
    private Provider<OkHttpClient> providerClientProvider;

    /**
     * Provides a Retrofit.Builder rather than a Retrofit instance. No Provider<Retrofit> is
     * declared in this component.
     */
    private Provider<Retrofit.Builder> providerRetrofitBuildProvider;

    /**
     * The concrete HttpImpl type is exposed through its own Provider, separate from HttpApi and
     * HttpHelper.
     */
    private Provider<HttpImpl> httpImplProvider;

    /**
     * Supplies HttpApi as its own binding, separate from HttpImpl and HttpHelper.
     */
    private Provider<HttpApi> provideHttpApiProvider;

    /**
     * HttpHelper has its own Provider as well. Code that needs the helper gets it from here rather
     * than from HttpImpl or HttpApi.
     */
    private Provider<HttpHelper> provideHttpHelperProvider;

}
