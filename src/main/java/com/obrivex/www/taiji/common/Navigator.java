/*
 * Starts the app's screens. Each public method builds an Intent for one target activity through
 * intent(), which stores up to two values as "msg1" and "msg2" and lets putExtra pick the typed
 * overload. It then launches the Intent either plainly through start() or through
 * startForResult(). Many public methods only forward to another one under a second name, so both
 * names open the same screen with the same extras. A few jumps step outside this path: they add a
 * "videoId" or "keyword" extra, post a MainEvent on the default EventBus, open a RongIM chat, or
 * empty the cache folders. No state is kept besides the constants.
 */
package com.obrivex.www.taiji.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.event.MainEvent;
import com.obrivex.www.taiji.data.model.ApplyInfoBean;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.data.model.MatchInfoBean;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.data.model.NetMatchInfoBean;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.presenter.activity.FriendMessageActivity;
import com.obrivex.www.taiji.presenter.activity.ConversationListActivity;
import com.obrivex.www.taiji.presenter.activity.FriendsListActivity;
import com.obrivex.www.taiji.presenter.activity.LoginActivity;
import com.obrivex.www.taiji.presenter.activity.MineInfoPageActivity;
import com.obrivex.www.taiji.presenter.activity.PlayerVideoActivity;
import com.obrivex.www.taiji.presenter.activity.TaijiPayprotocolActivity;
import com.obrivex.www.taiji.presenter.activity.UploadActivity;
import com.obrivex.www.taiji.presenter.activity.VIPActivity;
import com.obrivex.www.taiji.ui.activity.ApplyCoachActivity;
import com.obrivex.www.taiji.ui.activity.ApplyGameOrderActivity;
import com.obrivex.www.taiji.ui.activity.ApplyMatchActivity;
import com.obrivex.www.taiji.ui.activity.ApplyQGActivity;
import com.obrivex.www.taiji.ui.activity.CommodityActivity;
import com.obrivex.www.taiji.presenter.activity.EditTextActivity;
import com.obrivex.www.taiji.ui.activity.EnrollVoteActivity;
import com.obrivex.www.taiji.ui.activity.FriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.LadderActivity;
import com.obrivex.www.taiji.ui.activity.LadderInfoActivity;
import com.obrivex.www.taiji.ui.activity.LectureRoomActivity;
import com.obrivex.www.taiji.ui.activity.LocalMusicActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.MallCommentActivity;
import com.obrivex.www.taiji.ui.activity.MallInfoActivity;
import com.obrivex.www.taiji.ui.activity.MatchBoardActivity;
import com.obrivex.www.taiji.ui.activity.MatchCategoryActivity;
import com.obrivex.www.taiji.ui.activity.MatchGradeListActivity;
import com.obrivex.www.taiji.ui.activity.MatchNewsActivity;
import com.obrivex.www.taiji.ui.activity.MatchPayActivity;
import com.obrivex.www.taiji.ui.activity.MatchVideoTypeActivity;
import com.obrivex.www.taiji.ui.activity.MatchZanListActivity;
import com.obrivex.www.taiji.ui.activity.MatchZuBieActivity;
import com.obrivex.www.taiji.ui.activity.MoreMatchVideoActivity;
import com.obrivex.www.taiji.ui.activity.MyFriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.NetDescActivity;
import com.obrivex.www.taiji.ui.activity.NetMatchActivity;
import com.obrivex.www.taiji.ui.activity.NetMatchSearchActivity;
import com.obrivex.www.taiji.ui.activity.NetPublishGameActivity;
import com.obrivex.www.taiji.ui.activity.NetVideoPlayActivity;
import com.obrivex.www.taiji.ui.activity.OrderInfoActivity;
import com.obrivex.www.taiji.ui.activity.PayVideoOrderActivity;
import com.obrivex.www.taiji.ui.activity.PopularityActivity;
import com.obrivex.www.taiji.ui.activity.PostTradeActivity;
import com.obrivex.www.taiji.ui.activity.PublishVoteIdActivity;
import com.obrivex.www.taiji.ui.activity.QGPlayerVideoActivity;
import com.obrivex.www.taiji.ui.activity.QGPublishVideoActivity;
import com.obrivex.www.taiji.ui.activity.QGStudentListActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoCollectActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoListActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoSearchActivity;
import com.obrivex.www.taiji.ui.activity.ReleaseMusicActivity;
import com.obrivex.www.taiji.ui.activity.RemarkVoteActivity;
import com.obrivex.www.taiji.ui.activity.SearchFriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.SettingMatchGradeActivity;
import com.obrivex.www.taiji.ui.activity.ShareActivity;
import com.obrivex.www.taiji.ui.activity.StudentOrCrowdActivity;
import com.obrivex.www.taiji.ui.activity.TaijiMusicActivity;
import com.obrivex.www.taiji.ui.activity.TaoLuAndQXActivity;
import com.obrivex.www.taiji.ui.activity.TextActivity;
import com.obrivex.www.taiji.ui.activity.TopicVideoActivity;
import com.obrivex.www.taiji.ui.activity.VoteInfoActivity;
import com.obrivex.www.taiji.ui.activity.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * The app's one navigator: every screen-to-screen jump that is not written inline goes through
 * here. Each method starts its target with the extras that target reads; most screens read their
 * arguments as "msg1" and "msg2".
 */
public final class Navigator {

    /** The administrator's account, the other side of the "contact the committee" chat. */
    public static final String ADMIN_TJD = "10000";
    static final String USER_AGREEMENT_URL = "file:///android_asset/user_agreement.html";
    static final String PRIVACY_POLICY_URL = "file:///android_asset/privacy_policy.html";

    private Navigator() {
    }

    /**
     * Calls context.startActivity directly, so context must not be null; every typed extra is
     * decided in intent() before the launch.
     */
    private static void start(Context context, Class<? extends Activity> target, Object msg1, Object msg2) {
        context.startActivity(intent(context, target, msg1, msg2));
    }

    /**
     * Passing null for msg2 means putExtra skips it, so the target finds no "msg2" extra at all
     * rather than a null one.
     */
    private static void start(Context context, Class<? extends Activity> target, Object msg1) {
        start(context, target, msg1, null);
    }

    /**
     * Both extras are null here, so the target starts with no "msg1" or "msg2".
     */
    private static void start(Context context, Class<? extends Activity> target) {
        start(context, target, null, null);
    }

    /** Starts for a result when context is an Activity, else plainly. */
    private static void startForResult(Context context, Intent intent, int requestCode) {
        // Only an Activity can deliver a result. Every caller here builds its intent with
        // intent(), which has already added FLAG_ACTIVITY_NEW_TASK for a non-Activity context, so
        // the fallback launch works but no result comes back and requestCode is unused.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    static Intent intent(Context context, Class<? extends Activity> target, Object msg1, Object msg2) {
        Intent intent = new Intent(context, target);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The extras are filled in this fixed order, and a null value leaves its key out of the
        // intent entirely.
        putExtra(intent, "msg1", msg1);
        putExtra(intent, "msg2", msg2);
        return intent;
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value == null) {
            return;
        }
        // Order matters: String, Integer and Boolean are also Serializable, so checking them first
        // stores them as plain string, int and boolean extras that getStringExtra, getIntExtra and
        // getBooleanExtra can read. For example, ("42", true) gives "msg1" = "42" as a String and
        // "msg2" = true as a boolean.
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Parcelable) {
            // A class that is both Parcelable and Serializable is stored as Parcelable, because
            // this check comes first.
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            // Reached only by a value that is none of the listed kinds. A Long, for instance, is
            // Serializable and passes. The exception is thrown while the intent is being built, so
            // nothing is started.
            throw new IllegalArgumentException("cannot put " + value.getClass() + " as " + key);
        }
    }

    // ---- account and main screen ----

    /** The main screen (bottom tabs) once the splash has logged in. */
    public static void toMain(Context context) {
        // No extras are attached, and no task flags beyond the NEW_TASK rule in intent().
        start(context, MainActivity.class);
    }

    /** The main screen after a manual login; the login screen finishes itself. */
    public static void afterLogin(Context context) {
        // Adds no clear-task or clear-top flags, so whatever is on the back stack below stays
        // there.
        toMain(context);
    }

    public static void openLogin(Context context) {
        start(context, LoginActivity.class);
    }

    /** Brings the running main screen to the front on its video tab. */
    public static void backToVideoHome(Context context) {
        Intent intent = intent(context, MainActivity.class, null, null);
        // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task has the
        // activities above it finished and receives this intent as a new intent, instead of being
        // created a second time.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        // The intent carries no tab. The switch is announced only as MainEvent(1) on the default
        // EventBus, which reaches only subscribers registered when it is posted.
        EventBus.getDefault().post(new MainEvent(1));
    }

    public static void openUserAgreement(Context context) {
        // The title goes to WebViewActivity as "msg2" and the asset url as "msg1", the same as for
        // any openWebView call.
        openWebView(context, USER_AGREEMENT_URL, "用户协议");
    }

    public static void openPrivacyPolicy(Context context) {
        openWebView(context, PRIVACY_POLICY_URL, "隐私政策");
    }

    /** The payment protocol shown on the match payment page. */
    public static void openAgreement(Context context) {
        start(context, TaijiPayprotocolActivity.class);
    }

    /** Deletes the app's cache folders (picked and compressed images, recorded clips). */
    public static void clearCache(Context context) {
        // Empties the contents of the cache folders, but the folders themselves remain.
        deleteChildren(context.getCacheDir());
        // getExternalCacheDir can give null when shared storage is unavailable; deleteChildren
        // returns at once for null.
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        // listFiles gives null for a plain file or an unreadable folder, so the recursion stops
        // there without a separate directory check.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first because File.delete fails on a non-empty directory. The results of
            // delete are ignored, so a file that cannot be removed is skipped silently.
            deleteChildren(child);
            child.delete();
        }
    }

    // ---- the "mine" tab ----

    public static void toGame(Context context) {
        start(context, FriendCircleActivity.class);
    }

    public static void toGameOrder(Context context) {
        start(context, ApplyGameOrderActivity.class);
    }

    public static void toUploadVideo(Context context) {
        start(context, UploadActivity.class);
    }

    public static void toVideoOrder(Context context) {
        start(context, PayVideoOrderActivity.class);
    }

    public static void toApplyHall(Context context) {
        start(context, ApplyQGActivity.class);
    }

    public static void toCoachIntro(Context context) {
        start(context, ApplyCoachActivity.class);
    }

    public static void toShopping(Context context) {
        start(context, CommodityActivity.class);
    }

    public static void toFriendCircle(Context context, String userId) {
        // Same screen and extra as openFriendCircle: userId travels as "msg1", and a null id sends
        // no extra.
        openFriendCircle(context, userId);
    }

    public static void toVote(Context context) {
        start(context, PublishVoteIdActivity.class);
    }

    public static void toQgCollect(Context context) {
        start(context, QGVideoCollectActivity.class);
    }

    public static void toMusic(Context context) {
        start(context, TaijiMusicActivity.class);
    }

    /** The user's own profile page, for a result under requestCode. */
    public static void toSetting(Context context, int requestCode) {
        // Opens the same screen as openMineInfoPage, but for a result, so the caller's
        // onActivityResult receives requestCode. A non-Activity context just opens the screen.
        startForResult(context, intent(context, MineInfoPageActivity.class, null, null), requestCode);
    }

    public static void toMyFriend(Context context) {
        start(context, FriendsListActivity.class);
    }

    /** The user's chats, from the 消息 row of the mine tab. */
    public static void toMessageList(Context context) {
        start(context, ConversationListActivity.class);
    }

    /** The VIP page, from the points line of the mine header. */
    public static void openVip(Context context) {
        // "0" is put as a String, not an int, so VIPActivity finds it with getStringExtra("msg1").
        // openVipRecharge sends its videoLevel under the same key in the same way.
        start(context, VIPActivity.class, "0");
    }

    /** The profile page with income and withdrawal, from the income line of the mine header. */
    public static void openMineInfoPage(Context context) {
        start(context, MineInfoPageActivity.class);
    }

    // ---- users, moments, chat ----

    public static void openFriendCircle(Context context, String userId) {
        start(context, MyFriendCircleActivity.class, userId);
    }

    public static void toMomentDetail(Context context, String topicId) {
        openFriendMessage(context, topicId);
    }

    public static void openFriendMessage(Context context, String topicId) {
        // Uses FriendMessageActivity's own starter instead of msg1 and msg2, with remark off and
        // no invitation id.
        FriendMessageActivity.start(context, topicId, false, null);
    }

    public static void openSearch(Context context) {
        openSearchFriendCircle(context);
    }

    public static void openSearchFriendCircle(Context context) {
        start(context, SearchFriendCircleActivity.class);
    }

    public static void share(Context context, String url, String title) {
        // url goes as "msg1" and title as "msg2".
        start(context, ShareActivity.class, url, title);
    }

    /** A moment's or topic's video clip, full screen. */
    public static void openVideo(Context context, String url) {
        start(context, TopicVideoActivity.class, url);
    }

    public static void playVideo(Context context, String url) {
        openVideo(context, url);
    }

    public static void openAdminConversation(Context context) {
        // Goes through the RongIM kit rather than intent(), so no "msg" extras are set and the
        // NEW_TASK rule in intent() does not apply. The chat title is the administrator string
        // resource, and the target id is ADMIN_TJD.
        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, ADMIN_TJD,
                context.getString(R.string.administrator));
    }

    // ---- coach ----

    public static void toCoachApply(Context context) {
        start(context, ApplyCoachActivity.class);
    }

    public static void open(Context context) {
        // The no-argument form opens the coach application without a User, so "msg1" is absent.
        toCoachApply(context);
    }

    /** The coach application, which carries the real-name details, for user. */
    public static void open(Context context, User user) {
        // user must be Parcelable or Serializable, or putExtra throws before the screen opens.
        start(context, ApplyCoachActivity.class, user);
    }

    /**
     * Opens the invited video ("video") or moment ("topic") with parentId in remark mode, replying
     * to the invitation inviteId.
     */
    public static void openRemark(Context context, String type, String parentId, boolean remark, String inviteId) {
        // equalsIgnoreCase lets "VIDEO" match as well. Any other type, including null, is treated
        // as a moment, so ("topic", "7", true, "3") opens moment 7 in remark mode.
        if ("video".equalsIgnoreCase(type)) {
            // For a video, remark goes as a boolean "msg1" and inviteId as "msg2", while the video
            // id itself travels as "videoId", not as a msg extra.
            Intent intent = intent(context, PlayerVideoActivity.class, remark, inviteId);
            intent.putExtra("videoId", parentId);
            context.startActivity(intent);
        } else {
            FriendMessageActivity.start(context, parentId, remark, inviteId);
        }
    }

    // ---- videos and VIP ----

    public static void openPlayerVideo(Context context, String videoId) {
        // Only "videoId" is set. PlayerVideoActivity opened this way has no "msg1", unlike the
        // remark path in openRemark.
        Intent intent = intent(context, PlayerVideoActivity.class, null, null);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }

    public static void openVipRecharge(Context context, String videoLevel) {
        // videoLevel is a String, so a null level simply sends no "msg1".
        start(context, VIPActivity.class, videoLevel);
    }

    // ---- online matches ----

    public static void startNetMatchDetail(Context context, String matchId) {
        start(context, NetMatchActivity.class, matchId);
    }

    public static void openVideoDetail(Context context, NetMatchVideoBean video) {
        // The whole bean travels as "msg1", so NetMatchVideoBean must be Parcelable or
        // Serializable.
        start(context, NetVideoPlayActivity.class, video);
    }

    public static void toNetMatchVideo(Context context, NetMatchVideoBean video) {
        openVideoDetail(context, video);
    }

    public static void openMatchEdit(Context context, NetMatchInfoBean match) {
        // Edit and description screens both receive the full NetMatchInfoBean as "msg1" rather
        // than its id.
        start(context, NetPublishGameActivity.class, match);
    }

    public static void openMatchSearch(Context context, String matchId) {
        start(context, NetMatchSearchActivity.class, matchId);
    }

    public static void openMatchDesc(Context context, NetMatchInfoBean match) {
        start(context, NetDescActivity.class, match);
    }

    /** Entry form of the match, type 0 for single and 1 for team entries. */
    public static void openCompetition(Context context, String matchId, int type) {
        // type is boxed to Integer and unboxed again in putExtra, so the form reads it with
        // getIntExtra("msg2").
        start(context, ApplyMatchActivity.class, matchId, type);
    }

    public static void openCommittee(Context context, String matchId) {
        start(context, MatchBoardActivity.class, matchId);
    }

    public static void openLadder(Context context, String matchId) {
        start(context, LadderActivity.class, matchId);
    }

    public static void openMoreVideos(Context context, String matchId) {
        start(context, MatchVideoTypeActivity.class, matchId);
    }

    public static void toSetGrade(Context context, String entryId, int requestCode) {
        // entryId goes as "msg1"; the grade screen reports back under requestCode when context is
        // an Activity.
        startForResult(context, intent(context, SettingMatchGradeActivity.class, entryId, null), requestCode);
    }

    /** The judges' grades of one entry. */
    public static void toEntryDetail(Context context, String entryId) {
        start(context, MatchGradeListActivity.class, entryId);
    }

    // ---- ladders and match categories ----

    public static void openTaoLuAndQX(Context context, NetMatchCategoryBean category) {
        // Each category screen below gets the whole NetMatchCategoryBean as "msg1".
        start(context, TaoLuAndQXActivity.class, category);
    }

    public static void openMatchCategory(Context context, NetMatchCategoryBean category) {
        start(context, MatchCategoryActivity.class, category);
    }

    public static void openLadderInfo(Context context, NetMatchCategoryBean category) {
        start(context, LadderInfoActivity.class, category);
    }

    public static void openMatchItem(Context context, NetMatchCategoryBean category) {
        // Same screen as openLadderInfo.
        openLadderInfo(context, category);
    }

    public static void openMoreMatchVideo(Context context, NetMatchCategoryBean category) {
        start(context, MoreMatchVideoActivity.class, category);
    }

    public static void openVideoList(Context context, NetMatchCategoryBean category) {
        // Same screen as openMoreMatchVideo.
        openMoreMatchVideo(context, category);
    }

    public static void openTypeOneMatch(Context context, NetMatchCategoryBean category) {
        start(context, MatchZuBieActivity.class, category);
    }

    // ---- offline matches ----

    public static void openMatchNews(Context context, String matchId) {
        start(context, MatchNewsActivity.class, matchId);
    }

    public static void openLectureRoom(Context context, String matchId) {
        start(context, LectureRoomActivity.class, matchId);
    }

    public static void openPopularity(Context context, String matchId) {
        start(context, PopularityActivity.class, matchId);
    }

    public static void openZanList(Context context, String videoId) {
        start(context, MatchZanListActivity.class, videoId);
    }

    /** The entry's payment page for match and the filled-in form, for a result. */
    public static void startApplyForResult(Context context, MatchInfoBean match, ApplyInfoBean info, int requestCode) {
        // match goes as "msg1" and info as "msg2"; both beans must be Parcelable or Serializable.
        startForResult(context, intent(context, MatchPayActivity.class, match, info), requestCode);
    }

    /** The text editor; the text comes back with result code 2 as "return_string". */
    public static void startEditActivity(Context context, int requestCode) {
        // No extras go in; only the result carries data back.
        startForResult(context, intent(context, EditTextActivity.class, null, null), requestCode);
    }

    public static void openEditText(Context context, int requestCode) {
        startEditActivity(context, requestCode);
    }

    // ---- pages ----

    public static void openWebView(Context context, String url, String title) {
        // url as "msg1", title as "msg2"; openWeb, openUserAgreement and openPrivacyPolicy all end
        // here.
        start(context, WebViewActivity.class, url, title);
    }

    public static void openWeb(Context context, String url, String title) {
        openWebView(context, url, title);
    }

    public static void openText(Context context, String text, String title) {
        // The text itself, not an id, travels as "msg1", and the title as "msg2".
        start(context, TextActivity.class, text, title);
    }

    // ---- votes ----

    public static void openVote(Context context, String voteId, String title) {
        start(context, VoteInfoActivity.class, voteId, title);
    }

    /** The vote with its entrants filtered by keyword, shown as the title. */
    public static void openVoteSearch(Context context, String voteId, String keyword) {
        // keyword is sent twice, as "msg2" and as "keyword", so the vote screen can read it under
        // either key.
        Intent intent = intent(context, VoteInfoActivity.class, voteId, keyword);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    public static void openVoteRanking(Context context, String voteId) {
        start(context, RemarkVoteActivity.class, voteId);
    }

    public static void openVoteAdd(Context context, String voteId) {
        start(context, EnrollVoteActivity.class, voteId);
    }

    // ---- mall ----

    public static void toWareDetail(Context context, String wareId) {
        start(context, MallInfoActivity.class, wareId);
    }

    /** The seller's own unsold ware, opened for editing. */
    public static void openWare(Context context, String wareId) {
        start(context, PostTradeActivity.class, wareId);
    }

    public static void startOrderDetail(Context context, String recordId, boolean seller) {
        // seller is a boolean "msg2", read with getBooleanExtra, next to the record id in "msg1".
        start(context, OrderInfoActivity.class, recordId, seller);
    }

    public static void openOrderDetail(Context context, String recordId, boolean seller) {
        startOrderDetail(context, recordId, seller);
    }

    /** The review page of a received order. */
    public static void startOrderActivity(Context context, MallOrderBean order) {
        // The whole MallOrderBean is sent as "msg1".
        start(context, MallCommentActivity.class, order);
    }

    // ---- halls and music ----

    public static void openQGPlayerVideo(Context context, String videoId) {
        Intent intent = intent(context, QGPlayerVideoActivity.class, null, null);
        // Like openPlayerVideo, the id goes only under "videoId".
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }

    public static void openQGVideoList(Context context, String pavilionId, boolean isSelf) {
        // isSelf is sent as a boolean "msg2" next to the hall id in "msg1".
        start(context, QGVideoListActivity.class, pavilionId, isSelf);
    }

    public static void openQGVideoSearch(Context context, String pavilionId) {
        start(context, QGVideoSearchActivity.class, pavilionId);
    }

    public static void openQGPublishVideo(Context context, String pavilionId) {
        start(context, QGPublishVideoActivity.class, pavilionId);
    }

    public static void openStudentOrCrowd(Context context, String pavilionId) {
        start(context, StudentOrCrowdActivity.class, pavilionId);
    }

    /** The hall's students to tag, searched by keyword, for a result. */
    public static void navigateToStudentSelect(Context context, String keyword, int requestCode) {
        // keyword goes as "msg1"; the selected students come back under requestCode.
        startForResult(context, intent(context, QGStudentListActivity.class, keyword, null), requestCode);
    }

    public static void openReleaseMusic(Context context) {
        start(context, ReleaseMusicActivity.class);
    }

    /** The local music list; the picked Music comes back as "msg1". */
    public static void openLocalMusic(Context context, int requestCode) {
        // Without an Activity context the list still opens, but the picked Music cannot come back.
        startForResult(context, intent(context, LocalMusicActivity.class, null, null), requestCode);
    }
}
