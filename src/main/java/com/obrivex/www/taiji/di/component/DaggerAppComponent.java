package com.obrivex.www.taiji.di.component;

import com.obrivex.www.taiji.presenter.OfflineMatchReleasePresenterFactory;
import com.obrivex.www.taiji.presenter.OfflineMatchReleasePresenter;
import com.obrivex.www.taiji.presenter.MallCommentSubmitPresenterFactory;
import com.obrivex.www.taiji.presenter.MallCommentSubmitPresenter;
import com.obrivex.www.taiji.presenter.CoachInvitePresenter;
import com.obrivex.www.taiji.presenter.CoachRemarkPresenter;
import com.obrivex.www.taiji.presenter.CoachRemarkPresenterFactory;
import com.obrivex.www.taiji.presenter.CoachRegistrationPresenter;
import com.obrivex.www.taiji.presenter.CoachRegistrationPresenterFactory;
import com.obrivex.www.taiji.presenter.InvitedUserPresenter;
import com.obrivex.www.taiji.presenter.InvitedUserPresenterFactory;
import com.obrivex.www.taiji.presenter.SimpleStudentListPresenter;
import com.obrivex.www.taiji.presenter.SimpleStudentListPresenterFactory;
import com.obrivex.www.taiji.presenter.StudentListPresenter;
import com.obrivex.www.taiji.presenter.StudentListPresenterFactory;
import com.obrivex.www.taiji.presenter.QgVideoListPresenter;
import com.obrivex.www.taiji.presenter.QgVideoListPresenterFactory;
import com.obrivex.www.taiji.presenter.WithdrawPresenter;
import com.obrivex.www.taiji.presenter.WithdrawPresenterFactory;
import android.app.Activity;
import android.support.v4.app.Fragment;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.applicatiom.BaseAppInjectorSetter;
import com.obrivex.www.taiji.data.api.HttpApi;
import com.obrivex.www.taiji.data.api.HttpHelper;
import com.obrivex.www.taiji.data.api.HttpImpl;
import com.obrivex.www.taiji.data.api.HttpImpl_Factory;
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
import com.obrivex.www.taiji.di.module.AppModule_ProvideHttpHelperFactory;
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
import com.obrivex.www.taiji.di.module.FragmentModule_SellerOrderFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_TaijiMapFragmentInjector;
import com.obrivex.www.taiji.di.module.FragmentModule_VipVideoFragmentInjector;
import com.obrivex.www.taiji.di.module.HttpModule;
import com.obrivex.www.taiji.di.module.HttpModule_ProvideHttpApiFactory;
import com.obrivex.www.taiji.di.module.HttpModule_ProviderClientFactory;
import com.obrivex.www.taiji.di.module.HttpModule_ProviderOkHttpClientFactory;
import com.obrivex.www.taiji.di.module.HttpModule_ProviderRetrofitBuildFactory;
import com.obrivex.www.taiji.mvp.presenter.ApplyQGPresenter;
import com.obrivex.www.taiji.mvp.presenter.ApplyQGPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.ContactsInfoPresenter;
import com.obrivex.www.taiji.mvp.presenter.ContactsInfoPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.LectureRoomPresenter;
import com.obrivex.www.taiji.mvp.presenter.LectureRoomPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.MatchPayPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.MinePresenter;
import com.obrivex.www.taiji.mvp.presenter.MinePresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.NetMatchSearchPresenter;
import com.obrivex.www.taiji.mvp.presenter.NetMatchSearchPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.OrderPresenter;
import com.obrivex.www.taiji.mvp.presenter.OrderPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.PopularityPresenter;
import com.obrivex.www.taiji.mvp.presenter.PopularityPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.PublishMatchVideoPresenter;
import com.obrivex.www.taiji.mvp.presenter.PublishMatchVideoPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.SellerOrderPresenter;
import com.obrivex.www.taiji.mvp.presenter.SellerOrderPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.TaijiMapPresenter;
import com.obrivex.www.taiji.mvp.presenter.TaijiMapPresenterFactory;
import com.obrivex.www.taiji.mvp.presenter.TaijiMusicPresenter;
import com.obrivex.www.taiji.mvp.presenter.TaijiMusicPresenterFactory;
import com.obrivex.www.taiji.presenter.AddAddressPresenter;
import com.obrivex.www.taiji.presenter.AddAddressPresenterFactory;
import com.obrivex.www.taiji.presenter.AddressListPresenter;
import com.obrivex.www.taiji.presenter.AddressListPresenterFactory;
import com.obrivex.www.taiji.presenter.AliWithdrawPresenter;
import com.obrivex.www.taiji.presenter.AliWithdrawPresenterFactory;
import com.obrivex.www.taiji.presenter.ApplyCompetitionPresenter;
import com.obrivex.www.taiji.presenter.ApplyCompetitionPresenterFactory;
import com.obrivex.www.taiji.presenter.ApplyGameOrderPresenter;
import com.obrivex.www.taiji.presenter.ApplyGameOrderPresenter_Factory;
import com.obrivex.www.taiji.presenter.ApplyMatchPresenter;
import com.obrivex.www.taiji.presenter.ApplyMatchPresenterFactory;
import com.obrivex.www.taiji.presenter.BuyWarePresenter;
import com.obrivex.www.taiji.presenter.BuyWarePresenterFactory;
import com.obrivex.www.taiji.presenter.CartPresenter;
import com.obrivex.www.taiji.presenter.CartPresenter_Factory;
import com.obrivex.www.taiji.presenter.CircleSearchPresenter;
import com.obrivex.www.taiji.presenter.CircleSearchPresenter_Factory;
import com.obrivex.www.taiji.presenter.CollectPresenter;
import com.obrivex.www.taiji.presenter.CollectPresenterFactory;
import com.obrivex.www.taiji.presenter.CommodityPresenter;
import com.obrivex.www.taiji.presenter.CommodityPresenter_Factory;
import com.obrivex.www.taiji.presenter.CompetitionPresenter;
import com.obrivex.www.taiji.presenter.CompetitionPresenterFactory;
import com.obrivex.www.taiji.presenter.ConfirmReceiptPresenter;
import com.obrivex.www.taiji.presenter.ConfirmReceiptPresenter_Factory;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.presenter.EmptyPresenterFactory;
import com.obrivex.www.taiji.presenter.LadderPresenter;
import com.obrivex.www.taiji.presenter.LadderPresenterFactory;
import com.obrivex.www.taiji.presenter.LocalMusicPresenter;
import com.obrivex.www.taiji.presenter.LocalMusicPresenterFactory;
import com.obrivex.www.taiji.presenter.MainPresenter;
import com.obrivex.www.taiji.presenter.MainPresenterFactory;
import com.obrivex.www.taiji.presenter.MallCommentListPresenter;
import com.obrivex.www.taiji.presenter.MallCommentListPresenterFactory;
import com.obrivex.www.taiji.presenter.MallCommentPresenterFactory;
import com.obrivex.www.taiji.presenter.MallInfoPresenter;
import com.obrivex.www.taiji.presenter.MallInfoPresenterFactory;
import com.obrivex.www.taiji.presenter.MallListPresenter;
import com.obrivex.www.taiji.presenter.MallListPresenter_Factory;
import com.obrivex.www.taiji.presenter.MallOrderPresenter;
import com.obrivex.www.taiji.presenter.MallOrderPresenterFactory;
import com.obrivex.www.taiji.presenter.MallReleasePresenter;
import com.obrivex.www.taiji.presenter.MallReleasePresenterFactory;
import com.obrivex.www.taiji.presenter.MallSearchPresenter;
import com.obrivex.www.taiji.presenter.MallSearchPresenter_Factory;
import com.obrivex.www.taiji.presenter.MatchBoardPresenter;
import com.obrivex.www.taiji.presenter.MatchBoardPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchGradeListPresenter;
import com.obrivex.www.taiji.presenter.MatchGradeListPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchInfoPresenter;
import com.obrivex.www.taiji.presenter.MatchInfoPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchNewsPresenter;
import com.obrivex.www.taiji.presenter.MatchNewsPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchPayPresenter;
import com.obrivex.www.taiji.presenter.MatchSubmitPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchUploadPresenter;
import com.obrivex.www.taiji.presenter.MatchUploadPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchVideoDetailPresenter;
import com.obrivex.www.taiji.presenter.MatchVideoDetailPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchVideoListPresenter;
import com.obrivex.www.taiji.presenter.MatchVideoListPresenterFactory;
import com.obrivex.www.taiji.presenter.MatchVideoZanListPresenter;
import com.obrivex.www.taiji.presenter.MatchVideoZanListPresenterFactory;
import com.obrivex.www.taiji.presenter.MediaPartnersPresenter;
import com.obrivex.www.taiji.presenter.MediaPartnersPresenterFactory;
import com.obrivex.www.taiji.presenter.MoreMatchVideoPresenter;
import com.obrivex.www.taiji.presenter.MoreMatchVideoPresenter_Factory;
import com.obrivex.www.taiji.presenter.MusicHomePresenter;
import com.obrivex.www.taiji.presenter.MusicListPresenter;
import com.obrivex.www.taiji.presenter.MusicListPresenterFactory;
import com.obrivex.www.taiji.presenter.MusicHomePresenter_Factory;
import com.obrivex.www.taiji.presenter.NetMatchDetailPresenter;
import com.obrivex.www.taiji.presenter.NetMatchDetailPresenterFactory;
import com.obrivex.www.taiji.presenter.NetMatchListPresenter;
import com.obrivex.www.taiji.presenter.NetMatchListPresenterFactory;
import com.obrivex.www.taiji.presenter.OwnAboutPresenter;
import com.obrivex.www.taiji.presenter.OwnAboutPresenterFactory;
import com.obrivex.www.taiji.presenter.PavilionCollectPresenter;
import com.obrivex.www.taiji.presenter.PavilionCollectPresenterFactory;
import com.obrivex.www.taiji.presenter.PayPasswordPresenter;
import com.obrivex.www.taiji.presenter.PayPasswordPresenterFactory;
import com.obrivex.www.taiji.presenter.QgPublishPresenter;
import com.obrivex.www.taiji.presenter.QgPublishPresenterFactory;
import com.obrivex.www.taiji.presenter.ReleaseMusicPresenter;
import com.obrivex.www.taiji.presenter.ReleaseMusicPresenter_Factory;
import com.obrivex.www.taiji.presenter.ReleaseNetMatchPresenter;
import com.obrivex.www.taiji.presenter.ReleaseNetMatchPresenterFactory;
import com.obrivex.www.taiji.presenter.SharePresenter;
import com.obrivex.www.taiji.presenter.SharePresenter_Factory;
import com.obrivex.www.taiji.presenter.VideoGradeSubmitPresenter;
import com.obrivex.www.taiji.presenter.VideoGradeSubmitPresenterFactory;
import com.obrivex.www.taiji.presenter.VideoInteractPresenter;
import com.obrivex.www.taiji.presenter.VideoInteractPresenterFactory;
import com.obrivex.www.taiji.presenter.VideoOrderPresenter;
import com.obrivex.www.taiji.presenter.VideoOrderPresenterFactory;
import com.obrivex.www.taiji.presenter.VoteAddPresenter;
import com.obrivex.www.taiji.presenter.VoteAddPresenterFactory;
import com.obrivex.www.taiji.presenter.VoteInfoPresenter;
import com.obrivex.www.taiji.presenter.VoteInfoPresenterFactory;
import com.obrivex.www.taiji.presenter.VoteRankPresenter;
import com.obrivex.www.taiji.presenter.VoteRankPresenter_Factory;
import com.obrivex.www.taiji.presenter.WerbenPresenter;
import com.obrivex.www.taiji.presenter.WerbenPresenter_Factory;
import com.obrivex.www.taiji.presenter.activity.EditTextActivity;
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
import com.obrivex.www.taiji.ui.activity.WeClomeActivity;
import com.obrivex.www.taiji.ui.activity.WebViewActivity;
import com.obrivex.www.taiji.ui.activity.WerbenActivity;
import com.obrivex.www.taiji.ui.activity.WithDrawActivity;
import com.obrivex.www.taiji.ui.base.ActivityInjector;
import com.obrivex.www.taiji.ui.base.FragmentInjector;
import com.obrivex.www.taiji.ui.base.PresenterHttpInjector;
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
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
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

  /**
   * Every Provider field stays null until initialize runs. Any read of these fields before that
   * point gets null, not a builder.
   */
  private Provider<ActivityModule_AddAddressActivityInject.AddAddressActivitySubcomponent.Builder> addAddressActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_AliWithdrawActivityInjector.AliWithdrawActivitySubcomponent.Builder>
            aliWithdrawActivitySubcomponentBuilderProvider;

  /**
   * The module class is named for CoachList, but the subcomponent, this field and the map key are
   * all AddCoachListActivity. When tracing this entry, search by the subcomponent name, not the
   * module name.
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

  /**
   * The M in the module name does not appear in the key class DownLoadMusicFragment. The DownLoad
   * capitalisation is the same in the module, the subcomponent, this field and the key.
   */
  private
      Provider<FragmentModule_MDownLoadMusicFragmentInjector.DownLoadMusicFragmentSubcomponent.Builder>
        downLoadMusicFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_MMediaPartnersFragmentInjector.MediaPartnersFragmentSubcomponent.Builder>
            mediaPartnersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_MMoreMatchVideoFragmentInjector.MoreMatchVideoFragmentSubcomponent.Builder>
            moreMatchVideoFragmentSubcomponentBuilderProvider;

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

    private Provider<FragmentModule_MNetCompetitionFragmentInjector.NetCompetitionFragmentSubcomponent.Builder>
            netCompetitionFragmentSubcomponentBuilderProvider;

  /**
   * Fragment subcomponents come from FragmentModule and follow the same pattern. Their map entries
   * sit after all the Activity entries, though the order does not affect lookups.
   */
  private
      Provider<FragmentModule_MCompetitionFragmentInjector.CompetitionFragmentSubcomponent.Builder>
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

    private Provider<ActivityModule_CompetitionActivityInjector.CompetitionActivitySubcomponent.Builder>
            competitionActivitySubcomponentBuilderProvider;

  /**
   * From here on most module names end in Inject rather than Injector. Both suffixes occur, so a
   * search by module name needs both.
   */
  private
      Provider<ActivityModule_ApplyCompetitionActivityInject.ApplyCompetitionActivitySubcomponent.Builder>
        applyCompetitionActivitySubcomponentBuilderProvider;

  /**
   * The field and subcomponent drop the leading M of the module name (MApplyMatch becomes
   * ApplyMatch). Several fields below follow the same pattern, for example friendCircle, ladder
   * and localMusic.
   */
  private Provider<ActivityModule_MApplyMatchActivityInject.ApplyMatchActivitySubcomponent.Builder> applyMatchActivitySubcomponentBuilderProvider;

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

  /**
   * Each of these fields is a Provider of one subcomponent Builder and backs exactly one map entry
   * above. The key is the Activity or Fragment named in the subcomponent type. The field name, the
   * subcomponent type and the key class must change together.
   */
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
   * These fields are set only inside initialize2. Any method that calls get() on them before
   * initialize2 has run will hit a null provider.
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
   * Every presenter's HttpHelper comes from this provider through get(), once per presenter
   * created. Whether presenters share one HttpHelper depends on the provider stored here, not on
   * the subcomponents.
   */
  private javax.inject.Provider<HttpHelper> provideHttpHelperProvider;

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
    BaseAppInjectorSetter.setActivityInjector(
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

    @Override
    public FragmentModule_MNetCompetitionFragmentInjector.NetCompetitionFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NetCompetitionFragment.class);
      return new NetCompetitionFragmentSubcomponentImpl(seedInstance);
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
      return injectMoreMatchVideoPresenter(MoreMatchVideoPresenter_Factory.newInstance());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * Wires TaijiMusicActivity with a MusicHomePresenter, unlike the activities below that get an
   * EmptyPresenter.
   */
  private final class TaijiMusicActivitySubcomponentImpl
      implements ActivityModule_MTaijiMusicActivityInject.TaijiMusicActivitySubcomponent {
    /**
     * The activity argument is not stored. The subcomponent keeps no reference to it, and inject
     * must be given the activity again.
     */
    private TaijiMusicActivitySubcomponentImpl(TaijiMusicActivity activity) {}

    /**
     * A new dispatching injector is requested on every call. Nothing is cached here, so each
     * inject call builds its own from the outer class's map and an empty second map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        /**
         * No presenter is cached. Every inject call asks MusicHomePresenter_Factory again and
         * wires the result, so injecting the same activity twice sets a second presenter.
         */
        private MusicHomePresenter getTaijiMusicPresenter() {
            return injectTaijiMusicPresenter(MusicHomePresenter_Factory.newInstance());
        }

    @Override
    public void inject(TaijiMusicActivity activity) {
      injectTaijiMusicActivity(activity);
    }

        /**
         * Mutates and returns the same instance, so the call can wrap the factory result directly.
         */
        private MusicHomePresenter injectTaijiMusicPresenter(MusicHomePresenter instance) {
            // get() is called once per presenter. Whether presenters share one HttpHelper depends
            // on how provideHttpHelperProvider is scoped, not on this class.
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

    private TaijiMusicActivity injectTaijiMusicActivity(TaijiMusicActivity instance) {
      // The fragment injector is set before the presenter. Anything the activity's setPresenter
      // runs can already rely on the fragment injector being present.
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter is handed over only after its HttpHelper has been set in
      // injectTaijiMusicPresenter, so the activity never receives a presenter whose setHttpHelper
      // call has not yet run.
      ActivityInjector.setPresenter(instance, getTaijiMusicPresenter());
      return instance;
    }
  }

  /**
   * Collects the TaijiMusicActivity seed that build() requires.
   */
  private final class TaijiMusicActivitySubcomponentBuilder
      extends ActivityModule_MTaijiMusicActivityInject.TaijiMusicActivitySubcomponent.Builder {
    private TaijiMusicActivity seedInstance;

    @Override
    public void seedInstance(TaijiMusicActivity activity) {
      // A null activity fails here with NullPointerException, not later in build(). Calling
      // seedInstance again replaces the earlier activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MTaijiMusicActivityInject.TaijiMusicActivitySubcomponent build() {
      // If seedInstance was never called, this throws IllegalStateException naming
      // TaijiMusicActivity.class. A subcomponent is therefore never built without a seed. build()
      // may be called more than once, and each call returns a separate subcomponent for the same
      // seed.
      Preconditions.checkBuilderRequirement(seedInstance, TaijiMusicActivity.class);
      return new TaijiMusicActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same wiring as the TaijiMusicActivity subcomponent, except that NetDescActivity receives an
   * EmptyPresenter.
   */
  private final class NetDescActivitySubcomponentImpl
      implements ActivityModule_MNetDescActivityInject.NetDescActivitySubcomponent {
    private NetDescActivitySubcomponentImpl(NetDescActivity activity) {}

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Each call yields a separately injected EmptyPresenter. Activities using EmptyPresenter
         * never share one through this code.
         */
        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

    @Override
    public void inject(NetDescActivity activity) {
      injectNetDescActivity(activity);
    }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private NetDescActivity injectNetDescActivity(NetDescActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getEmptyPresenter());
            return instance;
        }
    }

    /**
     * Same seed rules as the other builders: null is rejected at seedInstance, and a missing seed
     * is rejected at build().
     */
    private final class NetDescActivitySubcomponentBuilder
      extends ActivityModule_MNetDescActivityInject.NetDescActivitySubcomponent.Builder {
    private NetDescActivity seedInstance;

    @Override
    public void seedInstance(NetDescActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MNetDescActivityInject.NetDescActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NetDescActivity.class);
      return new NetDescActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * OrganizingActivity is wired like NetDescActivity, with an EmptyPresenter and the fragment
   * injector.
   */
  private final class OrganizingActivitySubcomponentImpl
      implements ActivityModule_MOrganizingActivityInject.OrganizingActivitySubcomponent {
    private OrganizingActivitySubcomponentImpl(OrganizingActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

    @Override
    public void inject(OrganizingActivity activity) {
      injectOrganizingActivity(activity);
    }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private OrganizingActivity injectOrganizingActivity(OrganizingActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getEmptyPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null OrganizingActivity seed before build().
     */
    private final class OrganizingActivitySubcomponentBuilder
      extends ActivityModule_MOrganizingActivityInject.OrganizingActivitySubcomponent.Builder {
    private OrganizingActivity seedInstance;

    @Override
    public void seedInstance(OrganizingActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MOrganizingActivityInject.OrganizingActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrganizingActivity.class);
      return new OrganizingActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MatchZuBieActivity is wired like NetDescActivity, with an EmptyPresenter.
   */
  private final class MatchZuBieActivitySubcomponentImpl
      implements ActivityModule_MMatchZuBieActivityInject.MatchZuBieActivitySubcomponent {
    private MatchZuBieActivitySubcomponentImpl(MatchZuBieActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

    @Override
    public void inject(MatchZuBieActivity activity) {
      injectMatchZuBieActivity(activity);
    }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private MatchZuBieActivity injectMatchZuBieActivity(MatchZuBieActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getEmptyPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null MatchZuBieActivity seed before build().
     */
    private final class MatchZuBieActivitySubcomponentBuilder
      extends ActivityModule_MMatchZuBieActivityInject.MatchZuBieActivitySubcomponent.Builder {
    private MatchZuBieActivity seedInstance;

    @Override
    public void seedInstance(MatchZuBieActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MMatchZuBieActivityInject.MatchZuBieActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchZuBieActivity.class);
      return new MatchZuBieActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MatchVideoTypeActivity is wired like NetDescActivity, with an EmptyPresenter.
   */
  private final class MatchVideoTypeActivitySubcomponentImpl
      implements ActivityModule_MMatchVideoTypeActivityInject.MatchVideoTypeActivitySubcomponent {
    private MatchVideoTypeActivitySubcomponentImpl(MatchVideoTypeActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

    @Override
    public void inject(MatchVideoTypeActivity activity) {
      injectMatchVideoTypeActivity(activity);
    }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private MatchVideoTypeActivity injectMatchVideoTypeActivity(MatchVideoTypeActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getEmptyPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null MatchVideoTypeActivity seed before build().
     */
    private final class MatchVideoTypeActivitySubcomponentBuilder
      extends ActivityModule_MMatchVideoTypeActivityInject.MatchVideoTypeActivitySubcomponent.Builder {
    private MatchVideoTypeActivity seedInstance;

    @Override
    public void seedInstance(MatchVideoTypeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MMatchVideoTypeActivityInject.MatchVideoTypeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchVideoTypeActivity.class);
      return new MatchVideoTypeActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * TaoLuAndQXActivity is wired like NetDescActivity, with an EmptyPresenter.
   */
  private final class TaoLuAndQXActivitySubcomponentImpl
      implements ActivityModule_MTaoLuAndQXActivityInject.TaoLuAndQXActivitySubcomponent {
    private TaoLuAndQXActivitySubcomponentImpl(TaoLuAndQXActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

    @Override
    public void inject(TaoLuAndQXActivity activity) {
      injectTaoLuAndQXActivity(activity);
    }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private TaoLuAndQXActivity injectTaoLuAndQXActivity(TaoLuAndQXActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getEmptyPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null TaoLuAndQXActivity seed before build().
     */
    private final class TaoLuAndQXActivitySubcomponentBuilder
      extends ActivityModule_MTaoLuAndQXActivityInject.TaoLuAndQXActivitySubcomponent.Builder {
    private TaoLuAndQXActivity seedInstance;

    @Override
    public void seedInstance(TaoLuAndQXActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MTaoLuAndQXActivityInject.TaoLuAndQXActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TaoLuAndQXActivity.class);
      return new TaoLuAndQXActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MatchCategoryActivity is wired like NetDescActivity, with an EmptyPresenter.
   */
  private final class MatchCategoryActivitySubcomponentImpl
      implements ActivityModule_MMatchCategoryActivityInject.MatchCategoryActivitySubcomponent {
    private MatchCategoryActivitySubcomponentImpl(MatchCategoryActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private EmptyPresenter getEmptyPresenter() {
            return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
        }

    @Override
    public void inject(MatchCategoryActivity activity) {
      injectMatchCategoryActivity(activity);
    }

        private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private MatchCategoryActivity injectMatchCategoryActivity(MatchCategoryActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getEmptyPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null MatchCategoryActivity seed before build().
     */
    private final class MatchCategoryActivitySubcomponentBuilder
      extends ActivityModule_MMatchCategoryActivityInject.MatchCategoryActivitySubcomponent.Builder {
    private MatchCategoryActivity seedInstance;

    @Override
    public void seedInstance(MatchCategoryActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MMatchCategoryActivityInject.MatchCategoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchCategoryActivity.class);
      return new MatchCategoryActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * SettingMatchGradeActivity receives a VideoGradeSubmitPresenter, the one that sends a grade.
   */
  private final class SettingMatchGradeActivitySubcomponentImpl
      implements ActivityModule_MSettingMatchGradeActivityInject.SettingMatchGradeActivitySubcomponent {
    private SettingMatchGradeActivitySubcomponentImpl(SettingMatchGradeActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private VideoGradeSubmitPresenter getSettingMatchGradePresenter() {
            return injectSettingMatchGradePresenter(VideoGradeSubmitPresenterFactory.newVideoGradePresenter());
        }

    @Override
    public void inject(SettingMatchGradeActivity activity) {
      injectSettingMatchGradeActivity(activity);
    }

        private VideoGradeSubmitPresenter injectSettingMatchGradePresenter(VideoGradeSubmitPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private SettingMatchGradeActivity injectSettingMatchGradeActivity(SettingMatchGradeActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getSettingMatchGradePresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null SettingMatchGradeActivity seed before build().
     */
    private final class SettingMatchGradeActivitySubcomponentBuilder
      extends ActivityModule_MSettingMatchGradeActivityInject.SettingMatchGradeActivitySubcomponent.Builder {
    private SettingMatchGradeActivity seedInstance;

    @Override
    public void seedInstance(SettingMatchGradeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MSettingMatchGradeActivityInject.SettingMatchGradeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingMatchGradeActivity.class);
      return new SettingMatchGradeActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MatchGradeListActivity receives a MatchGradeListPresenter.
   */
  private final class MatchGradeListActivitySubcomponentImpl
      implements ActivityModule_MMatchGradeListActivityInject.MatchGradeListActivitySubcomponent {
    private MatchGradeListActivitySubcomponentImpl(MatchGradeListActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private MatchGradeListPresenter getMatchGradeListPresenter() {
            return injectMatchGradeListPresenter(MatchGradeListPresenterFactory.newInstance());
        }

    @Override
    public void inject(MatchGradeListActivity activity) {
      injectMatchGradeListActivity(activity);
    }

        private MatchGradeListPresenter injectMatchGradeListPresenter(MatchGradeListPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private MatchGradeListActivity injectMatchGradeListActivity(MatchGradeListActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getMatchGradeListPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null MatchGradeListActivity seed before build().
     */
    private final class MatchGradeListActivitySubcomponentBuilder
      extends ActivityModule_MMatchGradeListActivityInject.MatchGradeListActivitySubcomponent.Builder {
    private MatchGradeListActivity seedInstance;

    @Override
    public void seedInstance(MatchGradeListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MMatchGradeListActivityInject.MatchGradeListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchGradeListActivity.class);
      return new MatchGradeListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * NetVideoPlayActivity receives a VideoInteractPresenter.
   */
  private final class NetVideoPlayActivitySubcomponentImpl
      implements ActivityModule_MNetVideoPlayActivityInject.NetVideoPlayActivitySubcomponent {
    private NetVideoPlayActivitySubcomponentImpl(NetVideoPlayActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

        private VideoInteractPresenter getNetVideoPlayPresenter() {
            // This factory is called through create(), not newInstance() as elsewhere. The
            // HttpHelper is still set on the result before the activity sees it.
            return injectNetVideoPlayPresenter(VideoInteractPresenterFactory.create());
        }

    @Override
    public void inject(NetVideoPlayActivity activity) {
      injectNetVideoPlayActivity(activity);
    }

        private VideoInteractPresenter injectNetVideoPlayPresenter(VideoInteractPresenter instance) {
            PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
            return instance;
        }

        private NetVideoPlayActivity injectNetVideoPlayActivity(NetVideoPlayActivity instance) {
            ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            ActivityInjector.setPresenter(instance, getNetVideoPlayPresenter());
            return instance;
        }
    }

    /**
     * Requires a non-null NetVideoPlayActivity seed before build().
     */
    private final class NetVideoPlayActivitySubcomponentBuilder
      extends ActivityModule_MNetVideoPlayActivityInject.NetVideoPlayActivitySubcomponent.Builder {
    private NetVideoPlayActivity seedInstance;

    @Override
    public void seedInstance(NetVideoPlayActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MNetVideoPlayActivityInject.NetVideoPlayActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NetVideoPlayActivity.class);
      return new NetVideoPlayActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MediaPartnersActivity is given a MediaPartnersPresenter, obtained from
   * MediaPartnersPresenterFactory.newInstance().
   */
  private final class MediaPartnersActivitySubcomponentImpl
      implements ActivityModule_MMediaPartnersActivityInject.MediaPartnersActivitySubcomponent {
    private MediaPartnersActivitySubcomponentImpl(MediaPartnersActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MediaPartnersActivity activity) {
      injectMediaPartnersActivity(activity);
    }

    /**
     * The presenter is fully prepared, with its HttpHelper set, before
     * ActivityInjector.setPresenter receives it.
     */
    private MediaPartnersActivity injectMediaPartnersActivity(MediaPartnersActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMediaPartnersPresenter());
      return instance;
    }

    private MediaPartnersPresenter getMediaPartnersPresenter() {
      return injectMediaPartnersPresenter(MediaPartnersPresenterFactory.newInstance());
    }

    private MediaPartnersPresenter injectMediaPartnersPresenter(MediaPartnersPresenter instance) {
      // get() runs once per presenter, when the activity is injected, not when the subcomponent is
      // built. A provider that fails at that point makes the whole inject call fail.
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }
  }

  private final class MediaPartnersActivitySubcomponentBuilder
      extends ActivityModule_MMediaPartnersActivityInject.MediaPartnersActivitySubcomponent.Builder {
    /**
     * Holds the activity between seedInstance and build. It stays null until seedInstance
     * succeeds, which is what build checks.
     */
    private MediaPartnersActivity seedInstance;

    @Override
    public void seedInstance(MediaPartnersActivity instance) {
      // Rejects null at once, so build never has to deal with a null activity that was passed in
      // explicitly.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MMediaPartnersActivityInject.MediaPartnersActivitySubcomponent build() {
      // Fails with IllegalStateException when seedInstance was skipped. The message names
      // MediaPartnersActivity.class as the missing requirement.
      Preconditions.checkBuilderRequirement(seedInstance, MediaPartnersActivity.class);
      return new MediaPartnersActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MatchBoardActivity, LadderActivity and MoreMatchVideoActivity all receive an EmptyPresenter.
   * Their subcomponents differ only in the activity type they accept.
   */
  private final class MatchBoardActivitySubcomponentImpl
      implements ActivityModule_MMatchBoardActivityInject.MatchBoardActivitySubcomponent {
    /**
     * The activity passed here is not stored. The builder uses it only to prove one was seeded,
     * and inject receives the activity again as its argument.
     */
    private MatchBoardActivitySubcomponentImpl(MatchBoardActivity activity) {}

    /**
     * A new DispatchingAndroidInjector is built on every call, so each injected activity gets its
     * own. The second argument is always Collections.emptyMap(), which is immutable and has no
     * entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Nothing here caches the presenter. Each inject call asks the factory again, so injecting the
     * same activity twice hands it a second presenter with its own HttpHelper lookup.
     */
    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(MatchBoardActivity mainActivity) {
      injectMatchBoardActivity(mainActivity);
    }

    /**
     * The HttpHelper is set on the same instance that is returned, so callers always get back the
     * object they passed in.
     */
    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    /**
     * Order matters here. The fragment injector is set first, and the presenter is passed on only
     * after its HttpHelper has been set, so the activity never receives a presenter without one.
     */
    private MatchBoardActivity injectMatchBoardActivity(MatchBoardActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  private final class MatchBoardActivitySubcomponentBuilder
      extends ActivityModule_MMatchBoardActivityInject.MatchBoardActivitySubcomponent.Builder {
    private MatchBoardActivity seedInstance;

    @Override
    public void seedInstance(MatchBoardActivity instance) {
      // A null activity is rejected here with NullPointerException, so the failure shows up at
      // seeding rather than in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MMatchBoardActivityInject.MatchBoardActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchBoardActivity.class);
      return new MatchBoardActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Despite the LadderInfo names on its methods, this subcomponent injects a LadderPresenter. No
   * other subcomponent here uses that presenter type.
   */
  private final class LadderInfoActivitySubcomponentImpl
      implements ActivityModule_MLadderInfoActivityInject.LadderInfoActivitySubcomponent {
    private LadderInfoActivitySubcomponentImpl(LadderInfoActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private LadderPresenter getLadderInfoPresenter() {
      return injectLadderInfoPresenter(LadderPresenterFactory.newInstance());
    }

    @Override
    public void inject(LadderInfoActivity mainActivity) {
      injectLadderInfoActivity(mainActivity);
    }

    /**
     * The presenter comes back from the factory without an HttpHelper. It receives one only here,
     * from the shared provider.
     */
    private LadderPresenter injectLadderInfoPresenter(LadderPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private LadderInfoActivity injectLadderInfoActivity(LadderInfoActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getLadderInfoPresenter());
      return instance;
    }
  }

  private final class LadderInfoActivitySubcomponentBuilder
      extends ActivityModule_MLadderInfoActivityInject.LadderInfoActivitySubcomponent.Builder {
    private LadderInfoActivity seedInstance;

    @Override
    public void seedInstance(LadderInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MLadderInfoActivityInject.LadderInfoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LadderInfoActivity.class);
      return new LadderInfoActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class LadderActivitySubcomponentImpl
      implements ActivityModule_MLadderActivityInject.LadderActivitySubcomponent {
    private LadderActivitySubcomponentImpl(LadderActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(LadderActivity mainActivity) {
      injectLadderActivity(mainActivity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private LadderActivity injectLadderActivity(LadderActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  private final class LadderActivitySubcomponentBuilder
      extends ActivityModule_MLadderActivityInject.LadderActivitySubcomponent.Builder {
    private LadderActivity seedInstance;

    @Override
    public void seedInstance(LadderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MLadderActivityInject.LadderActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LadderActivity.class);
      return new LadderActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class MoreMatchVideoActivitySubcomponentImpl
      implements ActivityModule_MMoreMatchVideoActivityInject.MoreMatchVideoActivitySubcomponent {
    private MoreMatchVideoActivitySubcomponentImpl(MoreMatchVideoActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(MoreMatchVideoActivity mainActivity) {
      injectMoreMatchVideoActivity(mainActivity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MoreMatchVideoActivity injectMoreMatchVideoActivity(MoreMatchVideoActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getEmptyPresenter());
      return instance;
    }
  }

  private final class MoreMatchVideoActivitySubcomponentBuilder
      extends ActivityModule_MMoreMatchVideoActivityInject.MoreMatchVideoActivitySubcomponent.Builder {
    private MoreMatchVideoActivity seedInstance;

    @Override
    public void seedInstance(MoreMatchVideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MMoreMatchVideoActivityInject.MoreMatchVideoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MoreMatchVideoActivity.class);
      return new MoreMatchVideoActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class ApplyMatchActivitySubcomponentImpl
      implements ActivityModule_MApplyMatchActivityInject.ApplyMatchActivitySubcomponent {
    private ApplyMatchActivitySubcomponentImpl(ApplyMatchActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private ApplyMatchPresenter getApplyMatchPresenter() {
      return injectApplyMatchPresenter(ApplyMatchPresenterFactory.newInstance());
    }

    @Override
    public void inject(ApplyMatchActivity mainActivity) {
      injectApplyMatchActivity(mainActivity);
    }

    private ApplyMatchPresenter injectApplyMatchPresenter(ApplyMatchPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private ApplyMatchActivity injectApplyMatchActivity(ApplyMatchActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getApplyMatchPresenter());
      return instance;
    }
  }

  private final class ApplyMatchActivitySubcomponentBuilder
      extends ActivityModule_MApplyMatchActivityInject.ApplyMatchActivitySubcomponent.Builder {
    private ApplyMatchActivity seedInstance;

    @Override
    public void seedInstance(ApplyMatchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MApplyMatchActivityInject.ApplyMatchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ApplyMatchActivity.class);
      return new ApplyMatchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * NetMatchActivity is given a NetMatchDetailPresenter, obtained from
   * NetMatchDetailPresenterFactory.newInstance().
   */
  private final class NetMatchActivitySubcomponentImpl
      implements ActivityModule_MNetMatchActivityInject.NetMatchActivitySubcomponent {
    private NetMatchActivitySubcomponentImpl(NetMatchActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private NetMatchDetailPresenter getNetMatchPresenter() {
      return injectNetMatchPresenter(NetMatchDetailPresenterFactory.newInstance());
    }

    @Override
    public void inject(NetMatchActivity mainActivity) {
      injectNetMatchActivity(mainActivity);
    }

    private NetMatchDetailPresenter injectNetMatchPresenter(NetMatchDetailPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private NetMatchActivity injectNetMatchActivity(NetMatchActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getNetMatchPresenter());
      return instance;
    }
  }

  private final class NetMatchActivitySubcomponentBuilder
      extends ActivityModule_MNetMatchActivityInject.NetMatchActivitySubcomponent.Builder {
    private NetMatchActivity seedInstance;

    @Override
    public void seedInstance(NetMatchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MNetMatchActivityInject.NetMatchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NetMatchActivity.class);
      return new NetMatchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * NetPublishGameActivity is given a ReleaseNetMatchPresenter. Its factory method is create(),
   * unlike the newInstance() and newPresenter() calls used for the other presenters.
   */
  private final class NetPublishGameActivitySubcomponentImpl
      implements ActivityModule_MNetPublishGameActivityInject.NetPublishGameActivitySubcomponent {
    private NetPublishGameActivitySubcomponentImpl(NetPublishGameActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private ReleaseNetMatchPresenter getNetPublishGamePresenter() {
      return injectNetPublishGamePresenter(ReleaseNetMatchPresenterFactory.create());
    }

    @Override
    public void inject(NetPublishGameActivity mainActivity) {
      injectNetPublishGameActivity(mainActivity);
    }

    private ReleaseNetMatchPresenter injectNetPublishGamePresenter(ReleaseNetMatchPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private NetPublishGameActivity injectNetPublishGameActivity(NetPublishGameActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getNetPublishGamePresenter());
      return instance;
    }
  }

  private final class NetPublishGameActivitySubcomponentBuilder
      extends ActivityModule_MNetPublishGameActivityInject.NetPublishGameActivitySubcomponent.Builder {
    private NetPublishGameActivity seedInstance;

    @Override
    public void seedInstance(NetPublishGameActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_MNetPublishGameActivityInject.NetPublishGameActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NetPublishGameActivity.class);
      return new NetPublishGameActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * QGStudentListActivity is given a SimpleStudentListPresenter. Nothing here shares that presenter
   * with StudentOrCrowdActivity, even though both use the same type.
   */
  private final class QGStudentListActivitySubcomponentImpl
      implements ActivityModule_QgStudentListActivityInject.QGStudentListActivitySubcomponent {
    private QGStudentListActivitySubcomponentImpl(QGStudentListActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private SimpleStudentListPresenter getQGStudentListPresenter() {
      return injectQGStudentListPresenter(SimpleStudentListPresenterFactory.newInstance());
    }

    @Override
    public void inject(QGStudentListActivity mainActivity) {
      injectQGStudentListActivity(mainActivity);
    }

    /**
     * Injection consists only of setting the HttpHelper. Any other state the presenter needs must
     * come from its factory or from the activity after injection.
     */
    private SimpleStudentListPresenter injectQGStudentListPresenter(SimpleStudentListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private QGStudentListActivity injectQGStudentListActivity(QGStudentListActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getQGStudentListPresenter());
      return instance;
    }
  }

  private final class QGStudentListActivitySubcomponentBuilder
      extends ActivityModule_QgStudentListActivityInject.QGStudentListActivitySubcomponent.Builder {
    private QGStudentListActivity seedInstance;

    @Override
    public void seedInstance(QGStudentListActivity instance) {
      // Seeding twice keeps only the last activity. The first one is dropped without an error.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_QgStudentListActivityInject.QGStudentListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QGStudentListActivity.class);
      return new QGStudentListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * QGStudentApplyActivity is given a StudentListPresenter, the only subcomponent here that
   * uses that presenter type.
   */
  private final class QGStudentApplyActivitySubcomponentImpl
      implements ActivityModule_QgStudentApplyActivityInject.QGStudentApplyActivitySubcomponent {
    private QGStudentApplyActivitySubcomponentImpl(QGStudentApplyActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private StudentListPresenter getQGStudentApplyPresenter() {
      return injectQGStudentApplyPresenter(StudentListPresenterFactory.newInstance());
    }

    @Override
    public void inject(QGStudentApplyActivity mainActivity) {
      injectQGStudentApplyActivity(mainActivity);
    }

    private StudentListPresenter injectQGStudentApplyPresenter(StudentListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private QGStudentApplyActivity injectQGStudentApplyActivity(QGStudentApplyActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getQGStudentApplyPresenter());
      return instance;
    }
  }

  private final class QGStudentApplyActivitySubcomponentBuilder
      extends ActivityModule_QgStudentApplyActivityInject.QGStudentApplyActivitySubcomponent.Builder {
    private QGStudentApplyActivity seedInstance;

    @Override
    public void seedInstance(QGStudentApplyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_QgStudentApplyActivityInject.QGStudentApplyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QGStudentApplyActivity.class);
      return new QGStudentApplyActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * StudentOrCrowdActivity uses the same SimpleStudentListPresenter type as QGStudentListActivity.
   * Each injection still asks the factory for its own presenter.
   */
  private final class StudentOrCrowdActivitySubcomponentImpl
      implements ActivityModule_StudentOrCrowdActivityInject.StudentOrCrowdActivitySubcomponent {
    private StudentOrCrowdActivitySubcomponentImpl(StudentOrCrowdActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private SimpleStudentListPresenter getQGStudentListPresenter() {
      return injectQGStudentListPresenter(SimpleStudentListPresenterFactory.newInstance());
    }

    @Override
    public void inject(StudentOrCrowdActivity mainActivity) {
      injectStudentOrCrowdActivity(mainActivity);
    }

    private SimpleStudentListPresenter injectQGStudentListPresenter(SimpleStudentListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private StudentOrCrowdActivity injectStudentOrCrowdActivity(StudentOrCrowdActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getQGStudentListPresenter());
      
      return instance;
    }
  }

  private final class RecordActivitySubcomponentImpl
      implements ActivityModule_RecordActivityInject.RecordActivitySubcomponent {
    /**
     * The constructor keeps nothing. The activity to be filled arrives again through inject.
     */
    private RecordActivitySubcomponentImpl(RecordActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The presenter gets its HttpHelper inside this getter, so a caller never receives one without
     * it.
     */
    private ConfirmReceiptPresenter getRecordPresenter() {
      return injectRecordPresenter(ConfirmReceiptPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RecordActivity activity) {
      injectRecordActivity(activity);
    }

    /**
     * The provider is asked once for each presenter built, and the same presenter instance is
     * returned after the setter runs.
     */
    private ConfirmReceiptPresenter injectRecordPresenter(ConfirmReceiptPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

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
   * Wires PublishVoteIdActivity with a fragment injector and a VoteAddPresenter.
   */
  private final class PublishVoteIdActivitySubcomponentImpl
      implements ActivityModule_PublishVoteIdActivityInject.PublishVoteIdActivitySubcomponent {
    /**
     * The activity argument is not stored; inject receives the activity again.
     */
    private PublishVoteIdActivitySubcomponentImpl(PublishVoteIdActivity activity) {}

    /**
     * Rebuilt on every call from the app-level map of factories plus a second map that is always
     * empty. Nothing specific to this activity is added here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The factory runs on every call, so no presenter is cached in this subcomponent.
     */
    private VoteAddPresenter getPublishVoteIdPresenter() {
      return injectPublishVoteIdPresenter(VoteAddPresenterFactory.newInstance());
    }

    @Override
    public void inject(PublishVoteIdActivity activity) {
      injectPublishVoteIdActivity(activity);
    }

    /**
     * The fragment injector is set first, then the presenter. By the time setPresenter sees the
     * presenter, its HttpHelper is already in place, because the getter wires it before returning.
     * The same activity object is returned.
     */
    private PublishVoteIdActivity injectPublishVoteIdActivity(
        PublishVoteIdActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getPublishVoteIdPresenter());
      
      return instance;
    }

    /**
     * The HttpHelper is fetched from the app-level provider for this presenter only.
     */
    private VoteAddPresenter injectPublishVoteIdPresenter(VoteAddPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must be called before build. build hands the stored seed and the activity class
   * to f.a, then passes the seed to a constructor that does not keep it.
   */
  private final class PublishVoteIdActivitySubcomponentBuilder
      extends ActivityModule_PublishVoteIdActivityInject.PublishVoteIdActivitySubcomponent.Builder {
    private PublishVoteIdActivity seedInstance;

    @Override
    public void seedInstance(PublishVoteIdActivity activity) {
      // The field stores what f.a returns, not the argument itself.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_PublishVoteIdActivityInject.PublishVoteIdActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PublishVoteIdActivity.class);
      return new PublishVoteIdActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires EnrollVoteActivity with a fragment injector and a MatchUploadPresenter, in the same
   * order as the other subcomponents.
   */
  private final class EnrollVoteActivitySubcomponentImpl
      implements ActivityModule_EnrollVoteActivityInject.EnrollVoteActivitySubcomponent {
    private EnrollVoteActivitySubcomponentImpl(EnrollVoteActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * A new factory call on each use. The HttpHelper is set before the presenter leaves this
     * method.
     */
    private MatchUploadPresenter getEnrollVotePresenter() {
      return injectEnrollVotePresenter(MatchUploadPresenterFactory.newInstance());
    }

    @Override
    public void inject(EnrollVoteActivity activity) {
      injectEnrollVoteActivity(activity);
    }

    /**
     * The fragment injector comes before the presenter, and the presenter arrives fully wired.
     */
    private EnrollVoteActivity injectEnrollVoteActivity(EnrollVoteActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getEnrollVotePresenter());
      
      return instance;
    }

    private MatchUploadPresenter injectEnrollVotePresenter(MatchUploadPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * build depends on seedInstance having been called first; the seed is checked with the class
   * before construction.
   */
  private final class EnrollVoteActivitySubcomponentBuilder
      extends ActivityModule_EnrollVoteActivityInject.EnrollVoteActivitySubcomponent.Builder {
    private EnrollVoteActivity seedInstance;

    @Override
    public void seedInstance(EnrollVoteActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_EnrollVoteActivityInject.EnrollVoteActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EnrollVoteActivity.class);
      return new EnrollVoteActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires VoteInfoActivity with a fragment injector and a VoteInfoPresenter.
   */
  private final class VoteInfoActivitySubcomponentImpl
      implements ActivityModule_VoteInfoActivityInject.VoteInfoActivitySubcomponent {
    private VoteInfoActivitySubcomponentImpl(VoteInfoActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The presenter is made through the factory on each call and wired before return.
     */
    private VoteInfoPresenter getVoteInfoPresenter() {
      return injectVoteInfoPresenter(VoteInfoPresenterFactory.newInstance());
    }

    @Override
    public void inject(VoteInfoActivity activity) {
      injectVoteInfoActivity(activity);
    }

    /**
     * Same order as the other activities: fragment injector first, then the already-wired
     * presenter.
     */
    private VoteInfoActivity injectVoteInfoActivity(VoteInfoActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getVoteInfoPresenter());
      
      return instance;
    }

    private VoteInfoPresenter injectVoteInfoPresenter(VoteInfoPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build; the stored seed goes to the subcomponent constructor.
   */
  private final class VoteInfoActivitySubcomponentBuilder
      extends ActivityModule_VoteInfoActivityInject.VoteInfoActivitySubcomponent.Builder {
    private VoteInfoActivity seedInstance;

    @Override
    public void seedInstance(VoteInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_VoteInfoActivityInject.VoteInfoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, VoteInfoActivity.class);
      return new VoteInfoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires RemarkVoteActivity with a fragment injector and a VoteRankPresenter.
   */
  private final class RemarkVoteActivitySubcomponentImpl
      implements ActivityModule_RemarkVoteActivityInject.RemarkVoteActivitySubcomponent {
    private RemarkVoteActivitySubcomponentImpl(RemarkVoteActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The presenter is produced per call through VoteRankPresenter_Factory and gets its HttpHelper
     * before return.
     */
    private VoteRankPresenter getRemarkVotePresenter() {
      return injectRemarkVotePresenter(VoteRankPresenter_Factory.newInstance());
    }

    @Override
    public void inject(RemarkVoteActivity activity) {
      injectRemarkVoteActivity(activity);
    }

    /**
     * Fragment injector first, then the presenter.
     */
    private RemarkVoteActivity injectRemarkVoteActivity(RemarkVoteActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getRemarkVotePresenter());
      
      return instance;
    }

    private VoteRankPresenter injectRemarkVotePresenter(VoteRankPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build.
   */
  private final class RemarkVoteActivitySubcomponentBuilder
      extends ActivityModule_RemarkVoteActivityInject.RemarkVoteActivitySubcomponent.Builder {
    private RemarkVoteActivity seedInstance;

    @Override
    public void seedInstance(RemarkVoteActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_RemarkVoteActivityInject.RemarkVoteActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RemarkVoteActivity.class);
      return new RemarkVoteActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class StudentOrCrowdActivitySubcomponentBuilder
      extends ActivityModule_StudentOrCrowdActivityInject.StudentOrCrowdActivitySubcomponent.Builder {
    private StudentOrCrowdActivity seedInstance;

    @Override
    public void seedInstance(StudentOrCrowdActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_StudentOrCrowdActivityInject.StudentOrCrowdActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StudentOrCrowdActivity.class);
      return new StudentOrCrowdActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires QGPublishVideoActivity with a fragment injector and a QgPublishPresenter.
   */
  private final class QGPublishVideoActivitySubcomponentImpl
      implements ActivityModule_QgPublishVideoActivity.QGPublishVideoActivitySubcomponent {
    private QGPublishVideoActivitySubcomponentImpl(QGPublishVideoActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The presenter is produced per call and wired with an HttpHelper before return.
     */
    private QgPublishPresenter getPublishQGVideoPresenter() {
      return injectPublishQGVideoPresenter(QgPublishPresenterFactory.newInstance());
    }

    @Override
    public void inject(QGPublishVideoActivity activity) {
      injectQGPublishVideoActivity(activity);
    }

    /**
     * Fragment injector first, then the presenter.
     */
    private QGPublishVideoActivity injectQGPublishVideoActivity(
        QGPublishVideoActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getPublishQGVideoPresenter());
      
      return instance;
    }

    private QgPublishPresenter injectPublishQGVideoPresenter(QgPublishPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build; the seed is passed on to the subcomponent.
   */
  private final class QGPublishVideoActivitySubcomponentBuilder
      extends ActivityModule_QgPublishVideoActivity.QGPublishVideoActivitySubcomponent.Builder {
    private QGPublishVideoActivity seedInstance;

    @Override
    public void seedInstance(QGPublishVideoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_QgPublishVideoActivity.QGPublishVideoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QGPublishVideoActivity.class);
      return new QGPublishVideoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires OrderInfoActivity with a fragment injector and a MallOrderPresenter.
   */
  private final class OrderInfoActivitySubcomponentImpl
      implements ActivityModule_OrderInfoActivityInject.OrderInfoActivitySubcomponent {
    private OrderInfoActivitySubcomponentImpl(OrderInfoActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * This is the only presenter built through create() rather than newInstance(). The HttpHelper
     * wiring afterwards is the same as elsewhere.
     */
    private MallOrderPresenter getOrderInfoPresenter() {
      return injectOrderInfoPresenter(MallOrderPresenterFactory.newInstance());
    }

    @Override
    public void inject(OrderInfoActivity activity) {
      injectOrderInfoActivity(activity);
    }

    /**
     * Fragment injector first, then the presenter.
     */
    private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getOrderInfoPresenter());
      
      return instance;
    }

    private MallOrderPresenter injectOrderInfoPresenter(MallOrderPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build.
   */
  private final class OrderInfoActivitySubcomponentBuilder
      extends ActivityModule_OrderInfoActivityInject.OrderInfoActivitySubcomponent.Builder {
    private OrderInfoActivity seedInstance;

    @Override
    public void seedInstance(OrderInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_OrderInfoActivityInject.OrderInfoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderInfoActivity.class);
      return new OrderInfoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires QGVideoSearchActivity with a fragment injector and a QgVideoListPresenter.
   */
  private final class QGVideoSearchActivitySubcomponentImpl
      implements ActivityModule_QGVideoSearchActivityInject.QGVideoSearchActivitySubcomponent {
    private QGVideoSearchActivitySubcomponentImpl(QGVideoSearchActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * QGVideoListActivity uses the same presenter type through its own getter. Each subcomponent
     * builds and wires its own instance, and nothing here is shared between the two.
     */
    private QgVideoListPresenter getQGVideoListPresenter() {
      return injectQGVideoListPresenter(QgVideoListPresenterFactory.newInstance());
    }

    @Override
    public void inject(QGVideoSearchActivity activity) {
      injectQGVideoSearchActivity(activity);
    }

    /**
     * Fragment injector first, then the presenter.
     */
    private QGVideoSearchActivity injectQGVideoSearchActivity(
        QGVideoSearchActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getQGVideoListPresenter());
      
      return instance;
    }

    private QgVideoListPresenter injectQGVideoListPresenter(QgVideoListPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build.
   */
  private final class QGVideoSearchActivitySubcomponentBuilder
      extends ActivityModule_QGVideoSearchActivityInject.QGVideoSearchActivitySubcomponent.Builder {
    private QGVideoSearchActivity seedInstance;

    @Override
    public void seedInstance(QGVideoSearchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_QGVideoSearchActivityInject.QGVideoSearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QGVideoSearchActivity.class);
      return new QGVideoSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires QGVideoCollectActivity with a fragment injector and a PavilionCollectPresenter.
   */
  private final class QGVideoCollectActivitySubcomponentImpl
      implements ActivityModule_QgVideoCollectActivityInject.QGVideoCollectActivitySubcomponent {
    private QGVideoCollectActivitySubcomponentImpl(QGVideoCollectActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The presenter is produced per call and wired before return.
     */
    private PavilionCollectPresenter getQGVideoCollectPresenter() {
      return injectQGVideoCollectPresenter(PavilionCollectPresenterFactory.newInstance());
    }

    @Override
    public void inject(QGVideoCollectActivity activity) {
      injectQGVideoCollectActivity(activity);
    }

    /**
     * Fragment injector first, then the presenter.
     */
    private QGVideoCollectActivity injectQGVideoCollectActivity(
        QGVideoCollectActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getQGVideoCollectPresenter());
      
      return instance;
    }

    private PavilionCollectPresenter injectQGVideoCollectPresenter(
        PavilionCollectPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build.
   */
  private final class QGVideoCollectActivitySubcomponentBuilder
      extends ActivityModule_QgVideoCollectActivityInject.QGVideoCollectActivitySubcomponent.Builder {
    private QGVideoCollectActivity seedInstance;

    @Override
    public void seedInstance(QGVideoCollectActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_QgVideoCollectActivityInject.QGVideoCollectActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QGVideoCollectActivity.class);
      return new QGVideoCollectActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wires QGVideoListActivity with a fragment injector and a QgVideoListPresenter.
   */
  private final class QGVideoListActivitySubcomponentImpl
      implements ActivityModule_QgVideoListActivityInject.QGVideoListActivitySubcomponent {
    private QGVideoListActivitySubcomponentImpl(QGVideoListActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * This is a separate getter from the one in the search subcomponent. Changing how one wires
     * its presenter does not affect the other.
     */
    private QgVideoListPresenter getQGVideoListPresenter() {
      return injectQGVideoListPresenter(QgVideoListPresenterFactory.newInstance());
    }

    @Override
    public void inject(QGVideoListActivity activity) {
      injectQGVideoListActivity(activity);
    }

    /**
     * Fragment injector first, then the presenter.
     */
    private QGVideoListActivity injectQGVideoListActivity(QGVideoListActivity instance) {
      
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      
      ActivityInjector.setPresenter(
          instance, getQGVideoListPresenter());
      
      return instance;
    }

    private QgVideoListPresenter injectQGVideoListPresenter(QgVideoListPresenter instance) {
      
      PresenterHttpInjector.setHttpHelper(
          instance, DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }
  }

  /**
   * seedInstance must precede build.
   */
  private final class QGVideoListActivitySubcomponentBuilder
      extends ActivityModule_QgVideoListActivityInject.QGVideoListActivitySubcomponent.Builder {
    private QGVideoListActivity seedInstance;

    @Override
    public void seedInstance(QGVideoListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_QgVideoListActivityInject.QGVideoListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, QGVideoListActivity.class);
      return new QGVideoListActivitySubcomponentImpl(seedInstance);
    }
  }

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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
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
   * Wires MallCommentActivity to a new MallCommentSubmitPresenter on each inject.
   */
  private final class MallCommentActivitySubcomponentImpl
      implements ActivityModule_MallCommentActivityInject.MallCommentActivitySubcomponent {
    private MallCommentActivitySubcomponentImpl(MallCommentActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private MallCommentSubmitPresenter getMallCommentPresenter() {
      return injectMallCommentPresenter(MallCommentSubmitPresenterFactory.newInstance());
    }

    @Override
    public void inject(MallCommentActivity activity) {
      injectMallCommentActivity(activity);
    }

    /**
     * The HttpHelper is set here, before the presenter is handed to the activity.
     */
    private MallCommentSubmitPresenter injectMallCommentPresenter(MallCommentSubmitPresenter instance) {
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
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

  private final class MallSearchActivitySubcomponentImpl
      implements ActivityModule_MallSearchActivityInject.MallSearchActivitySubcomponent {
    /**
     * The activity is only a build requirement and is not stored. inject receives it again, so a
     * subcomponent holds no reference to the activity it was built for.
     */
    private MallSearchActivitySubcomponentImpl(MallSearchActivity activity) {}

    /**
     * No field caches this, so every call returns a new injector. The second map argument is
     * always the shared, immutable empty map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
    }

    /**
     * Each call creates a new presenter and sets its HttpHelper before returning it, so the
     * activity never receives a presenter without one.
     */
    private MallSearchPresenter getMallSearchPresenter() {
      return injectMallSearchPresenter(MallSearchPresenter_Factory.newInstance());
    }

    /**
     * Calling inject twice on the same activity replaces both its fragment injector and its
     * presenter with fresh instances.
     */
    @Override
    public void inject(MallSearchActivity activity) {
      injectMallSearchActivity(activity);
    }

    private MallSearchPresenter injectMallSearchPresenter(MallSearchPresenter instance) {
      // The provider is asked again on every call. Whether all presenters share one HttpHelper
      // depends on how provideHttpHelperProvider is bound.
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MallSearchActivity injectMallSearchActivity(MallSearchActivity instance) {
      // The fragment injector is set first. The presenter is only created after this call returns,
      // as the argument of the next one.
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMallSearchPresenter());
      return instance;
    }
  }

  private final class MallSearchActivitySubcomponentBuilder
      extends ActivityModule_MallSearchActivityInject.MallSearchActivitySubcomponent.Builder {
    /**
     * This stays null until seedInstance is called, and build() checks it.
     */
    private MallSearchActivity seedInstance;

    @Override
    public void seedInstance(MallSearchActivity activity) {
      // A null activity fails here with NullPointerException, so the error points at the caller
      // and not at build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MallSearchActivityInject.MallSearchActivitySubcomponent build() {
      // This throws IllegalStateException naming MallSearchActivity if seedInstance was never
      // called. Every build() returns a new subcomponent, and a later seedInstance call overwrites
      // the earlier activity.
      Preconditions.checkBuilderRequirement(seedInstance, MallSearchActivity.class);
      return new MallSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * This follows the same shape as the MallSearch pair: a new fragment injector and a new
   * MallListPresenter on each inject.
   */
  private final class MallListActivitySubcomponentImpl
      implements ActivityModule_MallListActivityInject.MallListActivitySubcomponent {
    private MallListActivitySubcomponentImpl(MallListActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private MallListPresenter getMallListPresenter() {
      return injectMallListPresenter(MallListPresenter_Factory.newInstance());
    }

    @Override
    public void inject(MallListActivity activity) {
      injectMallListActivity(activity);
    }

    private MallListPresenter injectMallListPresenter(MallListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MallListActivity injectMallListActivity(MallListActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMallListPresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement as the MallSearch builder.
   */
  private final class MallListActivitySubcomponentBuilder
      extends ActivityModule_MallListActivityInject.MallListActivitySubcomponent.Builder {
    private MallListActivity seedInstance;

    @Override
    public void seedInstance(MallListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MallListActivityInject.MallListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MallListActivity.class);
      return new MallListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * WerbenActivity gets a fresh WerbenPresenter on each inject, with its HttpHelper already set.
   */
  private final class WerbenActivitySubcomponentImpl
      implements ActivityModule_WerbenActivityInject.WerbenActivitySubcomponent {
    private WerbenActivitySubcomponentImpl(WerbenActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private WerbenPresenter getWerbenPresenter() {
      return injectWerbenPresenter(WerbenPresenter_Factory.newInstance());
    }

    @Override
    public void inject(WerbenActivity activity) {
      injectWerbenActivity(activity);
    }

    private WerbenPresenter injectWerbenPresenter(WerbenPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private WerbenActivity injectWerbenActivity(WerbenActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getWerbenPresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names WerbenActivity.
   */
  private final class WerbenActivitySubcomponentBuilder
      extends ActivityModule_WerbenActivityInject.WerbenActivitySubcomponent.Builder {
    private WerbenActivity seedInstance;

    @Override
    public void seedInstance(WerbenActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_WerbenActivityInject.WerbenActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WerbenActivity.class);
      return new WerbenActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * CommodityActivity is paired with CommodityPresenter, following the same per-inject creation
   * rules.
   */
  private final class CommodityActivitySubcomponentImpl
      implements ActivityModule_CommodityActivityInject.CommodityActivitySubcomponent {
    private CommodityActivitySubcomponentImpl(CommodityActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private CommodityPresenter getCommodityPresenter() {
      return injectCommodityPresenter(CommodityPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CommodityActivity activity) {
      injectCommodityActivity(activity);
    }

    private CommodityPresenter injectCommodityPresenter(CommodityPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private CommodityActivity injectCommodityActivity(CommodityActivity instance) {
      ActivityInjector.setFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getCommodityPresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names CommodityActivity.
   */
  private final class CommodityActivitySubcomponentBuilder
      extends ActivityModule_CommodityActivityInject.CommodityActivitySubcomponent.Builder {
    private CommodityActivity seedInstance;

    @Override
    public void seedInstance(CommodityActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_CommodityActivityInject.CommodityActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CommodityActivity.class);
      return new CommodityActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * PostTradeActivity is paired with MallReleasePresenter, built by MallReleasePresenterFactory.
   * The getter and injector names follow the activity, not the presenter type.
   */
  private final class PostTradeActivitySubcomponentImpl
      implements ActivityModule_PostTradeActivityInject.PostTradeActivitySubcomponent {
    private PostTradeActivitySubcomponentImpl(PostTradeActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    /**
     * The return type is MallReleasePresenter even though the method name says PostTrade.
     */
    private MallReleasePresenter getPostTradePresenter() {
      return injectPostTradePresenter(MallReleasePresenterFactory.newInstance());
    }

    @Override
    public void inject(PostTradeActivity activity) {
      injectPostTradeActivity(activity);
    }

    private MallReleasePresenter injectPostTradePresenter(MallReleasePresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private PostTradeActivity injectPostTradeActivity(PostTradeActivity instance) {
      ActivityInjector.setFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getPostTradePresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names PostTradeActivity.
   */
  private final class PostTradeActivitySubcomponentBuilder
      extends ActivityModule_PostTradeActivityInject.PostTradeActivitySubcomponent.Builder {
    private PostTradeActivity seedInstance;

    @Override
    public void seedInstance(PostTradeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_PostTradeActivityInject.PostTradeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PostTradeActivity.class);
      return new PostTradeActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * SearchFriendCircleActivity receives a CircleSearchPresenter. The method names follow the
   * activity, not the presenter type.
   */
  private final class SearchFriendCircleActivitySubcomponentImpl
      implements ActivityModule_SearchFriendCircleActivityInject.SearchFriendCircleActivitySubcomponent {
    private SearchFriendCircleActivitySubcomponentImpl(SearchFriendCircleActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private CircleSearchPresenter getSearchFriendCirclePresenter() {
      return injectSearchFriendCirclePresenter(CircleSearchPresenter_Factory.newInstance());
    }

    @Override
    public void inject(SearchFriendCircleActivity activity) {
      injectSearchFriendCircleActivity(activity);
    }

    private CircleSearchPresenter injectSearchFriendCirclePresenter(CircleSearchPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private SearchFriendCircleActivity injectSearchFriendCircleActivity(SearchFriendCircleActivity instance) {
      ActivityInjector.setFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getSearchFriendCirclePresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names SearchFriendCircleActivity.
   */
  private final class SearchFriendCircleActivitySubcomponentBuilder
      extends ActivityModule_SearchFriendCircleActivityInject.SearchFriendCircleActivitySubcomponent.Builder {
    private SearchFriendCircleActivity seedInstance;

    @Override
    public void seedInstance(SearchFriendCircleActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_SearchFriendCircleActivityInject.SearchFriendCircleActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchFriendCircleActivity.class);
      return new SearchFriendCircleActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MatchBillActivity receives a MatchPayPresenter built by MatchPayPresenterFactory. The activity
   * name does not match the presenter type.
   */
  private final class MatchBillActivitySubcomponentImpl
      implements ActivityModule_MatchBillActivityInject.MatchBillActivitySubcomponent {
    private MatchBillActivitySubcomponentImpl(MatchBillActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private MatchPayPresenter getMatchPayPresenter() {
      // The value returned by MatchPayPresenterFactory.newPresenter() is typed here as
      // MatchPayPresenter.
      return injectMatchPayPresenter(MatchPayPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchBillActivity activity) {
      injectMatchBillActivity(activity);
    }

    private MatchPayPresenter injectMatchPayPresenter(MatchPayPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MatchBillActivity injectMatchBillActivity(MatchBillActivity instance) {
      ActivityInjector.setFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchPayPresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names MatchBillActivity.
   */
  private final class MatchBillActivitySubcomponentBuilder
      extends ActivityModule_MatchBillActivityInject.MatchBillActivitySubcomponent.Builder {
    private MatchBillActivity seedInstance;

    @Override
    public void seedInstance(MatchBillActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MatchBillActivityInject.MatchBillActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchBillActivity.class);
      return new MatchBillActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * EditTextActivity is its own presenter (presenter.base), not a ui.base.BaseActivity, so nothing
   * is set on it.
   */
  private final class EditTextActivitySubcomponentImpl
      implements ActivityModule_EditTextActivityInject.EditTextActivitySubcomponent {
    private EditTextActivitySubcomponentImpl(EditTextActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private EmptyPresenter getEmptyPresenter() {
      return injectEmptyPresenter(EmptyPresenterFactory.newInstance());
    }

    @Override
    public void inject(EditTextActivity activity) {
      injectEditTextActivity(activity);
    }

    private EmptyPresenter injectEmptyPresenter(EmptyPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private EditTextActivity injectEditTextActivity(EditTextActivity instance) {
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names EditTextActivity.
   */
  private final class EditTextActivitySubcomponentBuilder
      extends ActivityModule_EditTextActivityInject.EditTextActivitySubcomponent.Builder {
    private EditTextActivity seedInstance;

    @Override
    public void seedInstance(EditTextActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_EditTextActivityInject.EditTextActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditTextActivity.class);
      return new EditTextActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * PayVideoOrderActivity is paired with VideoOrderPresenter from VideoOrderPresenterFactory. The
   * method names follow the activity.
   */
  private final class PayVideoOrderActivitySubcomponentImpl
      implements ActivityModule_PayVideoOrderActivityInject.PayVideoOrderActivitySubcomponent {
    private PayVideoOrderActivitySubcomponentImpl(PayVideoOrderActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private VideoOrderPresenter getPayVideoOrderPresenter() {
      return injectPayVideoOrderPresenter(VideoOrderPresenterFactory.newInstance());
    }

    @Override
    public void inject(PayVideoOrderActivity activity) {
      injectPayVideoOrderActivity(activity);
    }

    private VideoOrderPresenter injectPayVideoOrderPresenter(VideoOrderPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private PayVideoOrderActivity injectPayVideoOrderActivity(PayVideoOrderActivity instance) {
      ActivityInjector.setFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getPayVideoOrderPresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names PayVideoOrderActivity.
   */
  private final class PayVideoOrderActivitySubcomponentBuilder
      extends ActivityModule_PayVideoOrderActivityInject.PayVideoOrderActivitySubcomponent.Builder {
    private PayVideoOrderActivity seedInstance;

    @Override
    public void seedInstance(PayVideoOrderActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_PayVideoOrderActivityInject.PayVideoOrderActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PayVideoOrderActivity.class);
      return new PayVideoOrderActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * MyFriendCircleActivity is paired with OwnAboutPresenter from OwnAboutPresenterFactory. The
   * method names follow the activity, not the presenter type.
   */
  private final class MyFriendCircleActivitySubcomponentImpl
      implements ActivityModule_MyFriendCircleActivityInject.MyFriendCircleActivitySubcomponent {
    private MyFriendCircleActivitySubcomponentImpl(MyFriendCircleActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), 
                    Collections.emptyMap());
    }

    private OwnAboutPresenter getMyFriendCirclePresenter() {
      return injectMyFriendCirclePresenter(OwnAboutPresenterFactory.newInstance());
    }

    @Override
    public void inject(MyFriendCircleActivity activity) {
      injectMyFriendCircleActivity(activity);
    }

    private OwnAboutPresenter injectMyFriendCirclePresenter(OwnAboutPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private MyFriendCircleActivity injectMyFriendCircleActivity(MyFriendCircleActivity instance) {
      ActivityInjector.setFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMyFriendCirclePresenter());
      return instance;
    }
  }

  /**
   * It has the same null check and build requirement; the error names MyFriendCircleActivity.
   */
  private final class MyFriendCircleActivitySubcomponentBuilder
      extends ActivityModule_MyFriendCircleActivityInject.MyFriendCircleActivitySubcomponent.Builder {
    private MyFriendCircleActivity seedInstance;

    @Override
    public void seedInstance(MyFriendCircleActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MyFriendCircleActivityInject.MyFriendCircleActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyFriendCircleActivity.class);
      return new MyFriendCircleActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * ApplyGameOrderActivity is paired with ApplyGameOrderPresenter. As elsewhere, the activity
   * passed to the constructor is not kept.
   */
  private final class ApplyGameOrderActivitySubcomponentImpl
      implements ActivityModule_ApplyGameOrderActivityInject.ApplyGameOrderActivitySubcomponent {
    private ApplyGameOrderActivitySubcomponentImpl(ApplyGameOrderActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.emptyMap());
    }

    /**
     * A new ApplyGameOrderPresenter comes from each call.
     */
    private ApplyGameOrderPresenter getApplyGameOrderPresenter() {
      return injectApplyGameOrderPresenter(ApplyGameOrderPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ApplyGameOrderActivity activity) {
      injectApplyGameOrderActivity(activity);
    }

    /**
     * Gives an ApplyGameOrderPresenter the shared HttpHelper and returns the same instance.
     */
    private ApplyGameOrderPresenter injectApplyGameOrderPresenter(ApplyGameOrderPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private ApplyGameOrderActivity injectApplyGameOrderActivity(ApplyGameOrderActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getApplyGameOrderPresenter());
      return instance;
    }
  }

  /**
   * Builder for MainActivity's subcomponent. The activity must be seeded exactly as the Builder
   * contract requires before build() is called.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityModule_MainActivityInject.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity activity) {
      // A null activity is rejected here with a NullPointerException, so build() can never see a
      // null that was passed in explicitly.
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MainActivityInject.MainActivitySubcomponent build() {
      // If seedInstance was never called, this throws IllegalStateException naming MainActivity
      // instead of building a subcomponent with no activity.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one MainActivity. No state is kept between calls, so every inject builds a fresh
   * fragment injector and a fresh presenter.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_MainActivityInject.MainActivitySubcomponent {
    /**
     * The seeded activity is accepted only to satisfy the builder and is not stored; inject()
     * receives the instance to fill separately.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call. Fragments resolve only through the
     * class-keyed factory map, because the string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Returns a new presenter on every call, so two activities never share one. Its HttpHelper is
     * set before the presenter leaves this method.
     */
    private MainPresenter getMainPresenter() {
      return injectMainPresenter(MainPresenterFactory.newInstance());
    }

    /**
     * The injected instance returned by the helper is dropped, because callers only need the
     * activity mutated in place.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Field-style injection: the presenter comes from a factory, then gets its HttpHelper from
     * whatever the shared provider yields at the time of this call.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    /**
     * Sets the fragment injector first, then a presenter that is already wired with HttpHelper, so
     * the activity never holds a presenter lacking one. Both are set before inject() returns, so
     * the activity must call inject before using either.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMainPresenter());
      return instance;
    }
  }

  /**
   * Builder for LectureRoomActivity's subcomponent. It follows the same null and must-be-seeded
   * rules as the MainActivity builder.
   */
  private final class LectureRoomActivitySubcomponentBuilder extends ActivityModule_LectureRoomActivityInject.LectureRoomActivitySubcomponent.Builder {
    private LectureRoomActivity seedInstance;

    @Override
    public void seedInstance(LectureRoomActivity activity) {
      // Null is rejected at once with a NullPointerException.
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_LectureRoomActivityInject.LectureRoomActivitySubcomponent build() {
      // Throws IllegalStateException if no LectureRoomActivity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, LectureRoomActivity.class);
      return new LectureRoomActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one MatchNewsActivity with a fresh fragment injector and a fresh MatchNewsPresenter on
   * each call. The constructor argument is not kept.
   */
  private final class MatchNewsActivitySubcomponentImpl implements ActivityModule_MatchNewsActivityInject.MatchNewsActivitySubcomponent {
    private MatchNewsActivitySubcomponentImpl(MatchNewsActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private MatchNewsPresenter getMatchNewsPresenter() {
      return injectMatchNewsPresenter(MatchNewsPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchNewsActivity activity) {
      injectMatchNewsActivity(activity);
    }

    private MatchNewsPresenter injectMatchNewsPresenter(MatchNewsPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    /**
     * The presenter handed over here already has its HttpHelper.
     */
    private MatchNewsActivity injectMatchNewsActivity(MatchNewsActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchNewsPresenter());
      return instance;
    }
  }

  /**
   * Injects one LectureRoomActivity with a fresh fragment injector and a fresh
   * LectureRoomPresenter on each call. The constructor argument is not kept.
   */
  private final class LectureRoomActivitySubcomponentImpl implements ActivityModule_LectureRoomActivityInject.LectureRoomActivitySubcomponent {
    private LectureRoomActivitySubcomponentImpl(LectureRoomActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private LectureRoomPresenter getLectureRoomPresenter() {
      return injectLectureRoomPresenter(LectureRoomPresenterFactory.newInstance());
    }

    @Override
    public void inject(LectureRoomActivity activity) {
      injectLectureRoomActivity(activity);
    }

    private LectureRoomPresenter injectLectureRoomPresenter(LectureRoomPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private LectureRoomActivity injectLectureRoomActivity(LectureRoomActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getLectureRoomPresenter());
      return instance;
    }
  }

  /**
   * Builder for PopularityActivity's subcomponent. A null seed throws NullPointerException, and a
   * missing seed makes build() throw IllegalStateException.
   */
  private final class PopularityActivitySubcomponentBuilder extends ActivityModule_PopularityActivityInject.PopularityActivitySubcomponent.Builder {
    private PopularityActivity seedInstance;

    @Override
    public void seedInstance(PopularityActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_PopularityActivityInject.PopularityActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PopularityActivity.class);
      return new PopularityActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one PopularityActivity with a fresh fragment injector and a fresh PopularityPresenter
   * on each call. The constructor argument is not kept.
   */
  private final class PopularityActivitySubcomponentImpl implements ActivityModule_PopularityActivityInject.PopularityActivitySubcomponent {
    private PopularityActivitySubcomponentImpl(PopularityActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private PopularityPresenter getPopularityPresenter() {
      return injectPopularityPresenter(PopularityPresenterFactory.create());
    }

    @Override
    public void inject(PopularityActivity activity) {
      injectPopularityActivity(activity);
    }

    private PopularityPresenter injectPopularityPresenter(PopularityPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private PopularityActivity injectPopularityActivity(PopularityActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getPopularityPresenter());
      return instance;
    }
  }

  /**
   * Builder for ApplyGameOrderActivity's subcomponent. A null seed throws NullPointerException,
   * and a missing seed makes build() throw IllegalStateException.
   */
  private final class ApplyGameOrderActivitySubcomponentBuilder extends ActivityModule_ApplyGameOrderActivityInject.ApplyGameOrderActivitySubcomponent.Builder {
    private ApplyGameOrderActivity seedInstance;

    @Override
    public void seedInstance(ApplyGameOrderActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_ApplyGameOrderActivityInject.ApplyGameOrderActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ApplyGameOrderActivity.class);
      return new ApplyGameOrderActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for MatchNewsActivity's subcomponent. A null seed throws NullPointerException, and a
   * missing seed makes build() throw IllegalStateException.
   */
  private final class MatchNewsActivitySubcomponentBuilder extends ActivityModule_MatchNewsActivityInject.MatchNewsActivitySubcomponent.Builder {
    private MatchNewsActivity seedInstance;

    @Override
    public void seedInstance(MatchNewsActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MatchNewsActivityInject.MatchNewsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchNewsActivity.class);
      return new MatchNewsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for PublishMatchVideoActivity's subcomponent. A null seed throws NullPointerException,
   * and a missing seed makes build() throw IllegalStateException.
   */
  private final class PublishMatchVideoActivitySubcomponentBuilder extends ActivityModule_PublishMatchVideoActivityInject.PublishMatchVideoActivitySubcomponent.Builder {
    private PublishMatchVideoActivity seedInstance;

    @Override
    public void seedInstance(PublishMatchVideoActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_PublishMatchVideoActivityInject.PublishMatchVideoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PublishMatchVideoActivity.class);
      return new PublishMatchVideoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for MatchVideoListActivity's subcomponent. A null seed throws NullPointerException,
   * and a missing seed makes build() throw IllegalStateException.
   */
  private final class MatchVideoListActivitySubcomponentBuilder extends ActivityModule_MatchVideoListActivityInject.MatchVideoListActivitySubcomponent.Builder {
    private MatchVideoListActivity seedInstance;

    @Override
    public void seedInstance(MatchVideoListActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MatchVideoListActivityInject.MatchVideoListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchVideoListActivity.class);
      return new MatchVideoListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one MatchPayActivity with a fresh fragment injector and a fresh MatchPayPresenter on
   * each call. The constructor argument is not kept.
   */
  private final class MatchPayActivitySubcomponentImpl implements ActivityModule_MatchPayActivityInject.MatchPayActivitySubcomponent {
    private MatchPayActivitySubcomponentImpl(MatchPayActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private MatchPayPresenter getMatchPayPresenter() {
      return injectMatchPayPresenter(MatchPayPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchPayActivity activity) {
      injectMatchPayActivity(activity);
    }

    private MatchPayPresenter injectMatchPayPresenter(MatchPayPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MatchPayActivity injectMatchPayActivity(MatchPayActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchPayPresenter());
      return instance;
    }
  }

  /**
   * Injects one MatchVideoListActivity with a fresh fragment injector and a fresh
   * MatchVideoListPresenter on each call. The constructor argument is not kept.
   */
  private final class MatchVideoListActivitySubcomponentImpl implements ActivityModule_MatchVideoListActivityInject.MatchVideoListActivitySubcomponent {
    private MatchVideoListActivitySubcomponentImpl(MatchVideoListActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private MatchVideoListPresenter getMatchVideoListPresenter() {
      return injectMatchVideoListPresenter(MatchVideoListPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchVideoListActivity activity) {
      injectMatchVideoListActivity(activity);
    }

    private MatchVideoListPresenter injectMatchVideoListPresenter(MatchVideoListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MatchVideoListActivity injectMatchVideoListActivity(MatchVideoListActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchVideoListPresenter());
      return instance;
    }
  }

  /**
   * Injects one PublishMatchVideoActivity with a fresh fragment injector and a fresh
   * PublishMatchVideoPresenter on each call. The constructor argument is not kept.
   */
  private final class PublishMatchVideoActivitySubcomponentImpl implements ActivityModule_PublishMatchVideoActivityInject.PublishMatchVideoActivitySubcomponent {
    private PublishMatchVideoActivitySubcomponentImpl(PublishMatchVideoActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private PublishMatchVideoPresenter getPublishMatchVideoPresenter() {
      return injectPublishMatchVideoPresenter(PublishMatchVideoPresenterFactory.newInstance());
    }

    @Override
    public void inject(PublishMatchVideoActivity activity) {
      injectPublishMatchVideoActivity(activity);
    }

    private PublishMatchVideoPresenter injectPublishMatchVideoPresenter(PublishMatchVideoPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private PublishMatchVideoActivity injectPublishMatchVideoActivity(PublishMatchVideoActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getPublishMatchVideoPresenter());
      return instance;
    }
  }

  /**
   * Builder for MatchZanListActivity's subcomponent. A null seed throws NullPointerException, and
   * a missing seed makes build() throw IllegalStateException.
   */
  private final class MatchZanListActivitySubcomponentBuilder extends ActivityModule_MatchZanListActivityInject.MatchZanListActivitySubcomponent.Builder {
    private MatchZanListActivity seedInstance;

    @Override
    public void seedInstance(MatchZanListActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MatchZanListActivityInject.MatchZanListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchZanListActivity.class);
      return new MatchZanListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one MatchVideoActivity. Its presenter type is MatchVideoDetailPresenter, even though
   * the helper methods here are named after MatchVideo.
   */
  private final class MatchVideoActivitySubcomponentImpl implements ActivityModule_MatchVideoActivityInject.MatchVideoActivitySubcomponent {
    private MatchVideoActivitySubcomponentImpl(MatchVideoActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new MatchVideoDetailPresenter per injection, given its HttpHelper before it is returned.
     */
    private MatchVideoDetailPresenter getMatchVideoPresenter() {
      return injectMatchVideoPresenter(MatchVideoDetailPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchVideoActivity activity) {
      injectMatchVideoActivity(activity);
    }

    private MatchVideoDetailPresenter injectMatchVideoPresenter(MatchVideoDetailPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MatchVideoActivity injectMatchVideoActivity(MatchVideoActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchVideoPresenter());
      return instance;
    }
  }

  /**
   * Injects one MatchInfoActivity with a fresh fragment injector and a fresh MatchInfoPresenter on
   * each call. The constructor argument is not kept.
   */
  private final class MatchInfoActivitySubcomponentImpl implements ActivityModule_MatchInfoActivityInject.MatchInfoActivitySubcomponent {
    private MatchInfoActivitySubcomponentImpl(MatchInfoActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private MatchInfoPresenter getMatchInfoPresenter() {
      return injectMatchInfoPresenter(MatchInfoPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchInfoActivity activity) {
      injectMatchInfoActivity(activity);
    }

    private MatchInfoPresenter injectMatchInfoPresenter(MatchInfoPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MatchInfoActivity injectMatchInfoActivity(MatchInfoActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchInfoPresenter());
      return instance;
    }
  }

  /**
   * Injects one MatchZanListActivity. Its presenter type is MatchVideoZanListPresenter, built
   * fresh on every call.
   */
  private final class MatchZanListActivitySubcomponentImpl implements ActivityModule_MatchZanListActivityInject.MatchZanListActivitySubcomponent {
    private MatchZanListActivitySubcomponentImpl(MatchZanListActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new presenter per injection, given its HttpHelper before it is returned.
     */
    private MatchVideoZanListPresenter getMatchZanListPresenter() {
      return injectMatchZanListPresenter(MatchVideoZanListPresenterFactory.newPresenter());
    }

    @Override
    public void inject(MatchZanListActivity activity) {
      injectMatchZanListActivity(activity);
    }

    private MatchVideoZanListPresenter injectMatchZanListPresenter(MatchVideoZanListPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance,
          DaggerAppComponent.this.provideHttpHelperProvider.get());
      return instance;
    }

    private MatchZanListActivity injectMatchZanListActivity(MatchZanListActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getMatchZanListPresenter());
      return instance;
    }
  }

  /**
   * Builder for MatchPayActivity's subcomponent. A null seed throws NullPointerException, and a
   * missing seed makes build() throw IllegalStateException.
   */
  private final class MatchPayActivitySubcomponentBuilder extends ActivityModule_MatchPayActivityInject.MatchPayActivitySubcomponent.Builder {
    private MatchPayActivity seedInstance;

    @Override
    public void seedInstance(MatchPayActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MatchPayActivityInject.MatchPayActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchPayActivity.class);
      return new MatchPayActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for MatchVideoActivity's subcomponent. A null seed throws NullPointerException, and a
   * missing seed makes build() throw IllegalStateException.
   */
  private final class MatchVideoActivitySubcomponentBuilder extends ActivityModule_MatchVideoActivityInject.MatchVideoActivitySubcomponent.Builder {
    private MatchVideoActivity seedInstance;

    @Override
    public void seedInstance(MatchVideoActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityModule_MatchVideoActivityInject.MatchVideoActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MatchVideoActivity.class);
      return new MatchVideoActivitySubcomponentImpl(seedInstance);
    }
  }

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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * PublishGameActivity is paired with an OfflineMatchReleasePresenter, not a presenter named after the
     * activity. Changing the factory here changes the presenter type the activity receives.
     */
    private OfflineMatchReleasePresenter getPublishGamePresenter() {
      return injectPublishGamePresenter(OfflineMatchReleasePresenterFactory.newInstance());
    }

    @Override
    public void inject(PublishGameActivity activity) {
      injectPublishGameActivity(activity);
    }

    private OfflineMatchReleasePresenter injectPublishGamePresenter(OfflineMatchReleasePresenter instance) {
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
   * Same wiring as the PublishGameActivity subcomponent, with a WithdrawPresenter.
   */
  private final class WithDrawActivitySubcomponentImpl
      implements ActivityModule_WithDrawActivityInjector.WithDrawActivitySubcomponent {
    private WithDrawActivitySubcomponentImpl(WithDrawActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private WithdrawPresenter getWithDrawPresenter() {
      return injectWithDrawPresenter(WithdrawPresenterFactory.newInstance());
    }

    @Override
    public void inject(WithDrawActivity activity) {
      injectWithDrawActivity(activity);
    }

    private WithdrawPresenter injectWithDrawPresenter(WithdrawPresenter instance) {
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private PayPasswordPresenter getPayPasswordPresenter() {
      // Uses create() where most presenters here use newInstance(). The result still goes through
      // the same HttpHelper setup before it reaches the activity.
      return injectPayPasswordPresenter(PayPasswordPresenterFactory.newInstance());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
   * InvitedUserPresenter.
   */
  private final class PayRemarkOrderActivitySubcomponentImpl
      implements ActivityModule_PayRemarkOrderActivityInjector.PayRemarkOrderActivitySubcomponent {
    private PayRemarkOrderActivitySubcomponentImpl(PayRemarkOrderActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The method names say PayRemark, but the presenter built and handed to PayRemarkOrderActivity
     * is an InvitedUserPresenter from create().
     */
    private InvitedUserPresenter getPayRemarkPresenter() {
      return injectPayRemarkPresenter(InvitedUserPresenterFactory.newInstance());
    }

    @Override
    public void inject(PayRemarkOrderActivity activity) {
      injectPayRemarkOrderActivity(activity);
    }

    private InvitedUserPresenter injectPayRemarkPresenter(InvitedUserPresenter instance) {
      PresenterHttpInjector.setHttpHelper(instance, provideHttpHelperProvider.get());
      return instance;
    }

    private PayRemarkOrderActivity injectPayRemarkOrderActivity(PayRemarkOrderActivity instance) {
      ActivityInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityInjector.setPresenter(instance, getPayRemarkPresenter());
      return instance;
    }
  }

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
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private CoachInvitePresenter getAddCoachListPresenter() {
            // The factory takes no arguments; the HttpHelper reaches the presenter only through
            // the injection step that follows.
            return injectAddCoachListPresenter(new CoachInvitePresenter());
        }

        private CoachInvitePresenter injectAddCoachListPresenter(CoachInvitePresenter addCoachListPresenter) {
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
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private CoachRegistrationPresenter getApplyCoachPresenter() {
            return injectApplyCoachPresenter(CoachRegistrationPresenterFactory.newInstance());
        }

        private CoachRegistrationPresenter injectApplyCoachPresenter(CoachRegistrationPresenter applyCoachPresenter) {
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
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private EmptyPresenter getCityMapQGPresenter() {
            return injectCityMapQGPresenter(EmptyPresenterFactory.newInstance());
        }

        private EmptyPresenter injectCityMapQGPresenter(EmptyPresenter cityMapQGPresenter) {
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
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private EmptyPresenter getCoachInfoPresenter() {
            return injectCoachInfoPresenter(EmptyPresenterFactory.newInstance());
        }

        private EmptyPresenter injectCoachInfoPresenter(EmptyPresenter coachInfoPresenter) {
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
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private CoachRemarkPresenter getRemarkPresenter() {
            return injectRemarkPresenter(CoachRemarkPresenterFactory.newInstance());
        }

        private CoachRemarkPresenter injectRemarkPresenter(CoachRemarkPresenter remarkPresenter) {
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
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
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
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private QgVideoListPresenter getQGVideoListPresenter() {
            return injectQGVideoListPresenter(QgVideoListPresenterFactory.newInstance());
        }

        private QgVideoListPresenter injectQGVideoListPresenter(QgVideoListPresenter qgVideoListPresenter) {
            PresenterHttpInjector.injectHttpHelper(qgVideoListPresenter, DaggerAppComponent.this.provideHttpHelperProvider.get());
            return qgVideoListPresenter;
        }

        private TaijiQGInfoActivity injectTaijiQGInfoActivity(TaijiQGInfoActivity taijiQGInfoActivity) {
            ActivityInjector.injectFragmentInjector(taijiQGInfoActivity, getDispatchingAndroidInjectorOfFragment());
            // TaijiQGInfoActivity is given a QgVideoListPresenter, so here the presenter type does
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
  /**
   * Supplies a fresh MoreMatchVideoFragmentSubcomponentBuilder per call; builders are inner
   * instances tied to this one component.
   */
  private static final class MoreMatchVideoFragmentSubcomponentBuilderProvider
    implements Provider<FragmentModule_MMoreMatchVideoFragmentInjector.MoreMatchVideoFragmentSubcomponent.Builder>
  {
    final DaggerAppComponent component;

    MoreMatchVideoFragmentSubcomponentBuilderProvider(DaggerAppComponent component) {
      this.component = component;
    }
  
    @Override
    public FragmentModule_MMoreMatchVideoFragmentInjector.MoreMatchVideoFragmentSubcomponent.Builder get()
    {
      // "component.new" creates a new inner instance on every get(), so nothing is cached or shared
      // between calls.
      return component.new MoreMatchVideoFragmentSubcomponentBuilder();
    }
  }

  /**
   * Supplies LadderFragmentSubcomponent builders bound to the owning DaggerAppComponent instance.
   */
  private static final class LadderFragmentSubcomponentBuilderProvider
    implements Provider<FragmentModule_MLadderFragmentInjector.LadderFragmentSubcomponent.Builder>
  {
    final DaggerAppComponent component;

    LadderFragmentSubcomponentBuilderProvider(DaggerAppComponent component) {
      this.component = component;
    }
  
    @Override
    public FragmentModule_MLadderFragmentInjector.LadderFragmentSubcomponent.Builder get()
    {
      // A new builder is created on every get(); callers never share one.
      return component.new LadderFragmentSubcomponentBuilder();
    }
  }

  /**
   * Supplies MatchBoardFragmentSubcomponent builders bound to the owning DaggerAppComponent
   * instance.
   */
  private static final class MatchBoardFragmentSubcomponentBuilderProvider
    implements Provider<FragmentModule_MMatchBoardFragmentInjector.MatchBoardFragmentSubcomponent.Builder>
  {
    final DaggerAppComponent component;

    MatchBoardFragmentSubcomponentBuilderProvider(DaggerAppComponent component) {
      this.component = component;
    }
  
    @Override
    public FragmentModule_MMatchBoardFragmentInjector.MatchBoardFragmentSubcomponent.Builder get()
    {
      // A new inner builder is created on every call, so no state carries over between injections.
      return component.new MatchBoardFragmentSubcomponentBuilder();
    }
  }

  /**
   * Supplies LadderInfoFragmentSubcomponent builders bound to the owning DaggerAppComponent
   * instance.
   */
  private static final class LadderInfoFragmentSubcomponentBuilderProvider
    implements Provider<FragmentModule_MLadderInfoFragmentInjector.LadderInfoFragmentSubcomponent.Builder>
  {
    final DaggerAppComponent component;

    LadderInfoFragmentSubcomponentBuilderProvider(DaggerAppComponent component) {
      this.component = component;
    }
  
    @Override
    public FragmentModule_MLadderInfoFragmentInjector.LadderInfoFragmentSubcomponent.Builder get()
    {
      // A new inner builder is created on every call, so no state carries over between injections.
      return component.new LadderInfoFragmentSubcomponentBuilder();
    }
  }

  /**
   * Supplies MediaPartnersFragmentSubcomponent builders bound to the owning DaggerAppComponent
   * instance.
   */
  private static final class MediaPartnersFragmentSubcomponentBuilderProvider
    implements Provider<FragmentModule_MMediaPartnersFragmentInjector.MediaPartnersFragmentSubcomponent.Builder>
  {
    final DaggerAppComponent component;

    MediaPartnersFragmentSubcomponentBuilderProvider(DaggerAppComponent component) {
      this.component = component;
    }
  
    @Override
    public FragmentModule_MMediaPartnersFragmentInjector.MediaPartnersFragmentSubcomponent.Builder get()
    {
      // A new inner builder is created on every call, so two get() calls never return the same
      // builder.
      return component.new MediaPartnersFragmentSubcomponentBuilder();
    }
  }
}
