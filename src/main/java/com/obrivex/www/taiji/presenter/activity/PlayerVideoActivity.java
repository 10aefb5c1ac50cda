/*
 * Shows one video with its player, an info header and a comment list, and handles commenting,
 * liking, deleting comments and buying access. onCreate reads the intent extras and calls
 * loadVideoDetail. The reply goes through handleVideoDetail to setupPlayer, which stores the
 * author id, look limit and URL, has showVideoDetail build a new header and adapter, and
 * configures the player only while it reports state -1. Comment, delete, buy and WXPayEvent paths
 * refresh by calling loadVideoDetail again. The callbacks share state through fields such as
 * videoId, lookLimit, authorId and isFavour, and through the tag on the comment EditText, which
 * holds the id of the comment or video being replied to.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.PlayerVideoListAdapter;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ApiConstants;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.ColorUtils;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.data.event.MineInfoBean;
import com.obrivex.www.taiji.data.event.WXPayEvent;
import com.obrivex.www.taiji.data.model.CommentVideoBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.data.model.UploadVideoBean;
import com.obrivex.www.taiji.data.model.VideoDetailBean;
import com.obrivex.www.taiji.data.model.VideoZanBean;
import com.obrivex.www.taiji.data.model.WechatBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.TopicApi;
import com.obrivex.www.taiji.api.VideoApi;
import com.obrivex.www.taiji.presenter.core.BaseActivity;
import com.obrivex.www.taiji.ui.activity.CoachCategroyListActivity;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.ui.util.PayCallback;
import com.obrivex.www.taiji.common.ShareUtils;
import com.obrivex.www.taiji.common.ErrorHandler;
import com.obrivex.www.taiji.weidget.KeyboardLayout;
import com.obrivex.www.taiji.weidget.MyVideo;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class PlayerVideoActivity extends BaseActivity {

    private VideoApi videoApi;
    /**
     * Taken from the "videoId" extra. It is sent with every video request, put into the share
     * link, and used as the EditText tag when the comment targets the video itself.
     */
    private String videoId;
    /**
     * Set by showVideoDetail; setupPlayer compares it with "6" to choose which limit text to show.
     */
    String videoLevel;
    @BindView(R.id.keyboardlayout)
    KeyboardLayout keyboardlayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.comment_bar)
    LinearLayout commentBar;

    @BindView(R.id.my_video)
    MyVideo videoPlayer;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private PlayerVideoListAdapter commentAdapter;
    /**
     * Handed to each new adapter as its starting list. replaceData then supplies the server's
     * comments when the reply has them.
     */
    List<VideoDetailBean.DataBean.VideoCommentPoListBeanX> commentList = new ArrayList<>();
    String logTag = "PlayerVideoActivity";
    /**
     * Written by the KeyboardLayout listener and read on each touch of the comment field.
     */
    boolean isKeyboardShown = false;
    /**
     * Seeded from isHaveZan on every reload and flipped only after a like request succeeds.
     * toggleFavour sends "NO" when it is true and "YES" when it is false.
     */
    private boolean isFavour = false;
    private ImageView favourIcon;
    private TextView vipOnlyText;
    /**
     * The "hasVip" extra, defaulting to 0. A value of 1 hides the ll_play row in the header.
     */
    private int hasVip;
    private String videoTitle, videoImage;
    private String videoUrl;
    /**
     * 0 marks the first payment option in the pay dialog; any other value marks the second. Kept
     * so the next dialog opens with the same choice.
     */
    private int payType = 0;
    private String authorId;
    PayCallback payListener;
    private TopicApi payApi;
    /**
     * Created once on first use and reused; its content view is inflated again on every show.
     */
    private Dialog payDialog;
    /**
     * Saved under "isFull" and read back in onCreate so a recreated activity can call
     * enterFullScreen again.
     */
    private boolean isFullScreen = false;
    /**
     * Set by onPause and onResume; onConfigurationChanged checks it before forwarding to the
     * player.
     */
    private boolean isPaused;
    /**
     * Copied from getLook. 0 shows the limit text over the player; 1 makes showPayDialog refuse to
     * open.
     */
    int lookLimit;
    private String replyId;
    /**
     * When true, sending a comment calls inviteVideoComment with replyId; when false it calls
     * commentVideo.
     */
    private boolean isReplyToComment;
    OrientationUtils orientationUtils;
    /**
     * Gates the player release in onDestroy and the forwarding in onConfigurationChanged.
     */
    boolean needReleasePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A static GSY setting that chooses the Exo2 manager. It runs before setContentView so the
        // player inflated from the layout uses it.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        setContentView(R.layout.activity_player_video);
        // Must run before any bound view is touched; bindKeyboardListeners and OrientationUtils
        // both use bound views.
        ButterKnife.bind(this);
        videoApi = ApiClient.getInstance().getVideoApi(this);
        payApi = ApiClient.getInstance().getTopicApi(this);
        videoId = getIntent().getStringExtra("videoId");
        replyId = getIntent().getStringExtra("msg2");
        isReplyToComment = getIntent().getBooleanExtra("msg1", false);
        hasVip = getIntent().getIntExtra("hasVip", 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The detail request is asynchronous. Header views such as vipOnlyText and favourIcon stay
        // null until it answers.
        loadVideoDetail();
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        // Registers the app id from ApiConstants with the WeChat API before any PayReq is sent.
        api.registerApp(ApiConstants.WX_APP_ID);
        bindKeyboardListeners();
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setEnable(true);
        // Runs after orientationUtils exists, because enterFullScreen calls into it when restoring
        // a saved fullscreen state.
        if (savedInstanceState != null) {
            isFullScreen = savedInstanceState.getBoolean("isFull");
            if (isFullScreen) {
                enterFullScreen();
            }
        }


        // The player's pay control and the header's vip-only text both lead to
        // checkPermissionAndPay.
        videoPlayer.setOnPayClickListener(view -> onPayClick(view));
        videoPlayer.setGSYVideoProgressListener(new VideoProgressListener(this));
    }

    private void onPayClick(View v) {
        checkPermissionAndPay();
    }

    /**
     * The extra keys written here ("videoId", "msg1", "msg2") must match the keys onCreate reads.
     * This method sets no "hasVip" extra.
     */
    public static void start(Context context, String videoId, boolean isReplyToVideoComment, String replyId) {
        Intent starter = new Intent(context, PlayerVideoActivity.class);
        starter.putExtra("videoId", videoId);
        starter.putExtra("msg1", isReplyToVideoComment);
        starter.putExtra("msg2", replyId);
        context.startActivity(starter);
    }

    /**
     * Shows the loading view, and doFinally hides it on success or error. Every call ends in
     * showVideoDetail, which builds a new adapter and header, so a reload replaces the whole list
     * view.
     */
    private void loadVideoDetail() {
        showLoading();
        videoApi.fetchVideoDetail(videoId, 1)
                .compose(composeTransformer())
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(videoDetailBean -> handleVideoDetail(videoDetailBean)
                        , ErrorHandler::handle);
    }


    /**
     * When data is null nothing is set up; the response is only logged.
     */
    private void handleVideoDetail(VideoDetailBean videoDetailBean) {
        if (videoDetailBean.getData() != null) {
            setupPlayer(videoDetailBean.getData());
        }
        Log.d(logTag, videoDetailBean.toString());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFull", isFullScreen);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindKeyboardListeners() {
        keyboardlayout.setKeyboardListener((isShow, keyboardHeight) -> {
            onKeyboardVisibilityChanged(isShow, keyboardHeight);
        });
        etContent.setOnTouchListener((v, event) -> onEditTouch(v, event));
    }

    /**
     * When the keyboard closes, the comment bar becomes focusable, including in touch mode.
     * keyboardHeight is not read.
     */
    private void onKeyboardVisibilityChanged(boolean isShow, int keyboardHeight) {
        if (isShow) {
            isKeyboardShown = true;
        } else {
            isKeyboardShown = false;
            commentBar.setFocusable(true);
            commentBar.setFocusableInTouchMode(true);
        }
    }

    /**
     * On ACTION_DOWN while the keyboard is hidden, the field is cleared and tagged with videoId
     * unless its tag is already that same videoId object. A new tap therefore targets the video
     * rather than a comment chosen earlier. Returning false leaves the touch to the EditText, so
     * it still takes focus.
     */
    private boolean onEditTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LogUtils.d(logTag, "onTouch==== tag ==== 1");
            if (!isKeyboardShown && !isKeyboardShown) {
                if (etContent.getTag() == null || etContent.getTag() != videoId) {
                    etContent.setText("");
                    etContent.setTag(videoId);
                }
            }
        }
        return false;
    }

    /**
     * Needs non-empty text and a tag. The tag is videoId (set on touch) or a comment id (set by
     * tapping a comment). For example, after tapping comment "c1", commentVideo is called with the
     * videoId, "c1" and the text. When isReplyToComment is set, the replyId from the intent is
     * also sent.
     */
    @OnClick(R.id.bt_send)
    public void onClick() {
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content) || etContent.getTag() == null) {
            ToastUtils.show("请输入评论消息");
            return;
        }
        showLoading();
        hideKeyboard();
        String videoId = this.videoId;
        // Every tag stored on this field in this class is a String, so the cast holds.
        String currentCommentId = (String) etContent.getTag();
        if (isReplyToComment) {
            videoApi.inviteVideoComment(videoId, currentCommentId, replyId, content)
                    .doFinally(() -> {
                        hideLoading();
                    })
                    .compose(composeTransformer())
                    .doFinally(() -> {
                        hideLoading();
                    })
                    .subscribe(this::onReplyToCommentSent, ErrorHandler::handle);
        } else {
            videoApi.commentVideo(videoId, currentCommentId, content)
                    .doFinally(() -> {
                        hideLoading();
                    })
                    .compose(composeTransformer())
                    .doFinally(() -> {
                        hideLoading();
                    })
                    .subscribe(this::onCommentSent, ErrorHandler::handle);
        }
    }

    /**
     * Reloads only on status code 1. The field is cleared and the server message shown whatever
     * the status.
     */
    private void onReplyToCommentSent(CommentVideoBean commentDoc) {
        if (commentDoc.getStatusCode() == 1) {
            loadVideoDetail();
        }
        etContent.setText("");
        ToastUtils.show(commentDoc.getMsg());
    }

    private void onCommentSent(CommentVideoBean commentDoc) {
        if (commentDoc.getStatusCode() == 1) {
            loadVideoDetail();
        }
        etContent.setText("");
        ToastUtils.show(commentDoc.getMsg());
    }

    /**
     * The shared end of both delete paths, the long-press dialog and the adapter's delete
     * listener. A success reloads the whole detail.
     */
    public void deleteCommentById(String commentId) {
        showLoading();
        videoApi.deleteComment(commentId)
                .compose(composeTransformer())
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(this::onCommentDeleted, ErrorHandler::handle);
    }

    private void onCommentDeleted(UploadVideoBean videoDoc) {
        if (videoDoc.getStatusCode() == 1) {
            loadVideoDetail();
        }
        ToastUtils.show(videoDoc.getMsg());

    }

    /**
     * Each listener captures the videoDoc of this load, so a reload rebinds them to fresh data.
     * This method also reassigns vipOnlyText and favourIcon, which setupPlayer and onFavourResult
     * use later.
     */
    public void showVideoDetail(VideoDetailBean.DataBean videoDoc) {
        videoImage = videoDoc.getVideoImage();
        videoTitle = videoDoc.getTitle();
        isFavour = videoDoc.isHaveZan();
        videoLevel = videoDoc.getVideoLevel();

        List<VideoDetailBean.DataBean.VideoCommentPoListBeanX> commentDocs = videoDoc.getVideoCommentPoList();
        commentAdapter = new PlayerVideoListAdapter(commentList);
        View view = LayoutInflater.from(this).inflate(R.layout.item_video_info, null);
        TextView videoTitleTextView = (TextView) view.findViewById(R.id.tv_video_title);
        videoTitleTextView.setText(videoDoc.getTitle());
        // An empty play count becomes "1" before display, and the change is written into videoDoc.
        // The label then reads "1" followed by the suffix.
        if (TextUtils.isEmpty(videoDoc.getRe())) {
            videoDoc.setRe("1");
        }
        ((TextView) view.findViewById(R.id.tv_play_count)).setText(videoDoc.getRe() + "次播放");
        vipOnlyText = (TextView) view.findViewById(R.id.tv_vip_only);
        view.findViewById(R.id.tv_invite_coach).setOnClickListener(invite -> {
            onInviteCoachClick(videoDoc, invite);
        });
        if (hasVip == 1) {
            view.findViewById(R.id.ll_play).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.ll_play).setVisibility(View.VISIBLE);
        }
        ((TextView) view.findViewById(R.id.tv_favorable)).setText(videoDoc.getCommentNum() + "热评");
        TextView authorView = (TextView) view.findViewById(R.id.tv_author);
        authorView.setText(videoDoc.getNickName());
        view.findViewById(R.id.ll_message).setOnClickListener(chat -> {
            onMessageClick(videoDoc, chat);
        });
        authorView.setOnClickListener(author -> {
            onAuthorClick(videoDoc, author);
        });
        if (!TextUtils.isEmpty(videoDoc.getHeadImage())) {
            Glide.with(this).load(videoDoc.getHeadImage()).into((ImageView) view.findViewById(R.id.iv_author));
        }

        vipOnlyText.setOnClickListener(pay -> {
            onVipOnlyClick(pay);
        });
        view.findViewById(R.id.tv_brief).setOnClickListener(brief -> {
            showBriefDialog(videoDoc, brief);
        });
        view.findViewById(R.id.iv_download).setOnClickListener(download -> {
            onDownloadClick(download);
        });

        favourIcon = (ImageView) view.findViewById(R.id.iv_favour);
        favourIcon.setOnClickListener(favour -> {
            onFavourClick(favour);
        });
        // Liked videos get the accent tint; otherwise the plain icon resource is set.
        if (isFavour) {
            ColorUtils.tint(favourIcon, ContextCompat.getColor(this, R.color.colorAccent));
        } else {
            favourIcon.setImageResource(R.mipmap.icon_favour);
        }

        view.findViewById(R.id.iv_share).setOnClickListener(share -> {
            onShareClick(share);
        });
        if (videoDoc.getCoachlevel() != null) {
            videoDoc.getCoachlevel();
        }
        view.findViewById(R.id.tv_vip_recharge).setOnClickListener(vip -> {
            openVipLevel(videoDoc, vip);
        });
        // The header is added to the adapter before it is attached to the RecyclerView, so it
        // scrolls with the comments.
        commentAdapter.addHeaderView(view);
        recyclerView.setAdapter(commentAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        commentAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            onCommentChildClick(adapter, childView, position);
        });
        commentAdapter.setOnItemLongClickListener((adapter, itemView, position) -> {
            return onCommentLongClick(adapter, itemView, position);
        });
        commentAdapter.setDeleteListener((tjd, commentId) -> {
            confirmDeleteComment(tjd, commentId);
        });
        commentAdapter.setReplyListener(new CommentOptionListener(this));
        // If the server sends no list, the adapter keeps showing commentList.
        if (commentDocs != null) {
            commentAdapter.replaceData(commentDocs);
        }
    }

    private void onInviteCoachClick(VideoDetailBean.DataBean videoDoc, View invite) {
        // Compares the publisher's tjd with the current user id as text; for example, user id 42
        // must match "42". Only that user can open the coach list.
        if (!videoDoc.getTjd().equals(UserManager.getUserId() + "")) {
            ToastUtils.show("只有发布人才可以邀请教练评论哦");
        } else {
            CoachCategroyListActivity.start(this, "", videoId, videoDoc.getTjd());
        }
    }

    private void onMessageClick(VideoDetailBean.DataBean videoDoc, View chat) {
        // Opens a RongIM private chat with the author's tjd as target id and nickname as title.
        RongIM.getInstance().startConversation(this,
                Conversation.ConversationType.PRIVATE, videoDoc.getTjd(), videoDoc.getNickName());
    }

    private void onAuthorClick(VideoDetailBean.DataBean videoDoc, View author) {
        AddFriendActivity.start(null, this, videoDoc.getTjd());
    }

    private void onVipOnlyClick(View pay) {
        checkPermissionAndPay();
    }

    /**
     * A bottom-anchored dialog at full width. With BOTTOM gravity, lp.y lifts it 10 pixels from
     * the bottom edge. A null description shows as empty text.
     */
    private void showBriefDialog(VideoDetailBean.DataBean videoDoc, View v) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        View vi = LayoutInflater.from(this).inflate(R.layout.dialog_brief, null);
        TextView tv_brief_content = (TextView) vi.findViewById(R.id.tv_brief_content);
        tv_brief_content.setText(videoDoc.getContentX() == null ? "" : videoDoc.getContentX());
        dialog.setContentView(vi);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomWindowAnim);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = 10;
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    private static void onDownloadClick(View download) {
        ToastUtils.show("该视频暂不支持下载");
    }

    private void onFavourClick(View favour) {
        // Passes the current liked state so toggleFavour can send the opposite request.
        toggleFavour(favour, isFavour);
    }

    private void onShareClick(View share) {
        shareVideo();
    }

    private void openVipLevel(VideoDetailBean.DataBean videoDoc, View vip) {
        Navigator.openVipRecharge(this, videoDoc.getVideoLevel());
    }

    /**
     * position indexes getData(). A tap on the comment area stores that comment's id as the
     * EditText tag and opens the keyboard, so the next send posts under that comment. A tap on the
     * like area toggles the like.
     */
    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        final VideoDetailBean.DataBean.VideoCommentPoListBeanX commentDoc = commentAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.rl_comment:
            case R.id.tv_comment: {
                LogUtils.d(logTag, "TVCOMMENT====被点击了======");
                String commentId = commentDoc.getCommentId();
                etContent.setTag(commentId);
                showKeyboard(etContent);
                break;
            }
            case R.id.rl_zan:
            case R.id.tv_zan: {
                final boolean isZanedComment = commentDoc.isHaveZan();
                onCommentZanClick(commentDoc, position);
                break;
            }
        }
    }

    /**
     * Only the comment's own author, matched by tjd against the current user's tjd, gets the
     * delete dialog. The method returns false on both paths.
     */
    private boolean onCommentLongClick(BaseQuickAdapter adapter, View view, int position) {
        final VideoDetailBean.DataBean.VideoCommentPoListBeanX commentDoc = commentAdapter.getData().get(position);
        if (!commentDoc.getTjd().equals(BaseApp.getInstance().getCurrentUser().getTjd() + "")) {
            return false;
        }
        new AlertDialog.Builder(this).setTitle("提示").setMessage("是否删除评论")
                .setPositiveButton("确定", (dialog, which) -> {
                    onDeleteConfirmed(commentDoc, dialog, which);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    cancelDialog(dialog, which);
                }).show();
        return false;
    }

    private void onDeleteConfirmed(VideoDetailBean.DataBean.VideoCommentPoListBeanX commentDoc, DialogInterface dialog, int which) {
        deleteCommentById(commentDoc.getCommentId());
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The adapter's delete path uses the same ownership check; a non-matching tjd returns
     * silently.
     */
    private void confirmDeleteComment(String tjd, String commentId) {
        if (!tjd.equals(BaseApp.getInstance().getCurrentUser().getTjd() + "")) {
            return;
        }
        new AlertDialog.Builder(this).setTitle("提示").setMessage("是否删除评论")
                .setPositiveButton("确定", (dialog, which) -> {
                    onDeleteConfirmedById(commentId, dialog, which);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dismissDialog(dialog, which);
                }).show();
    }

    private void onDeleteConfirmedById(String commentId, DialogInterface dialog, int which) {
        deleteCommentById(commentId);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * onPayResult runs inside map, after composeTransformer. The server message is shown
     * whatever the status code.
     */
    void payForComment(PayCallback payCallback, VideoDetailBean.DataBean.VideoCommentPoListBeanX commentDoc) {
        // Sends the commenter's tjd, the video author's id (stored by setupPlayer), the fixed type
        // "videoComment" and the comment id.
        payApi.aliBuyCoachComment(commentDoc.getTjd(), authorId, "videoComment", commentDoc.getCommentId())
                .compose(composeTransformer())
                .map(payDoc -> {
                    return onPayResult(payCallback, payDoc);
                })
                .subscribe(PlayerVideoActivity::showPayMessage, PlayerVideoActivity::showPayError);
    }

    /**
     * On status 1 it passes the bean to the callback and reloads. The same bean is returned so the
     * subscriber can show its message.
     */
    private PayBean onPayResult(PayCallback payCallback, PayBean payDoc) {
        if (payDoc.getStatusCode() == 1) {
            payCallback.onAlipayResult(payDoc);
            loadVideoDetail();
        }
        return payDoc;
    }

    private static void showPayMessage(PayBean payDoc) {
        if (payDoc != null) {
            ToastUtils.show(payDoc.getMsg());
        }
    }

    private static void showPayError(Throwable error) {
        ToastUtils.show(error.getMessage());
    }

    void wechatPayForComment(PayCallback payCallback, VideoDetailBean.DataBean.VideoCommentPoListBeanX commentDoc) {
        payApi.buyWechatInvite(commentDoc.getTjd(), authorId, "videoComment", commentDoc.getCommentId())
                .compose(composeTransformer())
                .subscribe(wechatPayDoc -> onWechatPayResult(payCallback, wechatPayDoc), PlayerVideoActivity::showWechatPayError);
    }

    /**
     * Only status 1 hands the order to the callback; any other status shows the server message.
     */
    private static void onWechatPayResult(PayCallback payCallback, WechatBean wechatPayDoc) {
        if (wechatPayDoc.getStatusCode() == 1) {
            payCallback.onWechatOrder(wechatPayDoc);
        } else {
            ToastUtils.show(wechatPayDoc.getMsg());
        }
    }

    private static void showWechatPayError(Throwable error) {
        ToastUtils.show(error.getMessage());
    }

    /**
     * RxPermissions emits a single true only when both permissions are granted; otherwise a toast
     * replaces the pay dialog.
     */
    @SuppressLint("CheckResult")
    public void checkPermissionAndPay() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> onPermissionResult(granted));
    }

    private void onPermissionResult(Boolean granted) {
        if (!granted) {
            ToastUtils.show("没有相应权限无法支付");
        } else {
            showPayDialog();
        }
    }


    /**
     * When lookLimit is 1 the video is already bought, so the dialog never opens. Otherwise the
     * reused dialog is dismissed if it is showing and given a freshly inflated view marked with
     * the last payType.
     */
    private void showPayDialog() {
        if (lookLimit == 1) {
            ToastUtils.show("无需重复购买该视频");
            return;
        }
        if (payDialog == null) {
            payDialog = new Dialog(this, R.style.MyDialog);
        }
        if (payDialog.isShowing()) {
            payDialog.dismiss();
        }
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_pay_dialog, null);

        setPayType(v, payType);
        v.findViewById(R.id.ll_wechat).setOnClickListener(view -> {
            onWechatPayClick(view);
        });

        v.findViewById(R.id.ll_alipay).setOnClickListener(view -> {
            onAlipayPayClick(view);
        });
        payDialog.setContentView(v);
        Window dialogWindow = payDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        payDialog.show();
    }

    /**
     * The order request is only started here; the dialog closes without waiting for the reply.
     */
    private void onWechatPayClick(View view) {
        loadWechatPayInfo();
        payDialog.dismiss();
    }

    private void onAlipayPayClick(View view) {
        buyVideo();
        payDialog.dismiss();
    }

    @SuppressLint("CheckResult")
    private void loadWechatPayInfo() {
        videoApi.orderWechat(videoId)
                .compose(composeTransformer())
                .subscribe(this::launchWechatPay, ErrorHandler::handle);
    }

    /**
     * Stops at a toast unless the status is 1 and data is present. The PayReq fields are copied
     * one-to-one from the server's order. The result does not come back to this method; onEvent
     * reloads when a WXPayEvent with code 0 arrives.
     */
    private void launchWechatPay(WechatBean bean) {
        WechatBean.DataBean data = bean.getData();
        if (bean.getStatusCode() != 1 || data == null) {
            ToastUtils.show(bean.getMsg());
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, data.getAppid());
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.packageValue = data.getPackageValue();
        request.sign = data.getSign();
        request.extData = "app data";
        api.sendReq(request);
    }

    /**
     * flatMap with PayResultMapper runs before composeTransformer, so that mapping step is also
     * covered by the transformer.
     */
    @SuppressLint("CheckResult")
    void buyVideo() {
        videoApi.orderAlipay(videoId)
                .flatMap(new PayResultMapper(this))
                .compose(composeTransformer())
                .subscribe(this::onBuySuccess, ErrorHandler::handle);
    }

    /**
     * Reloads the detail and posts MineInfoBean on the default EventBus so other subscribers can
     * refresh.
     */
    private void onBuySuccess(PayBean payDoc) {
        loadVideoDetail();
        EventBus.getDefault().post(new MineInfoBean());
        ToastUtils.show(payDoc.getMsg());
    }

    /**
     * Type 0 shows the iv_wechat_s marker and hides iv_alipay_s; any other value, for example 1,
     * does the reverse.
     */
    void setPayType(View v, int type) {
        payType = type;
        v.findViewById(R.id.iv_wechat_s).setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        v.findViewById(R.id.iv_alipay_s).setVisibility(type == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The liked state is captured before the request, so the reply flips that snapshot. "NO" is
     * sent when the comment is already liked and "YES" when it is not.
     */
    private void onCommentZanClick(VideoDetailBean.DataBean.VideoCommentPoListBeanX commentDoc, int position) {
        final boolean isZaned = commentDoc.isHaveZan();
        String yesOrNo = isZaned ? "NO" : "YES";
        videoApi.zanComment(videoId, yesOrNo, commentDoc.getCommentId())
                .compose(composeTransformer())
                .subscribe(zanDoc -> {
                    onCommentZanResult(commentDoc, isZaned, zanDoc);
                }, PlayerVideoActivity::showZanError);
    }

    /**
     * The like state and count change only locally, with no reload. For example, zanNum "5"
     * becomes "6" when liking and "4" when unliking. A non-numeric zanNum makes parseInt throw
     * NumberFormatException.
     */
    private void onCommentZanResult(VideoDetailBean.DataBean.VideoCommentPoListBeanX commentDoc, boolean isZaned,
                                    VideoZanBean zanDoc) {
        commentDoc.setHaveZan(!isZaned);
        if (commentDoc.isHaveZan()) {
            commentDoc.setZanNum(Integer.parseInt(commentDoc.getZanNum()) + 1 + "");
        } else {
            commentDoc.setZanNum(Integer.parseInt(commentDoc.getZanNum()) - 1 + "");
        }
        commentAdapter.notifyDataSetChanged();
        ToastUtils.show(zanDoc.getMsg());
    }

    private static void showZanError(Throwable error) {
        ToastUtils.show(error.getMessage());
    }

    /**
     * showVideoDetail must run before vipOnlyText is used, because it assigns that view. An empty
     * URL ends with a toast and leaves the player unconfigured.
     */
    private void setupPlayer(VideoDetailBean.DataBean videoDoc) {
        authorId = videoDoc.getTjd();
        lookLimit = videoDoc.getLook();
        videoUrl = videoDoc.getUrl();
        showVideoDetail(videoDoc);
        videoPlayer.setNoUrlVisible(false);
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.show("没有找到该视频,请观看其他视频");
            return;
        }
        if (lookLimit == 0) {
            videoPlayer.getTvDesc().setVisibility(View.VISIBLE);
            videoPlayer.getTvDesc().setText(R.string.look_limiting);
            if (videoLevel.equals("6")) {
                videoPlayer.getTvDesc().setText(R.string.look_limiting6);
            }
        } else {
            videoPlayer.getTvDesc().setVisibility(View.INVISIBLE);
        }

        vipOnlyText.setVisibility(View.GONE);
        // The player is configured only while it reports state -1. In any other state setupPlayer
        // returns here, so reloads after commenting or paying leave the player as it is.
        if (videoPlayer.getCurrentState() != -1) {
            return;
        }
        // String.replace changes every occurrence; for example "/videosvideos/a.mp4" becomes
        // "/videos/a.mp4".
        if (videoUrl.contains("videosvideos")) {
            videoUrl = videoUrl.replace("videosvideos", "videos");
        }
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.mipmap.bg_data);

        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle("太极道")
                .setVideoAllCallBack(new PlayerStateListener(this))
                .setLockClickListener(new PlayerLockListener(this))
                .build(videoPlayer);

        // Loads the real cover into the thumb view set by the builder, using bg_data as both
        // placeholder and error image.
        GlideImageLoader.load(this, videoDoc.getVideoImage(), R.mipmap.bg_data, R.mipmap.bg_data, (ImageView) videoPlayer.getThumbImageView());
        videoPlayer.getFullscreenButton().setOnClickListener(new PlayerControlClickListener(this));
        videoPlayer.getBackButton().setOnClickListener(new BackClickListener(this));
    }

    /**
     * Rotates to landscape unless orientationUtils already reports 1. It then hides the keyboard
     * and opens the player's window fullscreen with the action bar and status bar flags set.
     */
    final void enterFullScreen() {
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }
        hideKeyboard();
        videoPlayer.startWindowFullscreen(this, true, true);
    }



    @SuppressLint("NewApi")
    private void toggleFavour(View v, boolean isFavour) {
        String yesOrNo = isFavour ? "NO" : "YES";
        showLoading();
        videoApi.zanVideo(videoId, yesOrNo)
                .compose(composeTransformer())
                .doFinally(() -> {
                    hideLoading();
                })
                .subscribe(zanDoc -> {
                    onFavourResult(v, zanDoc);
                }, PlayerVideoActivity::showFavourError);
    }


    /**
     * The tint is chosen from the old state before the flip. For example, with isFavour false the
     * icon turns accent and the field becomes true.
     */
    private void onFavourResult(View v, VideoZanBean zanBean) {
        ToastUtils.show(zanBean.getMsg());
        if (!isFavour) {//说明要赞视频了
            ColorUtils.tint((ImageView) v, ContextCompat.getColor(this, R.color.colorAccent));
        } else {
            ColorUtils.tint((ImageView) v, ContextCompat.getColor(this, R.color.text_normal));
        }
        isFavour = !isFavour;
    }

    private static void showFavourError(Throwable error) {
        ToastUtils.show(error.getMessage());
    }

    private void shareVideo() {
        // The share link is the API base URL plus the share_video path with this videoId as the
        // query value.
        String mVideoUrl = ApiConstants.BASE_URL + "/video/share_video?videoId=" + videoId;
        ShareUtils.shareLink(this, mVideoUrl, videoTitle, videoImage);
    }

    /**
     * Uses the decor view's window token, so it works whichever view holds focus.
     */
    void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Focus is requested first so the keyboard opens for this view; the toggle runs only while the
     * input manager reports active.
     */
    void showKeyboard(View v) {
        v.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {
        // Code 0 means the payment finished, so the detail is reloaded to update lookLimit and the
        // header.
        if (event.getCode() == 0) {//支付完成,刷新
            loadVideoDetail();
        }
    }

    @Override
    protected void onPause() {
        // The player pauses before super.onPause and resumes before super.onResume; isPaused is
        // set after each.
        videoPlayer.onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        videoPlayer.onVideoResume();
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }



    @Override
    public void onBackPressed() {
        // Returns the player to portrait first. If GSY reports it left window fullscreen, the back
        // press is consumed and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only when needReleasePlayer is set; the orientation listener is
        // released whenever orientationUtils exists.
        if (needReleasePlayer) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the player only when needReleasePlayer is set and the activity
        // is not paused.
        if (needReleasePlayer && !isPaused) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
