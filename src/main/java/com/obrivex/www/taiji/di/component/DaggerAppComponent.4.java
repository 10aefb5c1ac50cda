package com.obrivex.www.taiji.di.component;

import android.app.Activity;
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
import com.obrivex.www.taiji.di.module.ActivityModule_MReleaseMusicActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MSettingMatchGradeActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MTaijiMusicActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MTaoLuAndQXActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_MWeClomeActivityInject;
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
import com.obrivex.www.taiji.di.module.ActivityModule_QGVideoSearchActivityInject;
import com.obrivex.www.taiji.di.module.ActivityModule_QgPublishVideoActivity;
import com.obrivex.www.taiji.di.module.ActivityModule_QgStudentApplyActivityInject;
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
import com.obrivex.www.taiji.di.module.FragmentModule_MCompetitionFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MLadderFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MLadderInfoFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MMatchBoardFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MMediaPartnersFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MMoreMatchVideoFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MNetCompetitionFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MPlayControlFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MineFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_OrderFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_SellerOrderFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_TaijiMapFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_VipVideoFragmentInjector;
import com.obrivex.www.taiji.di.module.HttpModule;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It holds one Provider per screen, and each Provider yields a
 * builder for that screen's subcomponent. The Providers carry no fields of their own, so calling
 * get() more often or from another thread only creates more builders and shares no state.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every Provider field stays null until initialize runs. Any read of these fields before that
   * point gets null, not a builder.
   */
  private Provider<ActivityModule_AddAddressActivityInject.AddAddressActivitySubcomponent.Builder> addAddressActivitySubcomponentBuilderProvider;
  /**
   * The field name starts with addCoachList, but the type comes from
   * ActivityModule_CoachListActivityInjector. A search for "AddCoachList" finds only the
   * subcomponent and its builder, not the module.
   */
  private Provider<ActivityModule_CoachListActivityInjector.AddCoachListActivitySubcomponent.Builder> addCoachListActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_AddressListActivityInject.AddressListActivitySubcomponent.Builder> addressListActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_AliWithdrawActivityInjector.AliWithdrawActivitySubcomponent.Builder> aliWithdrawActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ApplyCoachActivityInjector.ApplyCoachActivitySubcomponent.Builder> applyCoachActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ApplyCompetitionActivityInject.ApplyCompetitionActivitySubcomponent.Builder> applyCompetitionActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ApplyGameOrderActivityInject.ApplyGameOrderActivitySubcomponent.Builder> applyGameOrderActivitySubcomponentBuilderProvider;
  /**
   * The field and subcomponent drop the leading M of the module name (MApplyMatch becomes
   * ApplyMatch). Several fields below follow the same pattern, for example friendCircle, ladder
   * and localMusic.
   */
  private Provider<ActivityModule_MApplyMatchActivityInject.ApplyMatchActivitySubcomponent.Builder> applyMatchActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ApplyQGActivityInjector.ApplyQGActivitySubcomponent.Builder> applyQGActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_CityMapQGActivityInjector.CityMapQGActivitySubcomponent.Builder> cityMapQGActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_CoachCategroyListActivityInjector.CoachCategroyListActivitySubcomponent.Builder> coachCategroyListActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_CoachInfoActivityInjector.CoachInfoActivitySubcomponent.Builder> coachInfoActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_CommodityActivityInject.CommodityActivitySubcomponent.Builder> commodityActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_CompetitionActivityInjector.CompetitionActivitySubcomponent.Builder> competitionActivitySubcomponentBuilderProvider;
  /**
   * This builder is typed from FragmentModule rather than ActivityModule. Fragment and Activity
   * builder Providers sit side by side in this class.
   */
  private Provider<FragmentModule_MCompetitionFragmentInjector.CompetitionFragmentSubcomponent.Builder> competitionFragmentSubcomponentBuilderProvider;
  private Provider<ActivityModule_ConfirmOrderActivityInject.ConfirmOrderActivitySubcomponent.Builder> confirmOrderActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContactsInfoActivityInjector.ContactsInfoActivitySubcomponent.Builder> contactsInfoActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_EditTextActivityInject.EditTextActivitySubcomponent.Builder> editTextActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_EnrollVoteActivityInject.EnrollVoteActivitySubcomponent.Builder> enrollVoteActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_MFriendCircleActivityInject.FriendCircleActivitySubcomponent.Builder> friendCircleActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_MLadderActivityInject.LadderActivitySubcomponent.Builder> ladderActivitySubcomponentBuilderProvider;
  private Provider<FragmentModule_MLadderFragmentInjector.LadderFragmentSubcomponent.Builder> ladderFragmentSubcomponentBuilderProvider;
  private Provider<ActivityModule_MLadderInfoActivityInject.LadderInfoActivitySubcomponent.Builder> ladderInfoActivitySubcomponentBuilderProvider;
  private Provider<FragmentModule_MLadderInfoFragmentInjector.LadderInfoFragmentSubcomponent.Builder> ladderInfoFragmentSubcomponentBuilderProvider;
  private Provider<ActivityModule_LectureRoomActivityInject.LectureRoomActivitySubcomponent.Builder> lectureRoomActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_MLocalMusicActivityInject.LocalMusicActivitySubcomponent.Builder> localMusicActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_MainActivityInject.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * Builds a new Activity dispatcher on every call, because no instance is cached here. It looks
   * up the injector factory by the Activity's class. For an Activity with no entry in that map,
   * inject() throws IllegalArgumentException rather than skipping it.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second map is deliberately empty, so no factory can be found by class name. Only the
    // class-keyed map from getMapOfClassOfAndProviderOfFactoryOf can supply an injector.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(),
            Collections.emptyMap()
    );
  }

  // Each provider hands out a fresh subcomponent builder on every request
  private void initialize(AppModule appModule, HttpModule httpModule) {
    // Assigning a Provider builds nothing yet. A builder exists only after get() is called, so
    // setting up all screens here stays cheap even when most are never opened.
    this.cityMapQGActivitySubcomponentBuilderProvider = new Provider<ActivityModule_CityMapQGActivityInjector.CityMapQGActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_CityMapQGActivityInjector.CityMapQGActivitySubcomponent.Builder get() {
        // A new builder is created on each get(). State set on one builder for one Activity never
        // reaches the builder used for another.
        return new CityMapQGActivitySubcomponentBuilder();
      }
    };

    // Same pattern as above: a stateless Provider that returns a new builder per request. The
    // Providers below differ only in the screen they serve.
    this.applyQGActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ApplyQGActivityInjector.ApplyQGActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ApplyQGActivityInjector.ApplyQGActivitySubcomponent.Builder get() {
        return new ApplyQGActivitySubcomponentBuilder();
      }
    };

    this.contactsInfoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContactsInfoActivityInjector.ContactsInfoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContactsInfoActivityInjector.ContactsInfoActivitySubcomponent.Builder get() {
        return new ContactsInfoActivitySubcomponentBuilder();
      }
    };

    this.taijAllQGActivitySubcomponentBuilderProvider = new Provider<ActivityModule_TaijAllQGActivityInjector.TaijAllQGActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_TaijAllQGActivityInjector.TaijAllQGActivitySubcomponent.Builder get() {
        return new TaijAllQGActivitySubcomponentBuilder();
      }
    };

    this.taijiQGInfoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_TaijiQGInfoActivityInjector.TaijiQGInfoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_TaijiQGInfoActivityInjector.TaijiQGInfoActivitySubcomponent.Builder get() {
        return new TaijiQGInfoActivitySubcomponentBuilder();
      }
    };

    this.coachInfoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_CoachInfoActivityInjector.CoachInfoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_CoachInfoActivityInjector.CoachInfoActivitySubcomponent.Builder get() {
        return new CoachInfoActivitySubcomponentBuilder();
      }
    };

    // Same naming split as the field: the module is CoachListActivityInjector, but the
    // subcomponent and builder are AddCoachList.
    this.addCoachListActivitySubcomponentBuilderProvider = new Provider<ActivityModule_CoachListActivityInjector.AddCoachListActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_CoachListActivityInjector.AddCoachListActivitySubcomponent.Builder get() {
        return new AddCoachListActivitySubcomponentBuilder();
      }
    };

    this.applyCoachActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ApplyCoachActivityInjector.ApplyCoachActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ApplyCoachActivityInjector.ApplyCoachActivitySubcomponent.Builder get() {
        return new ApplyCoachActivitySubcomponentBuilder();
      }
    };

    this.coachCategroyListActivitySubcomponentBuilderProvider = new Provider<ActivityModule_CoachCategroyListActivityInjector.CoachCategroyListActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_CoachCategroyListActivityInjector.CoachCategroyListActivitySubcomponent.Builder get() {
        return new CoachCategroyListActivitySubcomponentBuilder();
      }
    };

    this.remarkActivitySubcomponentBuilderProvider = new Provider<ActivityModule_RemarkActivityInjector.RemarkActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_RemarkActivityInjector.RemarkActivitySubcomponent.Builder get() {
        return new RemarkActivitySubcomponentBuilder();
      }
    };

    this.payRemarkOrderActivitySubcomponentBuilderProvider = new Provider<ActivityModule_PayRemarkOrderActivityInjector.PayRemarkOrderActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_PayRemarkOrderActivityInjector.PayRemarkOrderActivitySubcomponent.Builder get() {
        return new PayRemarkOrderActivitySubcomponentBuilder();
      }
    };

    this.topicVideoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_TopicVideoActivityInjector.TopicVideoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_TopicVideoActivityInjector.TopicVideoActivitySubcomponent.Builder get() {
        return new TopicVideoActivitySubcomponentBuilder();
      }
    };

    this.aliWithdrawActivitySubcomponentBuilderProvider = new Provider<ActivityModule_AliWithdrawActivityInjector.AliWithdrawActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_AliWithdrawActivityInjector.AliWithdrawActivitySubcomponent.Builder get() {
        return new AliWithdrawActivitySubcomponentBuilder();
      }
    };

    this.payPasswordActivitySubcomponentBuilderProvider = new Provider<ActivityModule_PayPasswordActivityInjector.PayPasswordActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_PayPasswordActivityInjector.PayPasswordActivitySubcomponent.Builder get() {
        return new PayPasswordActivitySubcomponentBuilder();
      }
    };

    this.withDrawActivitySubcomponentBuilderProvider = new Provider<ActivityModule_WithDrawActivityInjector.WithDrawActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_WithDrawActivityInjector.WithDrawActivitySubcomponent.Builder get() {
        return new WithDrawActivitySubcomponentBuilder();
      }
    };

    this.shareActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ShareActivityInjector.ShareActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ShareActivityInjector.ShareActivitySubcomponent.Builder get() {
        return new ShareActivitySubcomponentBuilder();
      }
    };

    this.webViewActivitySubcomponentBuilderProvider = new Provider<ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent.Builder get() {
        return new WebViewActivitySubcomponentBuilder();
      }
    };

    this.competitionActivitySubcomponentBuilderProvider = new Provider<ActivityModule_CompetitionActivityInjector.CompetitionActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_CompetitionActivityInjector.CompetitionActivitySubcomponent.Builder get() {
        return new CompetitionActivitySubcomponentBuilder();
      }
    };

    this.applyCompetitionActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ApplyCompetitionActivityInject.ApplyCompetitionActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ApplyCompetitionActivityInject.ApplyCompetitionActivitySubcomponent.Builder get() {
        return new ApplyCompetitionActivitySubcomponentBuilder();
      }
    };

    this.publishGameActivitySubcomponentBuilderProvider = new Provider<ActivityModule_PublishGameActivityInject.PublishGameActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_PublishGameActivityInject.PublishGameActivitySubcomponent.Builder get() {
        return new PublishGameActivitySubcomponentBuilder();
      }
    };

    this.matchInfoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MatchInfoActivityInject.MatchInfoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MatchInfoActivityInject.MatchInfoActivitySubcomponent.Builder get() {
        return new MatchInfoActivitySubcomponentBuilder();
      }
    };

    this.matchPayActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MatchPayActivityInject.MatchPayActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MatchPayActivityInject.MatchPayActivitySubcomponent.Builder get() {
        return new MatchPayActivitySubcomponentBuilder();
      }
    };

    this.publishMatchVideoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_PublishMatchVideoActivityInject.PublishMatchVideoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_PublishMatchVideoActivityInject.PublishMatchVideoActivitySubcomponent.Builder get() {
        return new PublishMatchVideoActivitySubcomponentBuilder();
      }
    };

    this.matchVideoListActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MatchVideoListActivityInject.MatchVideoListActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MatchVideoListActivityInject.MatchVideoListActivitySubcomponent.Builder get() {
        return new MatchVideoListActivitySubcomponentBuilder();
      }
    };

    this.matchVideoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MatchVideoActivityInject.MatchVideoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MatchVideoActivityInject.MatchVideoActivitySubcomponent.Builder get() {
        return new MatchVideoActivitySubcomponentBuilder();
      }
    };

    this.matchZanListActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MatchZanListActivityInject.MatchZanListActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MatchZanListActivityInject.MatchZanListActivitySubcomponent.Builder get() {
        return new MatchZanListActivitySubcomponentBuilder();
      }
    };

    this.popularityActivitySubcomponentBuilderProvider = new Provider<ActivityModule_PopularityActivityInject.PopularityActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_PopularityActivityInject.PopularityActivitySubcomponent.Builder get() {
        return new PopularityActivitySubcomponentBuilder();
      }
    };

    this.matchNewsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MatchNewsActivityInject.MatchNewsActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MatchNewsActivityInject.MatchNewsActivitySubcomponent.Builder get() {
        return new MatchNewsActivitySubcomponentBuilder();
      }
    };

    // The Provider for the MainActivity subcomponent. Like the others, it hands out a new builder
    // each time MainActivity is injected, so a recreated MainActivity gets its own subcomponent.
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MainActivityInject.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MainActivityInject.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };

    this.lectureRoomActivitySubcomponentBuilderProvider = new Provider<ActivityModule_LectureRoomActivityInject.LectureRoomActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_LectureRoomActivityInject.LectureRoomActivitySubcomponent.Builder get() {
        return new LectureRoomActivitySubcomponentBuilder();
      }
    };

    this.applyGameOrderActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ApplyGameOrderActivityInject.ApplyGameOrderActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ApplyGameOrderActivityInject.ApplyGameOrderActivitySubcomponent.Builder get() {
        return new ApplyGameOrderActivitySubcomponentBuilder();
      }
    };

    this.myFriendCircleActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MyFriendCircleActivityInject.MyFriendCircleActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MyFriendCircleActivityInject.MyFriendCircleActivitySubcomponent.Builder get() {
        return new MyFriendCircleActivitySubcomponentBuilder();
      }
    };

    this.payVideoOrderActivitySubcomponentBuilderProvider = new Provider<ActivityModule_PayVideoOrderActivityInject.PayVideoOrderActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_PayVideoOrderActivityInject.PayVideoOrderActivitySubcomponent.Builder get() {
        return new PayVideoOrderActivitySubcomponentBuilder();
      }
    };

    this.editTextActivitySubcomponentBuilderProvider = new Provider<ActivityModule_EditTextActivityInject.EditTextActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_EditTextActivityInject.EditTextActivitySubcomponent.Builder get() {
        return new EditTextActivitySubcomponentBuilder();
      }
    };

    this.matchBillActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MatchBillActivityInject.MatchBillActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MatchBillActivityInject.MatchBillActivitySubcomponent.Builder get() {
        return new MatchBillActivitySubcomponentBuilder();
      }
    };

    this.searchFriendCircleActivitySubcomponentBuilderProvider = new Provider<ActivityModule_SearchFriendCircleActivityInject.SearchFriendCircleActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_SearchFriendCircleActivityInject.SearchFriendCircleActivitySubcomponent.Builder get() {
        return new SearchFriendCircleActivitySubcomponentBuilder();
      }
    };

    this.postTradeActivitySubcomponentBuilderProvider = new Provider<ActivityModule_PostTradeActivityInject.PostTradeActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_PostTradeActivityInject.PostTradeActivitySubcomponent.Builder get() {
        return new PostTradeActivitySubcomponentBuilder();
      }
    };

    this.commodityActivitySubcomponentBuilderProvider = new Provider<ActivityModule_CommodityActivityInject.CommodityActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_CommodityActivityInject.CommodityActivitySubcomponent.Builder get() {
        return new CommodityActivitySubcomponentBuilder();
      }
    };

    this.werbenActivitySubcomponentBuilderProvider = new Provider<ActivityModule_WerbenActivityInject.WerbenActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_WerbenActivityInject.WerbenActivitySubcomponent.Builder get() {
        return new WerbenActivitySubcomponentBuilder();
      }
    };

    this.mallListActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MallListActivityInject.MallListActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MallListActivityInject.MallListActivitySubcomponent.Builder get() {
        return new MallListActivitySubcomponentBuilder();
      }
    };

    this.mallSearchActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MallSearchActivityInject.MallSearchActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MallSearchActivityInject.MallSearchActivitySubcomponent.Builder get() {
        return new MallSearchActivitySubcomponentBuilder();
      }
    };

    this.mallInfoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MallInfoActivityInject.MallInfoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MallInfoActivityInject.MallInfoActivitySubcomponent.Builder get() {
        return new MallInfoActivitySubcomponentBuilder();
      }
    };

    this.mallCollectActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MallCollectActivityInject.MallCollectActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MallCollectActivityInject.MallCollectActivitySubcomponent.Builder get() {
        return new MallCollectActivitySubcomponentBuilder();
      }
    };

    this.shoppingCartActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ShoppingCartActivityInject.ShoppingCartActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ShoppingCartActivityInject.ShoppingCartActivitySubcomponent.Builder get() {
        return new ShoppingCartActivitySubcomponentBuilder();
      }
    };

    this.confirmOrderActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ConfirmOrderActivityInject.ConfirmOrderActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ConfirmOrderActivityInject.ConfirmOrderActivitySubcomponent.Builder get() {
        return new ConfirmOrderActivitySubcomponentBuilder();
      }
    };

    this.addAddressActivitySubcomponentBuilderProvider = new Provider<ActivityModule_AddAddressActivityInject.AddAddressActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_AddAddressActivityInject.AddAddressActivitySubcomponent.Builder get() {
        return new AddAddressActivitySubcomponentBuilder();
      }
    };

    this.addressListActivitySubcomponentBuilderProvider = new Provider<ActivityModule_AddressListActivityInject.AddressListActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_AddressListActivityInject.AddressListActivitySubcomponent.Builder get() {
        return new AddressListActivitySubcomponentBuilder();
      }
    };

    this.orderActivitySubcomponentBuilderProvider = new Provider<ActivityModule_OrderActivityInject.OrderActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_OrderActivityInject.OrderActivitySubcomponent.Builder get() {
        return new OrderActivitySubcomponentBuilder();
      }
    };

    this.sellerOrderActivitySubcomponentBuilderProvider = new Provider<ActivityModule_SellerOrderActivityInject.SellerOrderActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_SellerOrderActivityInject.SellerOrderActivitySubcomponent.Builder get() {
        return new SellerOrderActivitySubcomponentBuilder();
      }
    };

    this.mallCommentActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MallCommentActivityInject.MallCommentActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MallCommentActivityInject.MallCommentActivitySubcomponent.Builder get() {
        return new MallCommentActivitySubcomponentBuilder();
      }
    };

    this.mallCommentListActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MallCommentListActivityInject.MallCommentListActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MallCommentListActivityInject.MallCommentListActivitySubcomponent.Builder get() {
        return new MallCommentListActivitySubcomponentBuilder();
      }
    };

    this.recordActivitySubcomponentBuilderProvider = new Provider<ActivityModule_RecordActivityInject.RecordActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_RecordActivityInject.RecordActivitySubcomponent.Builder get() {
        return new RecordActivitySubcomponentBuilder();
      }
    };

    this.orderInfoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_OrderInfoActivityInject.OrderInfoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_OrderInfoActivityInject.OrderInfoActivitySubcomponent.Builder get() {
        return new OrderInfoActivitySubcomponentBuilder();
      }
    };

    this.publishVoteIdActivitySubcomponentBuilderProvider = new Provider<ActivityModule_PublishVoteIdActivityInject.PublishVoteIdActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_PublishVoteIdActivityInject.PublishVoteIdActivitySubcomponent.Builder get() {
        return new PublishVoteIdActivitySubcomponentBuilder();
      }
    };

    this.enrollVoteActivitySubcomponentBuilderProvider = new Provider<ActivityModule_EnrollVoteActivityInject.EnrollVoteActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_EnrollVoteActivityInject.EnrollVoteActivitySubcomponent.Builder get() {
        return new EnrollVoteActivitySubcomponentBuilder();
      }
    };

    this.voteInfoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_VoteInfoActivityInject.VoteInfoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_VoteInfoActivityInject.VoteInfoActivitySubcomponent.Builder get() {
        return new VoteInfoActivitySubcomponentBuilder();
      }
    };

    this.remarkVoteActivitySubcomponentBuilderProvider = new Provider<ActivityModule_RemarkVoteActivityInject.RemarkVoteActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_RemarkVoteActivityInject.RemarkVoteActivitySubcomponent.Builder get() {
        return new RemarkVoteActivitySubcomponentBuilder();
      }
    };

    // The field and subcomponent use "QG" in capitals, while the module name uses "Qg". Searches
    // for one spelling will miss the other. The same applies to the next few Providers.
    this.qGVideoListActivitySubcomponentBuilderProvider = new Provider<ActivityModule_QgVideoListActivityInject.QGVideoListActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_QgVideoListActivityInject.QGVideoListActivitySubcomponent.Builder get() {
        return new QGVideoListActivitySubcomponentBuilder();
      }
    };

    // This module name has no Inject or Injector suffix, unlike its neighbours. The builder type
    // is still reached through its nested Subcomponent.Builder.
    this.qGPublishVideoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_QgPublishVideoActivity.QGPublishVideoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_QgPublishVideoActivity.QGPublishVideoActivitySubcomponent.Builder get() {
        return new QGPublishVideoActivitySubcomponentBuilder();
      }
    };

    this.qGVideoSearchActivitySubcomponentBuilderProvider = new Provider<ActivityModule_QGVideoSearchActivityInject.QGVideoSearchActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_QGVideoSearchActivityInject.QGVideoSearchActivitySubcomponent.Builder get() {
        return new QGVideoSearchActivitySubcomponentBuilder();
      }
    };

    this.qGVideoCollectActivitySubcomponentBuilderProvider = new Provider<ActivityModule_QgVideoCollectActivityInject.QGVideoCollectActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_QgVideoCollectActivityInject.QGVideoCollectActivitySubcomponent.Builder get() {
        return new QGVideoCollectActivitySubcomponentBuilder();
      }
    };

    this.studentOrCrowdActivitySubcomponentBuilderProvider = new Provider<ActivityModule_StudentOrCrowdActivityInject.StudentOrCrowdActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_StudentOrCrowdActivityInject.StudentOrCrowdActivitySubcomponent.Builder get() {
        return new StudentOrCrowdActivitySubcomponentBuilder();
      }
    };

    this.qGStudentApplyActivitySubcomponentBuilderProvider = new Provider<ActivityModule_QgStudentApplyActivityInject.QGStudentApplyActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_QgStudentApplyActivityInject.QGStudentApplyActivitySubcomponent.Builder get() {
        return new QGStudentApplyActivitySubcomponentBuilder();
      }
    };

    this.qGStudentListActivitySubcomponentBuilderProvider = new Provider<ActivityModule_QgStudentListActivityInject.QGStudentListActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_QgStudentListActivityInject.QGStudentListActivitySubcomponent.Builder get() {
        return new QGStudentListActivitySubcomponentBuilder();
      }
    };

    this.netPublishGameActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MNetPublishGameActivityInject.NetPublishGameActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MNetPublishGameActivityInject.NetPublishGameActivitySubcomponent.Builder get() {
        return new NetPublishGameActivitySubcomponentBuilder();
      }
    };

    this.netMatchActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MNetMatchActivityInject.NetMatchActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MNetMatchActivityInject.NetMatchActivitySubcomponent.Builder get() {
        return new NetMatchActivitySubcomponentBuilder();
      }
    };

    // Fed from ActivityModule_MApplyMatchActivityInject, so its type is
    // ApplyMatchActivitySubcomponent, without the M.
    this.applyMatchActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MApplyMatchActivityInject.ApplyMatchActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MApplyMatchActivityInject.ApplyMatchActivitySubcomponent.Builder get() {
        return new ApplyMatchActivitySubcomponentBuilder();
      }
    };

    this.moreMatchVideoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MMoreMatchVideoActivityInject.MoreMatchVideoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MMoreMatchVideoActivityInject.MoreMatchVideoActivitySubcomponent.Builder get() {
        return new MoreMatchVideoActivitySubcomponentBuilder();
      }
    };

    this.ladderActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MLadderActivityInject.LadderActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MLadderActivityInject.LadderActivitySubcomponent.Builder get() {
        return new LadderActivitySubcomponentBuilder();
      }
    };

    this.ladderInfoActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MLadderInfoActivityInject.LadderInfoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MLadderInfoActivityInject.LadderInfoActivitySubcomponent.Builder get() {
        return new LadderInfoActivitySubcomponentBuilder();
      }
    };

    this.matchBoardActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MMatchBoardActivityInject.MatchBoardActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MMatchBoardActivityInject.MatchBoardActivitySubcomponent.Builder get() {
        return new MatchBoardActivitySubcomponentBuilder();
      }
    };

    this.mediaPartnersActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MMediaPartnersActivityInject.MediaPartnersActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MMediaPartnersActivityInject.MediaPartnersActivitySubcomponent.Builder get() {
        return new MediaPartnersActivitySubcomponentBuilder();
      }
    };

    this.netVideoPlayActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MNetVideoPlayActivityInject.NetVideoPlayActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MNetVideoPlayActivityInject.NetVideoPlayActivitySubcomponent.Builder get() {
        return new NetVideoPlayActivitySubcomponentBuilder();
      }
    };

    this.matchGradeListActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MMatchGradeListActivityInject.MatchGradeListActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MMatchGradeListActivityInject.MatchGradeListActivitySubcomponent.Builder get() {
        return new MatchGradeListActivitySubcomponentBuilder();
      }
    };

    this.settingMatchGradeActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MSettingMatchGradeActivityInject.SettingMatchGradeActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MSettingMatchGradeActivityInject.SettingMatchGradeActivitySubcomponent.Builder get() {
        return new SettingMatchGradeActivitySubcomponentBuilder();
      }
    };

    this.matchCategoryActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MMatchCategoryActivityInject.MatchCategoryActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MMatchCategoryActivityInject.MatchCategoryActivitySubcomponent.Builder get() {
        return new MatchCategoryActivitySubcomponentBuilder();
      }
    };

    this.taoLuAndQXActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MTaoLuAndQXActivityInject.TaoLuAndQXActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MTaoLuAndQXActivityInject.TaoLuAndQXActivitySubcomponent.Builder get() {
        return new TaoLuAndQXActivitySubcomponentBuilder();
      }
    };

    this.matchVideoTypeActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MMatchVideoTypeActivityInject.MatchVideoTypeActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MMatchVideoTypeActivityInject.MatchVideoTypeActivitySubcomponent.Builder get() {
        return new MatchVideoTypeActivitySubcomponentBuilder();
      }
    };

    this.matchZuBieActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MMatchZuBieActivityInject.MatchZuBieActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MMatchZuBieActivityInject.MatchZuBieActivitySubcomponent.Builder get() {
        return new MatchZuBieActivitySubcomponentBuilder();
      }
    };

    this.organizingActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MOrganizingActivityInject.OrganizingActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MOrganizingActivityInject.OrganizingActivitySubcomponent.Builder get() {
        return new OrganizingActivitySubcomponentBuilder();
      }
    };

    this.netDescActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MNetDescActivityInject.NetDescActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MNetDescActivityInject.NetDescActivitySubcomponent.Builder get() {
        return new NetDescActivitySubcomponentBuilder();
      }
    };

    this.taijiMusicActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MTaijiMusicActivityInject.TaijiMusicActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MTaijiMusicActivityInject.TaijiMusicActivitySubcomponent.Builder get() {
        return new TaijiMusicActivitySubcomponentBuilder();
      }
    };

    this.releaseMusicActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MReleaseMusicActivityInject.ReleaseMusicActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MReleaseMusicActivityInject.ReleaseMusicActivitySubcomponent.Builder get() {
        return new ReleaseMusicActivitySubcomponentBuilder();
      }
    };

    this.localMusicActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MLocalMusicActivityInject.LocalMusicActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MLocalMusicActivityInject.LocalMusicActivitySubcomponent.Builder get() {
        return new LocalMusicActivitySubcomponentBuilder();
      }
    };

    this.friendCircleActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MFriendCircleActivityInject.FriendCircleActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MFriendCircleActivityInject.FriendCircleActivitySubcomponent.Builder get() {
        return new FriendCircleActivitySubcomponentBuilder();
      }
    };

    this.netMatchSearchActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MNetMatchSearchActivityInject.NetMatchSearchActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MNetMatchSearchActivityInject.NetMatchSearchActivitySubcomponent.Builder get() {
        return new NetMatchSearchActivitySubcomponentBuilder();
      }
    };

    // The WeClome spelling is used consistently in the module, subcomponent and builder names.
    // Renaming one of them alone breaks the type reference.
    this.weClomeActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MWeClomeActivityInject.WeClomeActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MWeClomeActivityInject.WeClomeActivitySubcomponent.Builder get() {
        return new WeClomeActivitySubcomponentBuilder();
      }
    };

    // From here on the Providers yield Fragment subcomponent builders from FragmentModule. The
    // Activity-typed dispatcher above takes Activity instances, so these builders serve Fragment
    // injection instead.
    this.taijiMapFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_TaijiMapFragmentInjector.TaijiMapFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_TaijiMapFragmentInjector.TaijiMapFragmentSubcomponent.Builder get() {
        return new TaijiMapFragmentSubcomponentBuilder();
      }
    };

    this.vipVideoFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_VipVideoFragmentInjector.VipVideoFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_VipVideoFragmentInjector.VipVideoFragmentSubcomponent.Builder get() {
        return new VipVideoFragmentSubcomponentBuilder();
      }
    };

    this.mineFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_MineFragmentInjector.MineFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_MineFragmentInjector.MineFragmentSubcomponent.Builder get() {
        return new MineFragmentSubcomponentBuilder();
      }
    };

    this.orderFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_OrderFragmentInjector.OrderFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_OrderFragmentInjector.OrderFragmentSubcomponent.Builder get() {
        return new OrderFragmentSubcomponentBuilder();
      }
    };

    this.sellerOrderFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_SellerOrderFragmentInjector.SellerOrderFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_SellerOrderFragmentInjector.SellerOrderFragmentSubcomponent.Builder get() {
        return new SellerOrderFragmentSubcomponentBuilder();
      }
    };

    // The field and subcomponent are named competitionFragment, while the module is
    // MCompetitionFragmentInjector. Do not confuse it with the NetCompetitionFragment Provider
    // that follows.
    this.competitionFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_MCompetitionFragmentInjector.CompetitionFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_MCompetitionFragmentInjector.CompetitionFragmentSubcomponent.Builder get() {
        return new CompetitionFragmentSubcomponentBuilder();
      }
    };

    this.netCompetitionFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_MNetCompetitionFragmentInjector.NetCompetitionFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_MNetCompetitionFragmentInjector.NetCompetitionFragmentSubcomponent.Builder get() {
        return new NetCompetitionFragmentSubcomponentBuilder();
      }
    };

    this.moreMatchVideoFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_MMoreMatchVideoFragmentInjector.MoreMatchVideoFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_MMoreMatchVideoFragmentInjector.MoreMatchVideoFragmentSubcomponent.Builder get() {
        return new MoreMatchVideoFragmentSubcomponentBuilder();
      }
    };

    this.ladderFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_MLadderFragmentInjector.LadderFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_MLadderFragmentInjector.LadderFragmentSubcomponent.Builder get() {
        return new LadderFragmentSubcomponentBuilder();
      }
    };

    this.matchBoardFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_MMatchBoardFragmentInjector.MatchBoardFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_MMatchBoardFragmentInjector.MatchBoardFragmentSubcomponent.Builder get() {
        return new MatchBoardFragmentSubcomponentBuilder();
      }
    };

    this.ladderInfoFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_MLadderInfoFragmentInjector.LadderInfoFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_MLadderInfoFragmentInjector.LadderInfoFragmentSubcomponent.Builder get() {
        return new LadderInfoFragmentSubcomponentBuilder();
      }
    };

    this.mediaPartnersFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_MMediaPartnersFragmentInjector.MediaPartnersFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_MMediaPartnersFragmentInjector.MediaPartnersFragmentSubcomponent.Builder get() {
        return new MediaPartnersFragmentSubcomponentBuilder();
      }
    };

    // This is the last Provider assigned. Once initialize returns, every Provider field assigned
    // above is non-null.
    this.playControlFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_MPlayControlFragmentInjector.PlayControlFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_MPlayControlFragmentInjector.PlayControlFragmentSubcomponent.Builder get() {
        return new PlayControlFragmentSubcomponentBuilder();
      }
    };
  }
}
