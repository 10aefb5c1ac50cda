/*
 * Plays one pavilion video and shows its comment thread. The video id from the launching intent
 * keys a detail request, whose result fills a header view and configures the GSY player, and a
 * paged comment request, whose result fills the list below. The EditText's tag holds the current
 * reply target: the video id for a top-level comment, or a comment id when a comment's reply area
 * is tapped; the send button posts to that target. Comment likes, favouriting, deletion and
 * payment all go through the VideoApi, and after a successful response they update local state or
 * reload the detail. Lifecycle callbacks pause, resume, rotate and release the player, and the
 * paused and playerStarted flags decide whether configuration changes and release reach it.
 */
package com.obrivex.www.taiji.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.QGPlayerVideoListAdapter;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ApiConstants;
import com.obrivex.www.taiji.common.ColorUtils;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.event.MineInfoBean;
import com.obrivex.www.taiji.data.event.WXPayEvent;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.CommentVideoBean;
import com.obrivex.www.taiji.data.model.PavilionCommentBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.data.model.QGVideoInfoBean;
import com.obrivex.www.taiji.data.model.UploadVideoBean;
import com.obrivex.www.taiji.data.model.WechatBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.TopicApi;
import com.obrivex.www.taiji.api.VideoApi;
import com.obrivex.www.taiji.presenter.core.BaseActivity;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.common.ShareUtils;
import com.obrivex.www.taiji.common.ErrorHandler;
import com.obrivex.www.taiji.weidget.KeyboardLayout;
import com.obrivex.www.taiji.weidget.MyVideo;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class QGPlayerVideoActivity extends BaseActivity {

    @BindView(R.id.my_video)
    MyVideo videoPlayer;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.keyboardlayout)
    KeyboardLayout keyboardlayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.comment_bar)
    LinearLayout commentBar;
    /**
     * Carries every video, comment, like, favourite, order and payment request made by this
     * activity.
     */
    private VideoApi dataService;
    private TopicApi commentService;
    private QGPlayerVideoListAdapter commentAdapter;
    /**
     * Header row of the comment list; bindVideoInfo looks up its child views again on each detail
     * load.
     */
    private View headerView;

    /**
     * 视频信息
     */
    private String videoId;
    private String videoUrl;
    private String videoTitle;
    private String videoImage;
    private int hasVip;
    private int buyState;//hasBuy
    private String authorTjd;

    /**
     * 回复消息
     */
    private boolean isFromMessage;
    private String extraMessage;//extra msg info

    /**
     * Backing list handed to the adapter; click handlers index into the adapter's getData() by the
     * clicked position.
     */
    List<PavilionCommentBean> comments = new ArrayList<>();

    String logTag = "PlayerVideoActivity";
    /**
     * Mirrors soft keyboard visibility as reported by KeyboardLayout, so onCommentTouch can tell
     * whether a tap happens while typing.
     */
    boolean keyboardShown = false;

    /**
     * Current favourite state; it picks the request type in onFavourClick and is flipped only
     * after a successful response.
     */
    private boolean isFavourite = false;

    private String limitType;

    private int payType = 0;//type 0 wechat,  1 alipay
    /**
     * Created on first use and then reused; showPayDialog gives it a freshly inflated content view
     * each time.
     */
    private Dialog payDialog;
    /**
     * Decides whether onDestroy releases the player and whether onConfigurationChanged forwards
     * rotation to it.
     */
    boolean playerStarted;
    /**
     * Favourite button in the header, looked up again on every bindVideoInfo.
     */
    private ImageView favourIcon;
    //是否旋转
    private boolean isFullScreen = false;
    /**
     * Created in onCreate after the player view is bound; it drives rotation for full screen, and
     * onDestroy releases its listener.
     */
    OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The API clients and videoId must be set before loadVideoInfo runs, because it uses both
        // immediately.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qg_player_video);
        ButterKnife.bind(this);
        dataService = ApiClient.getInstance().getVideoApi(this);
        commentService = ApiClient.getInstance().getTopicApi(this);


        // videoId is the key for the detail and comment requests and the default reply target
        // placed in the input's tag; a missing extra leaves it null.
        videoId = getIntent().getStringExtra("videoId");

        // When msg1 is true, sending goes through inviteVideoComment and carries msg2 as an extra
        // value instead of using the ordinary comment call.
        isFromMessage = getIntent().getBooleanExtra("msg1", false);
        extraMessage = getIntent().getStringExtra("msg2");
        hasVip = getIntent().getIntExtra("hasVip", 0);

        // Selects the Exo2 engine for GSY players; it is set before applyVideoInfo builds any
        // player options.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        commentAdapter = new QGPlayerVideoListAdapter(comments);
        // The header holds the title, author, brief, download, favourite and share controls;
        // bindVideoInfo fills it once the detail arrives.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_video_info, null);
        commentAdapter.addHeaderView(headerView);

        recyclerView.setAdapter(commentAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping a comment's reply area stores that comment's id in the input's tag, so the
            // next send replies to the comment rather than to the video; tapping its like area
            // toggles the like.
            PavilionCommentBean commentBean = commentAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_comment:
                case R.id.rl_comment:
                    LogUtils.debug(logTag, "TVCOMMENT====被点击了======");
                    etContent.setTag(commentBean.getCommentId());
                    showKeyboard(etContent);
                    break;
                case R.id.rl_zan:
                case R.id.tv_zan:
                    boolean status = commentBean.isHaveZan();
                    toggleCommentZan(commentBean, position);
                    break;
            }
        });
        //评论长按事件
        commentAdapter.setOnItemLongClickListener((adapter, view, position) -> this.onCommentLongClick(adapter, view, position));
        //评论的删除点击事件
        commentAdapter.setOnDeleteListener(this::showDeleteVideoComment);
        //评论区的回复事件
        commentAdapter.setOnReplyListener(new QGPlayerVideoCommentListener(this));

        loadVideoInfo();

        // Registers the configured app id with the WeChat SDK at startup; startWechatPay later
        // creates its own API instance from the order's app id.
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp(ApiConstants.wechatAppId);

        setupKeyboardListeners();

        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置旋转
        orientationUtils.setEnable(true);

        // Restores the flag saved under "isFull" and re-enters full screen when it was true;
        // orientationUtils must exist first because enterFullScreen uses it.
        if (savedInstanceState != null) {
            isFullScreen = savedInstanceState.getBoolean("isFull");
        }
        if (isFullScreen) {
            enterFullScreen();
        }

        videoPlayer.setOnPayClickListener(this::onPayClick);
        videoPlayer.setGSYVideoProgressListener(new PlayerProgressListener(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new PlayerRefreshListener(this));
        // Only load-more is active on the list; pull-to-refresh is switched off.
        smartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * Offers deletion only when the comment's tjd equals the current user's tjd turned into a
     * string. Returning false leaves the long press unconsumed on both paths.
     */
    private boolean onCommentLongClick(BaseQuickAdapter adapter, View view, int position) {
        PavilionCommentBean data = commentAdapter.getData().get(position);
        String tjdStr = data.getTjd();
        String currentTjd = "" + BaseApp.getInstance().getCurrentUser().getTjd();
        if (!tjdStr.equals(currentTjd)) {
            return false;
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除评论")
                .setPositiveButton("确定", (dialog, which) -> confirmDeleteComment(data, dialog, which))
                .setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog, which)).show();
        return false;
    }

    /**
     * Deletes by the comment id captured when the dialog was built; the dialog and which arguments
     * exist only to match the listener signature.
     */
    private void confirmDeleteComment(PavilionCommentBean data, DialogInterface dialog, int which) {
        deleteComment(data.getCommentId());
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Called by the adapter's delete listener with the owner's tjd and the comment id. As on the
     * long-press path, it does nothing unless the tjd matches the current user, and otherwise asks
     * for confirmation before calling deleteComment.
     */
    private void showDeleteVideoComment(String tjdStr, String videoCommentId) {
        String currentTjd = "" + BaseApp.getInstance().getCurrentUser().getTjd();
        if (!tjdStr.equals(currentTjd)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除评论")
                .setPositiveButton("确定", (dialog, which) -> confirmDeleteVideoComment(videoCommentId, dialog, which))
                .setNegativeButton("取消", (dialog, which) -> dismissPromptDialog(dialog, which)).show();
    }

    private void confirmDeleteVideoComment(String videoCommentId, DialogInterface dialog, int which) {
        deleteComment(videoCommentId);
    }

    private static void dismissPromptDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The player's pay button first requests permissions, so the pay dialog appears only after
     * they are granted.
     */
    private void onPayClick(View view) {
        requestPayPermission();
    }

    /**
     * 加载视频详情信息
     */
    private void loadVideoInfo() {
        // Shows the loading indicator and requests the detail. Without waiting for it, it resets
        // page to 1 and loads the first comment page, so every reload also refreshes the comment
        // list.
        showLoading();
        dataService.fetchPavilionVideoDetail(videoId)
                .compose(composeTransformer())
                .doFinally(this::onVideoInfoComplete)
                .subscribe((Consumer<BaseBean>) this::onVideoInfoLoaded, (Consumer<Throwable>) ErrorHandler::handle);
        page = 1;
        loadComments(1);
    }

    /**
     * Runs from doFinally, so the loading indicator hides after both success and error.
     */
    private void onVideoInfoComplete() throws Exception {
        hideLoading();
    }

    /**
     * A null data payload skips applyVideoInfo and leaves the header and player unchanged; the
     * cast relies on the detail endpoint returning a QGVideoInfoBean.
     */
    private void onVideoInfoLoaded(BaseBean result) throws Exception {
        if (result.getData() != null) {
            applyVideoInfo((QGVideoInfoBean) result.getData());
        }
        Log.d(logTag, result.toString());

    }

    /**
     * 评论
     */
    int page = 1;

    /**
     * Hands this activity and the requested page number to PlayerCommentObserver, which handles
     * the response; the page parameter shadows the field of the same name.
     */
    void loadComments(int page) {
        dataService.fetchMoreComments(videoId, page)
                .compose(composeTransformer())
                .subscribe(new PlayerCommentObserver(this, null, page));
    }

    /**
     * Swaps the adapter's whole data set for the given list and redraws it.
     */
    void onCommentsLoaded(boolean refresh, List<PavilionCommentBean> data) {
        commentAdapter.replaceData(data);
    }

    /**
     * 横竖屏变化监听
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves isFullScreen so onCreate can return to full-screen mode after the activity is
        // recreated.
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFull", isFullScreen);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupKeyboardListeners() {
        keyboardlayout.setKeyboardListener(this::onKeyboardChanged);
        etContent.setOnTouchListener(this::onCommentTouch);
    }

    private void onKeyboardChanged(boolean show, int height) {
        if (show) {
            keyboardShown = true;
        } else {
            keyboardShown = false;
            commentBar.setFocusable(true);
            commentBar.setFocusableInTouchMode(true);
        }
    }

    //触屏监听设置
    private boolean onCommentTouch(View v, MotionEvent event) {
        // On a touch-down while the keyboard is hidden, any reply target other than the video is
        // dropped: the text is cleared and the tag is reset to videoId, so tapping the box
        // directly starts a top-level comment. Returning false still lets the EditText handle the
        // touch itself.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LogUtils.debug(logTag, "onTouch==== tag ==== 1");
            if (!keyboardShown && !keyboardShown) {
                if (etContent.getTag() == null || etContent.getTag() != videoId) {
                    etContent.setText("");
                    etContent.setTag(videoId);

                }
            }
        }
        return false;
    }

    //评论
    @OnClick(R.id.bt_send)
    public void onClick() {
        // The tag is the reply target, either videoId or a comment id from the list. An empty
        // message or a missing tag stops here with a toast.
        String commentMessage = etContent.getText().toString();

        if (TextUtils.isEmpty(commentMessage) || etContent.getTag() == null) {
            ToastUtils.show("请输入评论消息");
            return;
        }
        showLoading();
        hideKeyboard();
        // In this method commentId is always the video id; the reply target travels separately as
        // commentCommentId.
        String commentId = videoId;
        String commentCommentId = (String) etContent.getTag();

        // Both branches hide the loading indicator on dispose and in doFinally, so it clears
        // whether the request succeeds, fails or is cancelled.
        if (isFromMessage) {
            dataService.inviteVideoComment(commentId, commentCommentId, extraMessage, commentMessage)
                    .doOnDispose(this::onReplyDisposed)
                    .compose(composeTransformer())
                    .doFinally(this::onReplyFinished)
                    .subscribe((Consumer<CommentVideoBean>) this::onReplySent, (Consumer<Throwable>) ErrorHandler::handle);

        } else {
            dataService.commentPavilionVideo(commentId, commentCommentId, commentMessage)
                    .doOnDispose(this::onCommentSubmitDisposed)
                    .compose(composeTransformer())
                    .doFinally(this::onCommentSubmitFinished)
                    .subscribe((Consumer<BaseBean>) this::onCommentSent, (Consumer<Throwable>) ErrorHandler::handle);
        }


    }

    private void onReplyDisposed() throws Exception {
        hideLoading();
    }

    private void onReplyFinished() throws Exception {
        hideLoading();
    }

    /**
     * A successful reply reloads the detail, which also reloads comment page 1; the input is
     * cleared and the server message shown in every case.
     */
    private void onReplySent(CommentVideoBean result) throws Exception {
        if (result
                .getStatusCode() == 1) {
            loadVideoInfo();
        }
        etContent.setText("");
        ToastUtils.show(result.getMsg());
    }

    private void onCommentSubmitDisposed() throws Exception {
        hideLoading();
    }

    private void onCommentSubmitFinished() throws Exception {
        hideLoading();
    }

    /**
     * On success only the comments are reloaded from page 1, not the video detail; the input is
     * cleared and the message shown regardless of status.
     */
    private void onCommentSent(BaseBean result) throws Exception {
        if (result.getStatusCode() == 1) {
            page = 1;
            loadComments(page);
        }
        etContent.setText("");
        ToastUtils.show(result.getMsg());
    }

    /**
     * 删除视频评论
     *
     * @param commentId
     */

    public void deleteComment(String commentId) {
        // Shared by both delete paths. A status code of 1 triggers loadVideoInfo, which reloads
        // the detail and the first comment page so the removed comment drops out of the list.
        showLoading();
        dataService.deleteComment(commentId)
                .compose(composeTransformer())
                .doFinally(this::onDeleteCommentFinished)
                .subscribe((Consumer<UploadVideoBean>) this::onDeleteCommentResult, (Consumer<Throwable>) ErrorHandler::handle);
    }

    private void onDeleteCommentFinished() throws Exception {
        hideLoading();
    }

    private void onDeleteCommentResult(UploadVideoBean result) throws Exception {
        if (result
                .getStatusCode() == 1) {
            loadVideoInfo();
        }
        ToastUtils.show(result.getMsg());

    }

    /**
     * Caches the image and title for shareVideo and the favourite state for the favourite button,
     * then fills the header; each call sets the click listeners again, replacing earlier ones.
     */
    public void bindVideoInfo(QGVideoInfoBean data) {
        videoImage = data.getVideoImage();
        videoTitle = data.getTitle();

        isFavourite = data.isHaveCollect();

        ((TextView) headerView.findViewById(R.id.tv_video_title)).setText(data.getTitle());
        ((TextView) headerView.findViewById(R.id.tv_author)).setText(data.getPavilionName());

        // The author avatar loads only when its URL is non-empty; otherwise the view keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(data.getImage())) {
            Glide.with(QGPlayerVideoActivity.this).load(data.getImage()).into((ImageView) headerView.findViewById(R.id.iv_author));
        }

        headerView.findViewById(R.id.tv_brief).setOnClickListener(this::showBriefDialog);
        headerView.findViewById(R.id.iv_download).setOnClickListener(QGPlayerVideoActivity::onDownloadClick);

        // 初始化收藏按钮颜色
        favourIcon = (ImageView) headerView.findViewById(R.id.iv_favour);
        favourIcon.setOnClickListener(this::onFavourClick);
        if (isFavourite) {
            ColorUtils.setTint(favourIcon, ContextCompat.getColor(QGPlayerVideoActivity.this, R.color.colorAccent));
        } else {
            favourIcon.setImageResource(R.mipmap.icon_favour);
        }

        headerView.findViewById(R.id.iv_share).setOnClickListener(this::onShareClick);

    }

    /**
     * Shows the brief layout in a full-width dialog anchored to the bottom of the screen and
     * lifted 10 pixels by lp.y.
     */
    private void showBriefDialog(View view) {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_brief, null);
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = 10;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Download is not offered; the button only shows a toast.
     */
    private static void onDownloadClick(View v) {
        ToastUtils.show("该视频暂不支持下载");
    }

    /**
     * Passes the current favourite state so requestFavour knows whether to add or remove.
     */
    private void onFavourClick(View v) {
        requestFavour(v, isFavourite);
    }

    private void onShareClick(View v) {
        shareVideo();
    }

    @SuppressLint("CheckResult")
    public void requestPayPermission() {
        // RxPermissions emits true only when every requested permission is granted, so denying
        // either one leads to the no-permission toast.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Consumer<Boolean>) this::onPermissionResult);
    }

    private void onPermissionResult(Boolean result) throws Exception {
        if (!result) {
            ToastUtils.show("没有相应权限无法支付");
        } else {
            showPayDialog();
        }

    }

    /**
     * A video with buyState 1 stops here. The dialog instance is reused, but a fresh content view
     * is inflated each time and its check marks are set from the stored payType.
     */
    private void showPayDialog() {
        if (buyState == 1) {
            ToastUtils.show("无需重复购买该视频");
            return;
        }
        if (payDialog == null) {
            payDialog = new Dialog(this, R.style.MyDialog);
        }
        if (payDialog.isShowing()) {
            payDialog.dismiss();
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_dialog, null);

        setPayType(dialogView, payType);

        dialogView.findViewById(R.id.ll_wechat).setOnClickListener(this::onWechatPayClick);
        dialogView.findViewById(R.id.ll_alipay).setOnClickListener(this::onAlipayPayClick);

        payDialog.setContentView(dialogView);
        Window dialogWindow = payDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        payDialog.show();
    }

    /**
     * Each payment option starts its own order request and then closes the dialog.
     */
    private void onWechatPayClick(View view) {
        requestWechatPay();
        payDialog.dismiss();
    }

    private void onAlipayPayClick(View view) {
        requestAlipayPay();
        payDialog.dismiss();
    }

    /**
     * 支付
     */
    @SuppressLint("CheckResult")
    private void requestWechatPay() {
        // Requests a WeChat order for this video. startWechatPay passes the response to the WeChat
        // SDK, and the outcome comes back later through the WXPayEvent handler.
        dataService.orderWechat(videoId)
                .compose(composeTransformer())
                .subscribe((Consumer<WechatBean>) (WechatBean result) -> startWechatPay(result), (Consumer<Throwable>) ErrorHandler::handle);
    }

    /**
     * Copies the server's order fields into the PayReq unchanged and sends it to the WeChat app;
     * nothing here waits for the payment result.
     */
    private void startWechatPay(WechatBean result) throws Exception {
        WechatBean.DataBean data = result.getData();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, data.getAppid());
        final PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.packageValue = data.getPackageValue();
        req.sign = data.getSign();
        req.extData = "app data";
        wxapi.sendReq(req);

    }

    @SuppressLint("CheckResult")
    void requestAlipayPay() {
        // The order response passes through PayResultMapper before it reaches onPaySuccess; an
        // error at any stage goes to ErrorHandler.
        dataService.orderAlipay(videoId)
                .flatMap(new PayResultMapper(this))
                .compose(composeTransformer())
                .subscribe((Consumer<PayBean>) this::onPaySuccess, (Consumer<Throwable>) ErrorHandler::handle);
    }

    /**
     * Reloads the detail after payment and posts a MineInfoBean on the default EventBus for other
     * subscribers.
     */
    private void onPaySuccess(PayBean result) throws Exception {
        loadVideoInfo();
        EventBus.getDefault().post(new MineInfoBean());
        ToastUtils.show(result.getMsg());

    }

    /**
     * Type 0 shows the WeChat check mark; any other value shows the Alipay one. For example, 1
     * hides iv_wechat_s and shows iv_alipay_s.
     */
    void setPayType(View rootView, int type) {
        payType = type;

        rootView.findViewById(R.id.iv_wechat_s).setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        rootView.findViewById(R.id.iv_alipay_s).setVisibility(type == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Sends type 2 when the comment is already liked and 1 when it isn't. The status is captured
     * before the request, so the callback flips from that same value.
     */
    private void toggleCommentZan(PavilionCommentBean data, int position) {
        boolean status = data.isHaveZan();
        int type = status ? 2 : 1;

        dataService.zanPavilionComment(data.getCommentId(), type)
                .compose(composeTransformer())
                .subscribe((Consumer<BaseBean>) result -> onZanToggled(data, status, result), (Consumer<Throwable>) QGPlayerVideoActivity::showErrorToast);
    }

    /**
     * Only a status code of 1 flips the local like flag; the whole list is redrawn and the server
     * message shown in every case.
     */
    private void onZanToggled(PavilionCommentBean data, boolean status, BaseBean result) throws Exception {
        if (result.getStatusCode() == 1) {
            data.setHaveZan(!status);
        }
        data.isHaveZan();
        commentAdapter.notifyDataSetChanged();
        ToastUtils.show(result.getMsg());

    }

    /**
     * Failures of the like request show the throwable's own message instead of going through
     * ErrorHandler.
     */
    private static void showErrorToast(Throwable error) throws Exception {
        ToastUtils.show(error.getMessage());
    }

    /**
     * 设置视频源
     */
    private void applyVideoInfo(QGVideoInfoBean data) {

        authorTjd = data.getTjd();
        buyState = 1;
        videoUrl = data.getVideoUrl();

        // The header is filled before the URL check, so the title and controls appear even when
        // the video has no URL.
        bindVideoInfo(data);

        videoPlayer.setNoUrlVisible(false);

        // An empty URL ends setup with a toast and leaves the player unconfigured.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.show("没有找到该视频,请观看其他视频");
            return;
        }

        if (buyState == 0) {
            videoPlayer.getTvDesc().setVisibility(View.VISIBLE);
            videoPlayer.getTvDesc().setText(R.string.look_limiting);
            if (limitType.equals("6")) {
                videoPlayer.getTvDesc().setText(R.string.look_limiting6);
            }
        } else {
            videoPlayer.getTvDesc().setVisibility(View.INVISIBLE);
        }

        // The player is built only while getCurrentState() returns -1, so reloads after
        // commenting, deleting or paying leave an already configured player untouched.
        if (videoPlayer.getCurrentState() != -1) {
            return;
        }

        // Collapses a doubled path segment; for example, .../videosvideos/a.mp4 becomes
        // .../videos/a.mp4.
        if (videoUrl.contains("videosvideos")) {
            videoUrl = videoUrl.replace("videosvideos", "videos");
        }

        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //设置封面.
        ImageView cover = new ImageView(this);
        // The cover is a local placeholder; the detail's video image is loaded into the player's
        // thumb view by GlideImageLoader after the build.
        cover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        cover.setImageResource(R.mipmap.bg_data);

        GSYVideoOptionBuilder videoOptionBuilder = new GSYVideoOptionBuilder();
        // Auto-rotation and the landscape lock are turned off here, leaving rotation to
        // orientationUtils. The URL is played without caching, and the state and lock callbacks
        // are listener classes that hold this activity.
        videoOptionBuilder.setThumbImageView(cover)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle("太极道")
                .setVideoAllCallBack(new PlayerVideoStateListener(this))
                .setLockClickListener(new PlayerFocusChangeListener(this))
                .build(videoPlayer);

        // bg_data serves as both the placeholder and the error image for the detail's video image.
        GlideImageLoader.load(this, data.getVideoImage(),
                R.mipmap.bg_data, R.mipmap.bg_data, (ImageView) videoPlayer.getThumbImageView());

        // Replaces the player's own full-screen and back handlers with listener classes that hold
        // this activity.
        videoPlayer.getFullscreenButton().setOnClickListener(new PlayerActionClickListener(this));
        videoPlayer.getBackButton().setOnClickListener(new PlayerBackClickListener(this));

    }

    /**
     * 自动切换成全屏
     */
    final void enterFullScreen() {
        // resolveByClick runs only when getIsLand() is not 1, so a call made while it is 1 leaves
        // the orientation alone; the keyboard is hidden before the full-screen window opens.
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }

        hideKeyboard();

        videoPlayer.startWindowFullscreen(this, true, true);
    }

    /**
     * 收藏
     *
     * @param v
     * @param isFavourite
     */
    @SuppressLint("NewApi")
    private void requestFavour(View v, boolean isFavourite) {
        // Type 2 removes and type 1 adds, chosen from the state passed in; a current favourite,
        // for example, sends 2.
        int type = isFavourite ? 2 : 1;
        showLoading();
        dataService.collectPavilionVideo(videoId, type)
                .compose(composeTransformer())
                .doFinally(this::onFavourFinished)
                .subscribe((Consumer<BaseBean>) (BaseBean result) -> onFavourResult(v, result), (Consumer<Throwable>) QGPlayerVideoActivity::showThrowableMessage);
    }

    private void onFavourFinished() throws Exception {
        hideLoading();
    }

    /**
     * The message is shown for any status. Only status 1 changes the tint and flips isFavourite,
     * so the tint always matches the state being entered: accent when becoming a favourite,
     * text_normal when leaving it.
     */
    private void onFavourResult(View v, BaseBean result) throws Exception {
        ToastUtils.show(result.getMsg());
        if (result.getStatusCode() != 1) {
            return;
        }
        if (!isFavourite) {
            ColorUtils.setTint((ImageView) v, ContextCompat.getColor(this, R.color.colorAccent));
        } else {
            ColorUtils.setTint((ImageView) v, ContextCompat.getColor(this, R.color.text_normal));
        }
        isFavourite = !isFavourite;
    }

    private static void showThrowableMessage(Throwable error) throws Exception {
        ToastUtils.show(error.getMessage());
    }

    /**
     * 分享
     */
    private void shareVideo() {
        // Shares a link built from the API base URL and videoId, with the title and image cached
        // by bindVideoInfo; both are null until the detail has loaded.
        ShareUtils.shareLink(this, ApiConstants.baseUrl + "/video/share_video?videoId=" + videoId, videoTitle, videoImage);
    }

    /**
     * Uses the decor view's window token, so the keyboard hides whichever view holds focus.
     */
    void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Focus is requested first so the soft input toggled next goes to this view; the toggle runs
     * only when the input method manager reports itself active.
     */
    void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager.isActive()) {
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // 购买成功的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {
        // Code 0 reloads the detail so the purchase takes effect; other codes are ignored.
        if (event.getCode() == 0) {
            loadVideoInfo();
        }
    }


    /**
     * Set in onPause and cleared in onResume; onConfigurationChanged skips the player while it is
     * true.
     */
    private boolean paused;

    @Override
    protected void onPause() {
        videoPlayer.onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        videoPlayer.onVideoResume();
        super.onResume();
        paused = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Restores orientation through orientationUtils first, then lets GSYVideoManager leave window
     * full screen; the activity closes only when that call returns false.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The player is released only when playerStarted is true, and orientationUtils drops its
     * rotation listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerStarted) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Forwards rotation to the player only after playback has started and while the activity is
     * not paused.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (playerStarted && !paused) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }
}
