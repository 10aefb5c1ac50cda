package com.obrivex.www.taiji.di.component;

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
import com.obrivex.www.taiji.di.module.FragmentModule_MCompetitionFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MDownLoadMusicFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MLadderFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_MLadderInfoFragmentInjector;
import com.obrivex.www.taiji.ui.activity.AddAddressActivity;
import com.obrivex.www.taiji.ui.activity.AddCoachListActivity;
import com.obrivex.www.taiji.ui.activity.AddressListActivity;
import com.obrivex.www.taiji.ui.activity.AliWithdrawActivity;
import com.obrivex.www.taiji.ui.activity.ApplyCoachActivity;
import com.obrivex.www.taiji.ui.activity.ApplyCompetitionActivity;
import com.obrivex.www.taiji.ui.activity.ApplyGameOrderActivity;
import com.obrivex.www.taiji.ui.activity.ApplyMatchActivity;
import com.obrivex.www.taiji.ui.activity.ApplyQGActivity;
import com.obrivex.www.taiji.ui.activity.CityMapQGActivity;
import com.obrivex.www.taiji.ui.activity.CoachCategroyListActivity;
import com.obrivex.www.taiji.ui.activity.CoachInfoActivity;
import com.obrivex.www.taiji.ui.activity.CommodityActivity;
import com.obrivex.www.taiji.ui.activity.CompetitionActivity;
import com.obrivex.www.taiji.ui.activity.ConfirmOrderActivity;
import com.obrivex.www.taiji.ui.activity.ContactsInfoActivity;
import com.obrivex.www.taiji.ui.activity.EditTextActivity;
import com.obrivex.www.taiji.ui.activity.EnrollVoteActivity;
import com.obrivex.www.taiji.ui.activity.FriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.LadderActivity;
import com.obrivex.www.taiji.ui.activity.LadderInfoActivity;
import com.obrivex.www.taiji.ui.activity.LectureRoomActivity;
import com.obrivex.www.taiji.ui.activity.LocalMusicActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.MallCollectActivity;
import com.obrivex.www.taiji.ui.activity.MallCommentActivity;
import com.obrivex.www.taiji.ui.activity.MallCommentListActivity;
import com.obrivex.www.taiji.ui.activity.MallInfoActivity;
import com.obrivex.www.taiji.ui.activity.MallListActivity;
import com.obrivex.www.taiji.ui.activity.MallSearchActivity;
import com.obrivex.www.taiji.ui.activity.MatchBillActivity;
import com.obrivex.www.taiji.ui.activity.MatchBoardActivity;
import com.obrivex.www.taiji.ui.activity.MatchCategoryActivity;
import com.obrivex.www.taiji.ui.activity.MatchGradeListActivity;
import com.obrivex.www.taiji.ui.activity.MatchInfoActivity;
import com.obrivex.www.taiji.ui.activity.MatchNewsActivity;
import com.obrivex.www.taiji.ui.activity.MatchPayActivity;
import com.obrivex.www.taiji.ui.activity.MatchVideoActivity;
import com.obrivex.www.taiji.ui.activity.MatchVideoListActivity;
import com.obrivex.www.taiji.ui.activity.MatchVideoTypeActivity;
import com.obrivex.www.taiji.ui.activity.MatchZanListActivity;
import com.obrivex.www.taiji.ui.activity.MatchZuBieActivity;
import com.obrivex.www.taiji.ui.activity.MediaPartnersActivity;
import com.obrivex.www.taiji.ui.activity.MoreMatchVideoActivity;
import com.obrivex.www.taiji.ui.activity.MyFriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.NetDescActivity;
import com.obrivex.www.taiji.ui.activity.NetMatchActivity;
import com.obrivex.www.taiji.ui.activity.NetMatchSearchActivity;
import com.obrivex.www.taiji.ui.activity.NetPublishGameActivity;
import com.obrivex.www.taiji.ui.activity.NetVideoPlayActivity;
import com.obrivex.www.taiji.ui.activity.OrderActivity;
import com.obrivex.www.taiji.ui.activity.OrderInfoActivity;
import com.obrivex.www.taiji.ui.activity.OrganizingActivity;
import com.obrivex.www.taiji.ui.activity.PayPasswordActivity;
import com.obrivex.www.taiji.ui.activity.PayRemarkOrderActivity;
import com.obrivex.www.taiji.ui.activity.PayVideoOrderActivity;
import com.obrivex.www.taiji.ui.activity.PopularityActivity;
import com.obrivex.www.taiji.ui.activity.PostTradeActivity;
import com.obrivex.www.taiji.ui.activity.PublishGameActivity;
import com.obrivex.www.taiji.ui.activity.PublishMatchVideoActivity;
import com.obrivex.www.taiji.ui.activity.PublishVoteIdActivity;
import com.obrivex.www.taiji.ui.activity.QGPublishVideoActivity;
import com.obrivex.www.taiji.ui.activity.QGStudentApplyActivity;
import com.obrivex.www.taiji.ui.activity.QGStudentListActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoCollectActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoListActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoSearchActivity;
import com.obrivex.www.taiji.ui.activity.RecordActivity;
import com.obrivex.www.taiji.ui.activity.ReleaseMusicActivity;
import com.obrivex.www.taiji.ui.activity.RemarkActivity;
import com.obrivex.www.taiji.ui.activity.RemarkVoteActivity;
import com.obrivex.www.taiji.ui.activity.SearchFriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.SellerOrderActivity;
import com.obrivex.www.taiji.ui.activity.SettingMatchGradeActivity;
import com.obrivex.www.taiji.ui.activity.ShareActivity;
import com.obrivex.www.taiji.ui.activity.ShoppingCartActivity;
import com.obrivex.www.taiji.ui.activity.StudentOrCrowdActivity;
import com.obrivex.www.taiji.ui.activity.TaijAllQGActivity;
import com.obrivex.www.taiji.ui.activity.TaijiMusicActivity;
import com.obrivex.www.taiji.ui.activity.TaijiQGInfoActivity;
import com.obrivex.www.taiji.ui.activity.TaoLuAndQXActivity;
import com.obrivex.www.taiji.ui.activity.TopicVideoActivity;
import com.obrivex.www.taiji.ui.activity.VoteInfoActivity;
import com.obrivex.www.taiji.ui.activity.WebViewActivity;
import com.obrivex.www.taiji.ui.activity.WeClomeActivity;
import com.obrivex.www.taiji.ui.activity.WerbenActivity;
import com.obrivex.www.taiji.ui.activity.WithDrawActivity;
import com.obrivex.www.taiji.ui.fragment.CompetitionFragment;
import com.obrivex.www.taiji.ui.fragment.DownLoadMusicFragment;
import com.obrivex.www.taiji.ui.fragment.LadderFragment;
import com.obrivex.www.taiji.ui.fragment.LadderInfoFragment;
import com.obrivex.www.taiji.ui.fragment.MatchBoardFragment;
import com.obrivex.www.taiji.ui.fragment.MatchFragment;
import com.obrivex.www.taiji.ui.fragment.MediaPartnersFragment;
import com.obrivex.www.taiji.ui.fragment.MineFragment;
import com.obrivex.www.taiji.ui.fragment.MoreMatchVideoFragment;
import com.obrivex.www.taiji.ui.fragment.NetCompetitionFragment;
import com.obrivex.www.taiji.ui.fragment.NetMusicFragment;
import com.obrivex.www.taiji.ui.fragment.OrderFragment;
import com.obrivex.www.taiji.ui.fragment.PlayControlFragment;
import com.obrivex.www.taiji.ui.fragment.SellerOrderFragment;
import com.obrivex.www.taiji.ui.fragment.TaijiMapFragment;
import com.obrivex.www.taiji.ui.fragment.VipVideoFragment;

import dagger.internal.MapBuilder;
import dagger.android.AndroidInjector;
import java.util.Map;
import javax.inject.Provider;

/**
 * AppComponent implementation that keeps one Provider per Activity or Fragment subcomponent
 * builder and exposes them all as a single lookup table keyed by the class to be injected.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Builds a new map on every call and reads the provider fields as they are at that moment, so
     * it must not run before those fields are assigned. Keys are exact Class objects, and Class
     * equality is identity. A lookup with a subclass of a listed Activity or Fragment therefore
     * misses instead of falling back to the parent's entry. A class with no entry has no injector
     * in this table.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
  getMapOfClassOfAndProviderOfFactoryOf() {
        // 103 is the expected entry count and matches the puts below: 87 activities followed by 16
        // fragments. It only sizes the map, so a wrong number costs a resize, not correctness.
        // Keep it in step when entries are added or removed. Each key appears exactly once. The
        // raw (Provider) casts are needed because Java generics are invariant: Provider<X.Builder>
        // is not a subtype of Provider<AndroidInjector.Factory<?>>. The casts are unchecked, so a
        // value that is not a Factory provider still compiles and fails only when its entry is
        // used. The map stores the providers themselves, so no builder is obtained while the map
        // is built.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(103)
        .put(CityMapQGActivity.class, (Provider) cityMapQGActivitySubcomponentBuilderProvider)
        .put(ApplyQGActivity.class, (Provider) applyQGActivitySubcomponentBuilderProvider)
        .put(ContactsInfoActivity.class, (Provider) contactsInfoActivitySubcomponentBuilderProvider)
        .put(TaijAllQGActivity.class, (Provider) taijAllQGActivitySubcomponentBuilderProvider)
        .put(TaijiQGInfoActivity.class, (Provider) taijiQGInfoActivitySubcomponentBuilderProvider)
        .put(CoachInfoActivity.class, (Provider) coachInfoActivitySubcomponentBuilderProvider)
        .put(AddCoachListActivity.class, (Provider) addCoachListActivitySubcomponentBuilderProvider)
        .put(ApplyCoachActivity.class, (Provider) applyCoachActivitySubcomponentBuilderProvider)
        .put(CoachCategroyListActivity.class, (Provider) coachCategroyListActivitySubcomponentBuilderProvider)
        .put(RemarkActivity.class, (Provider) remarkActivitySubcomponentBuilderProvider)
        .put(
          PayRemarkOrderActivity.class,
          (Provider) payRemarkOrderActivitySubcomponentBuilderProvider)
        .put(TopicVideoActivity.class, (Provider) topicVideoActivitySubcomponentBuilderProvider)
        .put(AliWithdrawActivity.class, (Provider) aliWithdrawActivitySubcomponentBuilderProvider)
        .put(PayPasswordActivity.class, (Provider) payPasswordActivitySubcomponentBuilderProvider)
        .put(WithDrawActivity.class, (Provider) withDrawActivitySubcomponentBuilderProvider)
        .put(ShareActivity.class, (Provider) shareActivitySubcomponentBuilderProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider)
        .put(CompetitionActivity.class, (Provider) competitionActivitySubcomponentBuilderProvider)
        .put(ApplyCompetitionActivity.class, (Provider) applyCompetitionActivitySubcomponentBuilderProvider)
        .put(PublishGameActivity.class, (Provider) publishGameActivitySubcomponentBuilderProvider)
        .put(MatchInfoActivity.class, (Provider) matchInfoActivitySubcomponentBuilderProvider)
        .put(MatchPayActivity.class, (Provider) matchPayActivitySubcomponentBuilderProvider)
        .put(PublishMatchVideoActivity.class, (Provider) publishMatchVideoActivitySubcomponentBuilderProvider)
        .put(MatchVideoListActivity.class, (Provider) matchVideoListActivitySubcomponentBuilderProvider)
        .put(MatchVideoActivity.class, (Provider) matchVideoActivitySubcomponentBuilderProvider)
        .put(MatchZanListActivity.class, (Provider) matchZanListActivitySubcomponentBuilderProvider)
        .put(PopularityActivity.class, (Provider) popularityActivitySubcomponentBuilderProvider)
        .put(MatchNewsActivity.class, (Provider) matchNewsActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(LectureRoomActivity.class, (Provider) lectureRoomActivitySubcomponentBuilderProvider)
        .put(ApplyGameOrderActivity.class, (Provider) applyGameOrderActivitySubcomponentBuilderProvider)
        .put(MyFriendCircleActivity.class, (Provider) myFriendCircleActivitySubcomponentBuilderProvider)
        .put(PayVideoOrderActivity.class, (Provider) payVideoOrderActivitySubcomponentBuilderProvider)
        .put(EditTextActivity.class, (Provider) editTextActivitySubcomponentBuilderProvider)
        .put(MatchBillActivity.class, (Provider) matchBillActivitySubcomponentBuilderProvider)
        .put(
          SearchFriendCircleActivity.class,
          (Provider) searchFriendCircleActivitySubcomponentBuilderProvider)
        .put(PostTradeActivity.class, (Provider) postTradeActivitySubcomponentBuilderProvider)
        .put(CommodityActivity.class, (Provider) commodityActivitySubcomponentBuilderProvider)
        .put(WerbenActivity.class, (Provider) werbenActivitySubcomponentBuilderProvider)
        .put(MallListActivity.class, (Provider) mallListActivitySubcomponentBuilderProvider)
        .put(MallSearchActivity.class, (Provider) mallSearchActivitySubcomponentBuilderProvider)
        .put(MallInfoActivity.class, (Provider) mallInfoActivitySubcomponentBuilderProvider)
        .put(MallCollectActivity.class, (Provider) mallCollectActivitySubcomponentBuilderProvider)
        .put(ShoppingCartActivity.class, (Provider) shoppingCartActivitySubcomponentBuilderProvider)
        .put(ConfirmOrderActivity.class, (Provider) confirmOrderActivitySubcomponentBuilderProvider)
        .put(AddAddressActivity.class, (Provider) addAddressActivitySubcomponentBuilderProvider)
        .put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider)
        .put(OrderActivity.class, (Provider) orderActivitySubcomponentBuilderProvider)
        .put(SellerOrderActivity.class, (Provider) sellerOrderActivitySubcomponentBuilderProvider)
        .put(
          MallCommentActivity.class,
          (Provider) mallCommentActivitySubcomponentBuilderProvider)
        .put(
          MallCommentListActivity.class,
          (Provider) mallCommentListActivitySubcomponentBuilderProvider)
        .put(RecordActivity.class, (Provider) recordActivitySubcomponentBuilderProvider)
        .put(OrderInfoActivity.class, (Provider) orderInfoActivitySubcomponentBuilderProvider)
        .put(
          PublishVoteIdActivity.class,
          (Provider) publishVoteIdActivitySubcomponentBuilderProvider)
        .put(EnrollVoteActivity.class, (Provider) enrollVoteActivitySubcomponentBuilderProvider)
        .put(VoteInfoActivity.class, (Provider) voteInfoActivitySubcomponentBuilderProvider)
        .put(
          RemarkVoteActivity.class,
          (Provider) remarkVoteActivitySubcomponentBuilderProvider)
        .put(QGVideoListActivity.class, (Provider) qGVideoListActivitySubcomponentBuilderProvider)
        .put(
          QGPublishVideoActivity.class, (Provider) qGPublishVideoActivitySubcomponentBuilderProvider)
        .put(
          QGVideoSearchActivity.class,
          (Provider) qGVideoSearchActivitySubcomponentBuilderProvider)
        .put(
          QGVideoCollectActivity.class,
          (Provider) qGVideoCollectActivitySubcomponentBuilderProvider)
        .put(
          StudentOrCrowdActivity.class,
          (Provider) studentOrCrowdActivitySubcomponentBuilderProvider)
        .put(
          QGStudentApplyActivity.class,
          (Provider) qGStudentApplyActivitySubcomponentBuilderProvider)
        .put(
          QGStudentListActivity.class,
          (Provider) qGStudentListActivitySubcomponentBuilderProvider)
        .put(
          NetPublishGameActivity.class,
          (Provider) netPublishGameActivitySubcomponentBuilderProvider)
        .put(NetMatchActivity.class, (Provider) netMatchActivitySubcomponentBuilderProvider)
        .put(ApplyMatchActivity.class, (Provider) applyMatchActivitySubcomponentBuilderProvider)
        .put(
          MoreMatchVideoActivity.class,
          (Provider) moreMatchVideoActivitySubcomponentBuilderProvider)
        .put(LadderActivity.class, (Provider) ladderActivitySubcomponentBuilderProvider)
        .put(LadderInfoActivity.class, (Provider) ladderInfoActivitySubcomponentBuilderProvider)
        .put(MatchBoardActivity.class, (Provider) matchBoardActivitySubcomponentBuilderProvider)
        .put(
          MediaPartnersActivity.class,
          (Provider) mediaPartnersActivitySubcomponentBuilderProvider)
        .put(
          NetVideoPlayActivity.class, (Provider) netVideoPlayActivitySubcomponentBuilderProvider)
        .put(
          MatchGradeListActivity.class,
          (Provider) matchGradeListActivitySubcomponentBuilderProvider)
        .put(
          SettingMatchGradeActivity.class,
          (Provider) settingMatchGradeActivitySubcomponentBuilderProvider)
        .put(
          MatchCategoryActivity.class,
          (Provider) matchCategoryActivitySubcomponentBuilderProvider)
        .put(TaoLuAndQXActivity.class, (Provider) taoLuAndQXActivitySubcomponentBuilderProvider)
        .put(
          MatchVideoTypeActivity.class,
          (Provider) matchVideoTypeActivitySubcomponentBuilderProvider)
        .put(MatchZuBieActivity.class, (Provider) matchZuBieActivitySubcomponentBuilderProvider)
        .put(OrganizingActivity.class, (Provider) organizingActivitySubcomponentBuilderProvider)
        .put(NetDescActivity.class, (Provider) netDescActivitySubcomponentBuilderProvider)
        .put(TaijiMusicActivity.class, (Provider) taijiMusicActivitySubcomponentBuilderProvider)
        .put(
          ReleaseMusicActivity.class,
          (Provider) releaseMusicActivitySubcomponentBuilderProvider)
        .put(LocalMusicActivity.class, (Provider) localMusicActivitySubcomponentBuilderProvider)
        .put(
          FriendCircleActivity.class, (Provider) friendCircleActivitySubcomponentBuilderProvider)
        .put(
          NetMatchSearchActivity.class,
          (Provider) netMatchSearchActivitySubcomponentBuilderProvider)
        .put(WeClomeActivity.class, (Provider) weClomeActivitySubcomponentBuilderProvider)
        .put(TaijiMapFragment.class, (Provider) taijiMapFragmentSubcomponentBuilderProvider)
        .put(VipVideoFragment.class, (Provider) vipVideoFragmentSubcomponentBuilderProvider)
        .put(MineFragment.class, (Provider) mineFragmentSubcomponentBuilderProvider)
        .put(OrderFragment.class, (Provider) orderFragmentSubcomponentBuilderProvider)
        .put(
          SellerOrderFragment.class,
          (Provider) sellerOrderFragmentSubcomponentBuilderProvider)
        .put(
          CompetitionFragment.class,
          (Provider) competitionFragmentSubcomponentBuilderProvider)
        .put(
          NetCompetitionFragment.class,
          (Provider) netCompetitionFragmentSubcomponentBuilderProvider)
        .put(
          MoreMatchVideoFragment.class,
          (Provider) moreMatchVideoFragmentSubcomponentBuilderProvider)
        .put(LadderFragment.class, (Provider) ladderFragmentSubcomponentBuilderProvider)
        .put(
          MatchBoardFragment.class,
          (Provider) matchBoardFragmentSubcomponentBuilderProvider)
        .put(
          LadderInfoFragment.class,
          (Provider) ladderInfoFragmentSubcomponentBuilderProvider)
        .put(
          MediaPartnersFragment.class,
          (Provider) mediaPartnersFragmentSubcomponentBuilderProvider)
        .put(
          PlayControlFragment.class,
          (Provider) playControlFragmentSubcomponentBuilderProvider)
        .put(
          NetMusicFragment.class,
          (Provider) netMusicFragmentSubcomponentBuilderProvider)
        .put(
          DownLoadMusicFragment.class,
          (Provider) downLoadMusicFragmentSubcomponentBuilderProvider)
        .put(MatchFragment.class, (Provider) matchFragmentSubcomponentBuilderProvider)
        .build();
      }

  /**
   * Each of these fields is a Provider of one subcomponent Builder and backs exactly one map entry
   * above. The key is the Activity or Fragment named in the subcomponent type. The field name, the
   * subcomponent type and the key class must change together.
   */
  private Provider<ActivityModule_CityMapQGActivityInjector.CityMapQGActivitySubcomponent.Builder>
        cityMapQGActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ApplyQGActivityInjector.ApplyQGActivitySubcomponent.Builder>
        applyQGActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContactsInfoActivityInjector.ContactsInfoActivitySubcomponent.Builder>
        contactsInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CoachInfoActivityInjector.CoachInfoActivitySubcomponent.Builder>
        coachInfoActivitySubcomponentBuilderProvider;

  /**
   * The module class is named for CoachList, but the subcomponent, this field and the map key are
   * all AddCoachListActivity. When tracing this entry, search by the subcomponent name, not the
   * module name.
   */
  private Provider<ActivityModule_CoachListActivityInjector.AddCoachListActivitySubcomponent.Builder>
        addCoachListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ApplyCoachActivityInjector.ApplyCoachActivitySubcomponent.Builder>
        applyCoachActivitySubcomponentBuilderProvider;

  /**
   * CoachCategroyList is spelled the same way in the module, the subcomponent, this field and the
   * map key, so a rename has to touch all four.
   */
  private
      Provider<ActivityModule_CoachCategroyListActivityInjector.CoachCategroyListActivitySubcomponent.Builder>
        coachCategroyListActivitySubcomponentBuilderProvider;

  private
      Provider<ActivityModule_AliWithdrawActivityInjector.AliWithdrawActivitySubcomponent.Builder>
        aliWithdrawActivitySubcomponentBuilderProvider;

  private
      Provider<ActivityModule_CompetitionActivityInjector.CompetitionActivitySubcomponent.Builder>
        competitionActivitySubcomponentBuilderProvider;

  /**
   * From here on most module names end in Inject rather than Injector. Both suffixes occur, so a
   * search by module name needs both.
   */
  private
      Provider<ActivityModule_ApplyCompetitionActivityInject.ApplyCompetitionActivitySubcomponent.Builder>
        applyCompetitionActivitySubcomponentBuilderProvider;

  private
      Provider<ActivityModule_LectureRoomActivityInject.LectureRoomActivitySubcomponent.Builder>
        lectureRoomActivitySubcomponentBuilderProvider;

  private
      Provider<ActivityModule_ApplyGameOrderActivityInject.ApplyGameOrderActivitySubcomponent.Builder>
        applyGameOrderActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_EditTextActivityInject.EditTextActivitySubcomponent.Builder>
        editTextActivitySubcomponentBuilderProvider;

  private
      Provider<ActivityModule_CommodityActivityInject.CommodityActivitySubcomponent.Builder>
        commodityActivitySubcomponentBuilderProvider;

  private
      Provider<ActivityModule_ConfirmOrderActivityInject.ConfirmOrderActivitySubcomponent.Builder>
        confirmOrderActivitySubcomponentBuilderProvider;

  private
      Provider<ActivityModule_AddAddressActivityInject.AddAddressActivitySubcomponent.Builder>
        addAddressActivitySubcomponentBuilderProvider;

  private
      Provider<ActivityModule_AddressListActivityInject.AddressListActivitySubcomponent.Builder>
        addressListActivitySubcomponentBuilderProvider;

  private
      Provider<ActivityModule_EnrollVoteActivityInject.EnrollVoteActivitySubcomponent.Builder>
        enrollVoteActivitySubcomponentBuilderProvider;

  /**
   * The module name carries an M prefix (MApplyMatch) that the subcomponent, this field and the
   * key ApplyMatchActivity do not have.
   */
  private
      Provider<ActivityModule_MApplyMatchActivityInject.ApplyMatchActivitySubcomponent.Builder>
        applyMatchActivitySubcomponentBuilderProvider;

  /**
   * As above, the M in the module name does not appear in the key class LadderActivity.
   */
  private Provider<ActivityModule_MLadderActivityInject.LadderActivitySubcomponent.Builder>
        ladderActivitySubcomponentBuilderProvider;

  /**
   * The M in the module name does not appear in the key class LadderInfoActivity.
   */
  private
      Provider<ActivityModule_MLadderInfoActivityInject.LadderInfoActivitySubcomponent.Builder>
        ladderInfoActivitySubcomponentBuilderProvider;

  /**
   * The M in the module name does not appear in the key class FriendCircleActivity, which is a
   * separate entry from MyFriendCircleActivity and SearchFriendCircleActivity.
   */
  private
      Provider<ActivityModule_MFriendCircleActivityInject.FriendCircleActivitySubcomponent.Builder>
        friendCircleActivitySubcomponentBuilderProvider;

  /**
   * Fragment subcomponents come from FragmentModule and follow the same pattern. Their map entries
   * sit after all the Activity entries, though the order does not affect lookups.
   */
  private
      Provider<FragmentModule_MCompetitionFragmentInjector.CompetitionFragmentSubcomponent.Builder>
        competitionFragmentSubcomponentBuilderProvider;

  /**
   * The M in the module name does not appear in the key class LadderFragment, which has its own
   * entry separate from LadderActivity.
   */
  private
      Provider<FragmentModule_MLadderFragmentInjector.LadderFragmentSubcomponent.Builder>
        ladderFragmentSubcomponentBuilderProvider;

  /**
   * The M in the module name does not appear in the key class LadderInfoFragment, which has its
   * own entry separate from LadderInfoActivity.
   */
  private
      Provider<FragmentModule_MLadderInfoFragmentInjector.LadderInfoFragmentSubcomponent.Builder>
        ladderInfoFragmentSubcomponentBuilderProvider;

  /**
   * The M in the module name does not appear in the key class DownLoadMusicFragment. The DownLoad
   * capitalisation is the same in the module, the subcomponent, this field and the key.
   */
  private
      Provider<FragmentModule_MDownLoadMusicFragmentInjector.DownLoadMusicFragmentSubcomponent.Builder>
        downLoadMusicFragmentSubcomponentBuilderProvider;

}
