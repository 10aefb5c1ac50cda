/*
 * Lists the activity types that have per-activity injectors, as package-private abstract methods
 * with no parameters, one return type per method and no type repeated. The companion classes in
 * this package take their names from these methods: ActivityModule_ plus the method name with its
 * first letter upper-cased. So aliWithdrawActivityInjector pairs with
 * ActivityModule_AliWithdrawActivityInjector, whose nested subcomponent is an AndroidInjector for
 * AliWithdrawActivity, the same type the method returns. Method names are kept exactly as written,
 * including their m prefixes, Inject or Injector suffixes and spellings, because the companion
 * names copy them.
 */
package com.obrivex.www.taiji.di.module;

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
import com.obrivex.www.taiji.presenter.activity.EditTextActivity;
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
import com.obrivex.www.taiji.ui.activity.WerbenActivity;
import com.obrivex.www.taiji.ui.activity.WithDrawActivity;
import com.obrivex.www.taiji.ui.activity.WeClomeActivity;

/**
 * Only abstract declarations live here, with no fields, bodies or constructor of its own. Covering
 * another activity follows the same shape: one more abstract method whose return type is that
 * activity.
 */
public abstract class ActivityModule
{
  /**
   * The m prefix and the spelling WeClome are part of the method name as it stands. Other entries
   * have no prefix, so the names do not follow one pattern.
   */
  abstract WeClomeActivity mWeClomeActivityInject();

  abstract WerbenActivity werbenActivityInject();

  abstract MainActivity mainActivityInject();

  /**
   * Ends in Injector while its neighbours end in Inject. Both suffixes occur throughout, and
   * neither changes what type an entry names.
   */
  abstract WebViewActivity webViewActivityInjector();

  abstract LectureRoomActivity lectureRoomActivityInject();

  /**
   * MatchVideoListActivity is a separate type from MatchVideoActivity, MoreMatchVideoActivity and
   * MatchVideoTypeActivity, each of which has its own entry further down.
   */
  abstract MatchVideoListActivity matchVideoListActivityInject();

  abstract TaoLuAndQXActivity mTaoLuAndQXActivityInject();

  abstract FriendCircleActivity mFriendCircleActivityInject();

  abstract MediaPartnersActivity mMediaPartnersActivityInject();

  abstract TaijiMusicActivity mTaijiMusicActivityInject();

  abstract LocalMusicActivity mLocalMusicActivityInject();

  abstract ReleaseMusicActivity mReleaseMusicActivityInject();

  abstract OrganizingActivity mOrganizingActivityInject();

  /**
   * The only entry whose type is imported from the presenter.activity package rather than
   * ui.activity. Moving that class means changing its import, not this method.
   */
  abstract EditTextActivity editTextActivityInject();

  abstract NetMatchActivity mNetMatchActivityInject();

  /**
   * Pairs with ActivityModule_ApplyCompetitionActivityInject: applyCompetitionActivityInject with
   * its first letter upper-cased gives the companion's suffix.
   */
  abstract ApplyCompetitionActivity applyCompetitionActivityInject();

  /**
   * Starts with a capital letter, unlike most entries. Since companion names upper-case the first
   * letter anyway, this gives the same companion name a lowercase form would.
   */
  abstract OrderActivity OrderActivityInject();

  abstract NetPublishGameActivity mNetPublishGameActivityInject();

  abstract StudentOrCrowdActivity studentOrCrowdActivityInject();

  /**
   * WithDrawActivity, with a capital D, is a different type from AliWithdrawActivity, which has
   * its own entry.
   */
  abstract WithDrawActivity withDrawActivityInjector();

  abstract PayPasswordActivity payPasswordActivityInjector();

  abstract NetVideoPlayActivity mNetVideoPlayActivityInject();

  abstract PopularityActivity popularityActivityInject();

  abstract QGVideoSearchActivity qGVideoSearchActivityInject();

  abstract ContactsInfoActivity contactsInfoActivityInjector();

  abstract MoreMatchVideoActivity mMoreMatchVideoActivityInject();

  abstract MatchGradeListActivity mMatchGradeListActivityInject();

  abstract QGVideoCollectActivity qgVideoCollectActivityInject();

  abstract SettingMatchGradeActivity mSettingMatchGradeActivityInject();

  abstract QGVideoListActivity qgVideoListActivityInject();

  abstract NetMatchSearchActivity mNetMatchSearchActivityInject();

  abstract RecordActivity recordActivityInject();

  abstract MatchVideoActivity matchVideoActivityInject();

  abstract PayVideoOrderActivity payVideoOrderActivityInject();

  abstract PayRemarkOrderActivity payRemarkOrderActivityInjector();

  abstract RemarkActivity remarkActivityInjector();

  abstract LadderActivity mLadderActivityInject();

  abstract LadderInfoActivity mLadderInfoActivityInject();

  abstract MatchVideoTypeActivity mMatchVideoTypeActivityInject();

  /**
   * Already capitalised, so the companion ActivityModule_AddAddressActivityInject copies the name
   * unchanged, and its subcomponent injects AddAddressActivity.
   */
  abstract AddAddressActivity AddAddressActivityInject();

  /**
   * Worked example of the pairing: addressListActivityInject becomes AddressListActivityInject,
   * giving ActivityModule_AddressListActivityInject, whose subcomponent is for
   * AddressListActivity.
   */
  abstract AddressListActivity addressListActivityInject();

  abstract CommodityActivity CommodityActivityInject();

  abstract ConfirmOrderActivity ConfirmOrderActivityInject();

  /**
   * Pairs with ActivityModule_ApplyGameOrderActivityInject, whose nested subcomponent is an
   * AndroidInjector for ApplyGameOrderActivity.
   */
  abstract ApplyGameOrderActivity applyGameOrderActivityInject();

  abstract MallCollectActivity MallCollectActivityInject();

  abstract MallInfoActivity MallInfoActivityInject();

  abstract MallCommentActivity MallCommentActivityInject();

  abstract MallCommentListActivity MallCommentListActivityInject();

  abstract MallListActivity MallListActivityInject();

  abstract MallSearchActivity MallSearchActivityInject();

  abstract MatchBillActivity MatchBillActivityInject();

  abstract OrderInfoActivity OrderInfoActivityInject();

  abstract PostTradeActivity PostTradeActivityInject();

  abstract SellerOrderActivity SellerOrderActivityInject();

  abstract ShoppingCartActivity ShoppingCartActivityInject();

  abstract ApplyMatchActivity mApplyMatchActivityInject();

  abstract MatchBoardActivity mMatchBoardActivityInject();

  abstract VoteInfoActivity voteInfoActivityInject();

  abstract EnrollVoteActivity EnrollVoteActivityInject();

  abstract PublishVoteIdActivity PublishVoteIdActivityInject();

  abstract RemarkVoteActivity RemarkVoteActivityInject();

  abstract SearchFriendCircleActivity searchFriendCircleActivityInject();

  abstract MatchCategoryActivity mMatchCategoryActivityInject();

  abstract PublishMatchVideoActivity publishMatchVideoActivityInject();

  abstract MyFriendCircleActivity myFriendCircleActivityInject();

  /**
   * Unlike its neighbours, this name carries neither the Inject nor the Injector suffix. The entry
   * is still identified by its return type, QGPublishVideoActivity.
   */
  abstract QGPublishVideoActivity qgPublishVideoActivity();

  /**
   * In the shown pairs the companion name follows the method and the injected type follows the
   * return type. Here the two differ: the name says coachList, but the type is
   * AddCoachListActivity.
   */
  abstract AddCoachListActivity coachListActivityInjector();

  abstract NetDescActivity mNetDescActivityInject();

  abstract ShareActivity shareActivityInjector();

  abstract TaijiQGInfoActivity taijiQGInfoActivityInjector();

  abstract QGStudentApplyActivity qgStudentApplyActivityInject();

  /**
   * Pairs with ActivityModule_ApplyCoachActivityInjector; the Injector suffix is carried over into
   * the companion name.
   */
  abstract ApplyCoachActivity applyCoachActivityInjector();

  /**
   * Pairs with ActivityModule_ApplyQGActivityInjector, whose subcomponent is an AndroidInjector
   * for ApplyQGActivity.
   */
  abstract ApplyQGActivity applyQGActivityInjector();

  /**
   * TaijAllQGActivity is spelled without the i found in TaijiQGInfoActivity, and the method name
   * copies that spelling.
   */
  abstract TaijAllQGActivity taijAllQGActivityInjector();

  abstract CityMapQGActivity cityMapQGActivityInjector();

  abstract CoachInfoActivity coachInfoActivityInjector();

  /**
   * The spelling Categroy comes from the type name and is repeated in the method name.
   */
  abstract CoachCategroyListActivity coachCategroyListActivityInjector();

  abstract TopicVideoActivity topicVideoActivityInjector();

  abstract QGStudentListActivity qgStudentListActivityInject();

  /**
   * Pairs with ActivityModule_AliWithdrawActivityInjector, the example traced in the overview for
   * this class.
   */
  abstract AliWithdrawActivity aliWithdrawActivityInjector();

  abstract CompetitionActivity competitionActivityInjector();

  abstract MatchZuBieActivity mMatchZuBieActivityInject();

  abstract MatchInfoActivity matchInfoActivityInject();

  abstract MatchNewsActivity matchNewsActivityInject();

  abstract MatchPayActivity matchPayActivityInject();

  abstract MatchZanListActivity matchZanListActivityInject();

  abstract PublishGameActivity publishGameActivityInject();
}
