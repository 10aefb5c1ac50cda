/*
 * Shows one friend-circle post and lets the user like it, comment on it or reply to its comments,
 * delete their own post or deletable comments, and invite a coach. onCreate reads the topic id and
 * reply settings from the intent extras. loadMessage then fetches the post through TopicApi, and
 * onMessageLoaded hands the result to bindMessage, which fills every view and attaches every click
 * listener. The reply target is kept as a tag on etContent. It is set by onReplyClick or
 * setReplyTarget, and sendComment reads it back through getReplyComment. Successful comments,
 * replies and deletions reload the whole post, while like toggles only patch the local list.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.NineGridAdapter;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.common.ErrorHandler;
import com.obrivex.www.taiji.data.event.FriendCircleEvent;
import com.obrivex.www.taiji.data.event.MonmentCommentDelete;
import com.obrivex.www.taiji.data.model.CircleComment;
import com.obrivex.www.taiji.data.model.MessageOneBean;
import com.obrivex.www.taiji.data.model.TopicZanPoList;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.TopicApi;
import com.obrivex.www.taiji.presenter.base.ConfirmDialog;
import com.obrivex.www.taiji.presenter.core.BaseActivity;
import com.obrivex.www.taiji.presenter.core.ClickableDialogFragment;
import com.obrivex.www.taiji.ui.activity.CoachCategroyListActivity;
import com.obrivex.www.taiji.view.viewHelper.IComment;
import com.obrivex.www.taiji.weidget.CommentContentsLayout;
import com.obrivex.www.taiji.weidget.CommentWidget;
import com.obrivex.www.taiji.weidget.PraiseWidget;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import razerdp.github.com.widget.PhotoContents;

public class FriendMessageActivity extends BaseActivity {


    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_invite_coach)
    TextView tvInviteCoach;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.lay_share)
    RelativeLayout layShare;
    @BindView(R.id.praisewidet)
    PraiseWidget praisewidet;
    @BindView(R.id.tv_delete_moment)
    TextView tvDeleteMoment;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.item_text_field)
    TextView itemTextField;
    @BindView(R.id.et_content1)
    EditText etContent1;
    @BindView(R.id.bt_send1)
    Button btSend1;
    @BindView(R.id.comment_bar1)
    LinearLayout commentBar1;
    @BindView(R.id.menu_img)
    ImageView menuImg;
    @BindView(R.id.menu_button)
    FrameLayout menuButton;
    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;
    @BindView(R.id.comment_lay)
    LinearLayout commentLay;
    @BindView(R.id.lay_moment)
    RelativeLayout layMoment;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_video)
    ImageView ivVideo;


    /**
     * Assigned in loadMessage, and every later network call uses it. This works because the
     * listeners that trigger those calls are only attached in bindMessage, which runs after a load
     * has succeeded.
     */
    private TopicApi momentApi;
    /**
     * The post most recently bound. sendComment targets it when no comment has been tagged on
     * etContent.
     */
    private MessageOneBean messageBean;
    /**
     * Cached id of the current user; 0 means it has not been read yet. bindMessage fills it from
     * ContextPreferences key "tjd", falling back to 1L.
     */
    private long currentTjd;

    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.image_scale)
    ImageView imageScale;
    @BindView(R.id.circle_image_container)
    PhotoContents circleImageContainer;
    @BindView(R.id.comment_praise_layout)
    LinearLayout commentPraiseLayout;
    @BindView(R.id.comment_layout)
    CommentContentsLayout commentLayout;
    @BindView(R.id.comment_bar)
    LinearLayout commentBar;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;


    /**
     * Taken from the "msg2" extra. It is only sent to the server in replyMode, as the extra id
     * argument of inviteCommentTopic.
     */
    String replyId;
    /**
     * Taken from the "msg1" extra, defaulting to false. It decides whether sendComment calls
     * inviteCommentTopic or commentTopic.
     */
    private boolean replyMode;
    /**
     * Created lazily and shared by post deletion and comment deletion. Its click listener is
     * replaced each time it is shown, so the action wired last is the one that runs.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Topic id from the "message" extra, used as the key for getTopic on every load.
     */
    private String message;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_message);
        ButterKnife.bind(this);
        message = getIntent().getStringExtra("message");
        replyId = getIntent().getStringExtra("msg2");
        replyMode = getIntent().getBooleanExtra("msg1", false);

        commentLay.setVisibility(View.VISIBLE);



        // Tapping the content area empties the input and hides the keyboard.
        llContent.setOnClickListener(view -> onContentClick(view));
        setupToolbar();

        // Views are filled asynchronously once the fetch returns.
        loadMessage();
    }

    private void onContentClick(View view){
        clearInput();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 设置头部栏
     */
    private void setupToolbar() {
        // Shown at first; bindMessage later hides it unless the post belongs to the current user.
        tvInviteCoach.setVisibility(View.VISIBLE);
        toolbar.setTitle("消息");

        //返回
        toolbar.setNavigationOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view){
        finish(); }

    /**
     * Parameter order maps to extras as follows: topicId is "message", replyMode is "msg1", and
     * replyId is "msg2".
     */
    public static void start(Context context, String topicId,boolean replyMode,String replyId) {
        // When replyMode is false, replyId is stored but never used by sendComment.
        Intent intent = new Intent(context, FriendMessageActivity.class);
        intent.putExtra("message", topicId);
        intent.putExtra("msg1", replyMode);
        intent.putExtra("msg2", replyId);
        context.startActivity(intent);
    }

    /**
     * Also called after every successful comment, reply or comment deletion, so the whole post is
     * re-fetched and rebound. Load errors go to ErrorHandler and leave the current views
     * unchanged.
     */
    private void loadMessage() {
        momentApi = ApiClient.getInstance().getTopicApi(this);
        momentApi.getTopic(message)
                .compose(composeTransformer())
                .subscribe((BaseBean data) -> {
                    onMessageLoaded(data);
                }, (data) -> {
                    ErrorHandler.handle(data);

                });
    }

    private void onMessageLoaded(BaseBean model) throws Exception {
        // Null data means the server sent no post. Its message is shown as a toast and the
        // previously bound state stays.
        if (model.getData() != null) {
            // The payload of getTopic is cast directly to MessageOneBean.
            bindMessage((MessageOneBean) model.getData());
        } else {
            ToastUtils.showToast((model.getMsg()));
        }

    }

    /**
     * Rebinds every view and attaches every listener on each load. setOnClickListener replaces
     * earlier listeners, so reloading does not stack handlers.
     */
    public void bindMessage(MessageOneBean momentInfoBen) {

        this.messageBean = momentInfoBen;

        menuButton.setVisibility(View.VISIBLE);

        // Three media cases. A non-empty url shows the share layout with the content text.
        // Otherwise an empty videoUrl shows the image grid, and a non-empty videoUrl shows a video
        // thumbnail.
        if (TextUtils.isEmpty(momentInfoBen.getUrl())) {

            layShare.setVisibility(View.GONE);
            if (TextUtils.isEmpty(momentInfoBen.getVideoUrl())) {

                llVideo.setVisibility(View.GONE);
                circleImageContainer.setVisibility(View.VISIBLE);
                NineGridAdapter imageGridAdapter = new NineGridAdapter(this, momentInfoBen.getImageUrl(), circleImageContainer, 0.0f);
                circleImageContainer.setAdapter(imageGridAdapter);
            }else {
                llVideo.setVisibility(View.VISIBLE);

                // Shows the placeholder image while the video thumbnail loads and crops it to fill
                // the view.
                com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.bg_data).centerCrop();
                Glide.with(this)
                        .load(momentInfoBen.getVideoUrl())
                        .apply(requestOptions)
                        .into(ivVideo);

                circleImageContainer.setVisibility(View.GONE);

                // Tapping the thumbnail plays the video URL through Navigator.
                llVideo.setOnClickListener(view -> onVideoClick(momentInfoBen, view));
            }
        } else {
            layShare.setVisibility(View.VISIBLE);
            llVideo.setVisibility(View.GONE);
            circleImageContainer.setVisibility(View.GONE);
            tvContent.setText(momentInfoBen.getContent());

        }

        //头像
        Glide.with(this)
                .load(momentInfoBen.getHeadImage())
                .into(avatar);
        //有备注时显示备注,否则显示昵称
        nick.setText((StringUtils.isNotEmpty(momentInfoBen.getNote()) ? momentInfoBen.getNote() : momentInfoBen.getNickName()));
        itemTextField.setText(momentInfoBen.getContent());

        // The post's tjd is compared as a string with the current user's numeric tjd. For example,
        // user tjd 42 becomes "42", which matches a post tjd of "42" and makes both the delete and
        // invite controls visible.
        tvDeleteMoment.setVisibility(momentInfoBen.getTjd().equals("" + BaseApp.getInstance().getCurrentUser().getTjd()) ? View.VISIBLE : View.GONE);
        tvInviteCoach.setVisibility(momentInfoBen.getTjd().equals("" + BaseApp.getInstance().getCurrentUser().getTjd()) ? View.VISIBLE : View.GONE);
        // The click handler checks ownership again, this time through UserManager rather than
        // BaseApp.
        tvInviteCoach.setOnClickListener(view -> onInviteCoachClick(momentInfoBen, view));


        //.getTopicZanPoList 点赞列表

        List<TopicZanPoList> topicZanPoLists = momentInfoBen.getTopicZanPoList();

        // Read once per activity instance; later binds reuse the cached value.
        if (currentTjd == 0) {
            currentTjd = (Long) ContextPreferences.get(this, "tjd", 1l);
        }

        if (topicZanPoLists != null) {
            int index = 0;
            while (index < topicZanPoLists.size()) {
                if (topicZanPoLists.get(index).getTjd().equals("" + currentTjd)) {
                    break;
                }
                index++;
            }
            // Tapping a liker opens that user's profile page.
            praisewidet.setDatas(topicZanPoLists);
            //点击点赞图标
            praisewidet.setPraiseItenClickListener((view, bean) -> onPraiseItemClick(view, bean));
        }

        // Stores the bound post on the menu button under the momentinfo_data_tag_id key.
        menuButton.setTag(R.id.momentinfo_data_tag_id, momentInfoBen);
        // The more button opens the like/comment popup aimed at the post itself.
        menuButton.setOnClickListener(view -> onCommentClick(momentInfoBen, view));

        commentLayout.setMode(0);

        // The boolean returned by addComments decides whether the comment list is shown.
        boolean isComment = commentLayout.addComments(momentInfoBen.getTopicCommentPoList());
        boolean isPraise = (topicZanPoLists != null && topicZanPoLists.size() > 0) ? true : false;
        praisewidet.setVisibility(isPraise ? View.VISIBLE : View.GONE);
        commentLayout.setVisibility(isComment ? View.VISIBLE : View.GONE);
        // The shared comment-and-praise container is hidden only when there are neither likes nor
        // comments.
        commentPraiseLayout.setVisibility((!isComment && !isPraise) ? View.GONE : View.VISIBLE);

        //创建时间以秒为单位,补成毫秒
        String time = DateUtils.formatTime(this, Long.parseLong(momentInfoBen.getCreateTime() + "000"));
        createTime.setText(time);

        tvDeleteMoment.setOnClickListener(view -> onDeleteMomentClick(momentInfoBen, view));

        // Tapping a name inside a comment opens a profile, and tapping the comment itself either
        // deletes it or replies to it.
        commentLayout.setOnCommentWidgetItemClickListener((view, data, text) -> onCommentWidgetClick(view, data, text));
        commentLayout.setOnCommentItemClickListener(view -> onCommentItemClick(view));
        btSend.setOnClickListener(view -> onSendClick(view));
    }

    private void onVideoClick(MessageOneBean momentInfoBen, View view) {
        Navigator.playVideo(FriendMessageActivity.this, momentInfoBen.getVideoUrl());
    }

    /**
     * Passes the topic id, an empty string and the publisher tjd to the coach list, but only when
     * the publisher is the current user.
     */
    private void onInviteCoachClick(MessageOneBean momentInfoBen, View view) {
        //只有发布人才可以邀请教练
        if (momentInfoBen.getTjd().equals(UserManager.getCurrentTjd() + "")) {

            CoachCategroyListActivity.start(FriendMessageActivity.this, momentInfoBen.getTopicId(), "", momentInfoBen.getTjd());

        } else {
            ToastUtils.showToast("只有发布人才可以邀请教练评论哦");
        }
    }


    /**
     * 点赞item
     */
    private void onPraiseItemClick(View view, TopicZanPoList topicZanPoList) {

        // Opens the liker's profile page, passing null as the first argument.
        AddFriendActivity.start(null, this, topicZanPoList.getTjd());
    }

    /**
     * 点击更多
     */

    private void onCommentClick(MessageOneBean momentInfoBen, View view) {
        if (momentInfoBen == null) {
            return;
        }
        // The popup's comment target is built from the post, with parentId set to the topic id.
        // onReplyClick then marks it as a top-level comment.
        CircleComment commemt =  new CircleComment();
        commemt.setTjd(momentInfoBen.getTjd());
        commemt.setTopicId(momentInfoBen.getTopicId());
        commemt.setParentId(momentInfoBen.getTopicId());
        showCommentPopup(view, momentInfoBen, commemt);
    }

    /**
     * 点击删除按钮
     */
    private void onDeleteMomentClick(MessageOneBean momentInfoBen, View view) {
        // The dialog is reused, so any copy still visible is dismissed before it is configured and
        // shown again.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog();
        }
        if (confirmDialog.getDialog() != null && confirmDialog.getDialog().isShowing()) {
            confirmDialog.getDialog().dismiss();
        }
        confirmDialog.setMessage("删除说说后无法恢复，确定删除吗？");
        confirmDialog.setTitle("提示");
        confirmDialog.setClickListener((dialog, button) -> onDeleteMomentConfirm(momentInfoBen,dialog, button));
        confirmDialog.show(getSupportFragmentManager());
    }

    /**
     * 点击对话框
     */
    private void onDeleteMomentConfirm(MessageOneBean momentInfoBen,ClickableDialogFragment dialog, View view) {
        // Only the confirm button deletes the post; any other button just closes the dialog.
        if (view.getId() == R.id.bt_confirm) {
            deleteMoment(momentInfoBen.getTopicId());
        }
        confirmDialog.dismiss();

    }

    /**
     * 点击评论里的名字
     */
    private void onCommentWidgetClick(View view, IComment data, CharSequence text) {

        // Items that are not CircleComment are ignored.
        CircleComment commentData = data instanceof CircleComment ? ((CircleComment) data) : null;

        if (commentData == null) {

            return;
        }
        // When the tapped text equals the comment's replyer name, the passive tjd's profile opens.
        // When the name is empty or differs, the comment author's tjd is used instead.
        if (TextUtils.isEmpty(commentData.getReplyerName()) || !TextUtils.equals(commentData.getReplyerName(), text)) {

            AddFriendActivity.start(null, this, commentData.getTjd());

        } else {

            AddFriendActivity.start(null, this, commentData.getPassiveTjd());
        }

    }

    /**
     * 点击评论
     */
    private void onCommentItemClick(CommentWidget view) {
        IComment data = view.getData();
        CircleComment commentData = (data instanceof CircleComment) ? (CircleComment) data : null;
        if (commentData == null) {
            return;
        }
        // Comments the user may delete ask for confirmation; all others become the reply target
        // for the input box.
        if (commentData.canDelete()) {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog();
            }
            if (confirmDialog.getDialog() != null && confirmDialog.getDialog().isShowing()) {
                confirmDialog.getDialog().dismiss();
            }
            confirmDialog.setMessage("删除说说后无法恢复，确定删除吗？");
            confirmDialog.setTitle("提示");
            confirmDialog.setClickListener((dialog, button) -> onDeleteCommentConfirm(commentData,dialog, button));
            confirmDialog.show(getSupportFragmentManager());

        } else {

            setReplyTarget(commentData);
        }


    }

    /**
     * 删除评论 对话框
     */
    private void onDeleteCommentConfirm(CircleComment commentData,ClickableDialogFragment dialog, View view) {
        if (view.getId() == R.id.bt_confirm) {
            // Wraps the topic id and comment id for deleteComment.
            deleteComment(new MonmentCommentDelete(commentData.getTopicId(), commentData.getCommentId()));
        }
        confirmDialog.dismiss();

    }

    /**
     * 点击发送
     */
    private void onSendClick(View view) {

        // sendComment reads the input synchronously before clearInput empties it. Swapping the two
        // calls would make every send show the empty-input toast.
        sendComment(getReplyComment());
        clearInput();
    }

    public String getInputText() {
        // Returns null for empty text, which sendComment treats as no content.
        return StringUtils.isNotEmpty(etContent.getText().toString()) ? etContent.getText().toString() : null;
    }

    public CircleComment getReplyComment() {
        // Null until the user picks a reply target through the popup or by tapping a comment.
        // Without a target, sendComment comments on messageBean.
        return (CircleComment) etContent.getTag(R.id.commemt);
    }

    /**
     * 展示点击好友圈之后的赞和评论
     */

    public void showCommentPopup(View anchorView, MessageOneBean momentInfoBen, CircleComment commemt) {
        // The ColorDrawable background together with outside-touchable lets a tap outside the
        // popup dismiss it.
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_comment, null, false);
        popupWindow.setContentView(contentView);
        View itemLike = contentView.findViewById(R.id.item_like);
        View itemComment = contentView.findViewById(R.id.item_comment);


        TextView tvLike = (TextView) contentView.findViewById(R.id.tv_like);
        // The label follows the current like state, offering to cancel when already liked.
        tvLike.setText((momentInfoBen.isHaveZan() ? "取消" : "赞 "));
        itemLike.setOnClickListener(v -> onLikeClick(momentInfoBen, popupWindow, v)); //点击popwindow上面的赞
        itemComment.setOnClickListener(v -> onReplyClick(commemt, popupWindow, v)); //点击popwindow上面的评论

        // Shifts the popup 125dp to the left and up by the anchor's height, so it sits beside the
        // more button instead of below it.
        popupWindow.showAsDropDown(anchorView, -DensityUtil.dp2px(this, 125), -anchorView.getMeasuredHeight());
    }


    private void onLikeClick(MessageOneBean momentInfoBen, PopupWindow popupWindow, View itemLike) {
        toggleLike(momentInfoBen);
        popupWindow.dismiss();
    }

    private void onReplyClick(CircleComment commemt, PopupWindow popupWindow, View itemComment) {
        // Marking the target as a comment makes sendComment send the topic id as the reply id.
        commemt.setComment(true);
        etContent.setTag(R.id.commemt, commemt);
        etContent.getText().clear();
        etContent.requestFocus();
        KeyboardUtils.showSoftInput(etContent);
        popupWindow.dismiss();
    }
    /**
     * Called on content taps, after sending and in onDestroy. The keyboard is hidden 90 ms later
     * through a runnable posted to etContent.
     */
    public void clearInput() {
        etContent.getText().clear();
        etContent.postDelayed(() -> {
            hideKeyboard();
        }, 90);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(etContent, FriendMessageActivity.this);
    }



    /**
     * 发送评论
     *
     * @param circleComment
     */
    private void sendComment(CircleComment circleComment) {

        // Four outcomes, from replyMode crossed with the target. A tagged comment is used first,
        // then the bound post, and a toast is shown if the input is empty.
        if (replyMode) {
            if (!TextUtils.isEmpty(getInputText()) && circleComment != null) {
                // This local replyId hides the field, so the field is passed below as
                // FriendMessageActivity.this.replyId. A comment with isComment false, set by
                // setReplyTarget, sends its commentId here.
                String replyId = circleComment.isComment() ? circleComment.getTopicId() : circleComment.getCommentId();
                momentApi.inviteCommentTopic(circleComment.getTopicId(), circleComment.getTjd(), replyId, FriendMessageActivity.this.replyId, getInputText())
                        .compose(composeTransformer())
                        .subscribe((BaseBean data) -> {
                            onCommentReplied(data);
                        }, (data) -> {
                            ErrorHandler.handle(data);
                        });
            } else if (!TextUtils.isEmpty(getInputText()) && messageBean != null) {
                // With no tagged target, the post itself is the target, and its topic id doubles
                // as the reply id.
                momentApi.inviteCommentTopic(messageBean.getTopicId(), messageBean.getTjd(), messageBean.getTopicId(), replyId, getInputText())
                        .compose(composeTransformer())
                        .subscribe((BaseBean data) -> {
                            onMessageReplied(data);
                        }, (data) -> {
                            ErrorHandler.handle(data);
                        });
            } else {
                ToastUtils.showToast(("请输入内容"));
            }
        } else {
            if (!TextUtils.isEmpty(getInputText()) && circleComment != null) {
                String replyId = circleComment.isComment() ? circleComment.getTopicId() : circleComment.getCommentId();
                momentApi.commentTopic(circleComment.getTopicId(), circleComment.getTjd(), replyId, getInputText())
                        .compose(composeTransformer())
                        .subscribe((BaseBean data) -> {
                            onCommentPosted(data);
                        }, (data) -> {
                            ErrorHandler.handle(data);
                        });
            } else if (!TextUtils.isEmpty(getInputText()) && messageBean != null) {
                momentApi.commentTopic(messageBean.getTopicId(), messageBean.getTjd(), messageBean.getTopicId(), getInputText())
                        .compose(composeTransformer())
                        .subscribe((BaseBean data) -> {
                            onMessagePosted(data);
                        }, (data) -> {
                            ErrorHandler.handle(data);
                        });
            } else {
                ToastUtils.showToast(("请输入内容"));
            }
        }


    }

    /**
     * Status 1 means success and triggers a full reload; the server message is toasted in either
     * case.
     */
    private void onCommentReplied(BaseBean model) throws Exception {
        if (model.getStatusCode() == 1) {
            loadMessage();
        }
        ToastUtils.showToast(model.getMsg());
    }

    private void onMessageReplied(BaseBean model) throws Exception {
        if (model.getStatusCode() == 1) {
            loadMessage();
        }
        ToastUtils.showToast(model.getMsg());
    }

    private void onCommentPosted(BaseBean model) throws Exception {
        if (model.getStatusCode() == 1) {
            loadMessage();
        }
        ToastUtils.showToast(model.getMsg());
    }

    private void onMessagePosted(BaseBean model) throws Exception {
        if (model.getStatusCode() == 1) {
            loadMessage();
        }
        ToastUtils.showToast(model.getMsg());
    }



    /**
     * 点赞切换
     */
    private void toggleLike(MessageOneBean momentInfoBen) {
        // Sends "NO" when the user has already liked the post and "YES" otherwise. Network errors
        // are silently dropped by ignoreError.
        momentApi.zanTopic(momentInfoBen.getTopicId(), (momentInfoBen.isHaveZan() ? "NO" : "YES"))
                .compose(composeTransformer())
                .subscribe((BaseBean data) -> {
                    onLikeToggled(momentInfoBen, data);
                }, (data) -> {
                    ignoreError(data);
                });
    }

    private void onLikeToggled(MessageOneBean momentInfoBen, BaseBean model) throws Exception {
        if (model.getStatusCode() == 1) {
            // isHaveZan still holds the value from before the toggle, because updateLikeState
            // flips it only afterwards. So true here means the user just unliked.
            if (momentInfoBen.isHaveZan()) {
                ToastUtils.showToast((("取消点赞成功")));
                updateLikeState(false, momentInfoBen);
            } else {
                ToastUtils.showToast(("点赞成功"));
                updateLikeState(true, momentInfoBen);
            }
        }
    }

    //更新本地点赞列表
    private void updateLikeState(boolean newState, MessageOneBean bean) {
        // Patches the local like list and widget instead of reloading the post.
        bean.setHaveZan(newState);
        List<TopicZanPoList> zanList = bean.getTopicZanPoList();
        if (zanList == null) {
            // A post with no like list gets a fresh empty list for display.
            zanList = new ArrayList<>();
        }
        User user = BaseApp.getInstance().getCurrentUser();
        String nickName = user.getNickName();
        String currentTjd = user.getTjd() + "";

        if (newState) {
            TopicZanPoList zan = new TopicZanPoList();
            // The new like entry reuses the post's create time and has an empty note.
            zan.setCreateTime(bean.getCreateTime());
            zan.setNote("");
            zan.setNickName(nickName);
            zan.setTjd(currentTjd);
            zanList.add(zan);
        } else {
            // Removing through the iterator avoids ConcurrentModificationException, and every
            // entry matching the current user's tjd is dropped.
            for (Iterator<TopicZanPoList> it = zanList.iterator(); it.hasNext();) {
                TopicZanPoList zan = it.next();
                if (zan.getTjd().equals(currentTjd + "")) {
                    it.remove();
                }
            }
        }
        praisewidet.setDatas(zanList);
        boolean isPraise = !zanList.isEmpty();
        praisewidet.setVisibility(isPraise ? View.VISIBLE : View.GONE);
        // The shared container stays visible while likes remain or the comment list is shown.
        commentPraiseLayout.setVisibility((isPraise || commentLayout.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
    }

    /**
     * Swallows like-toggle errors, so a failed request changes nothing on screen.
     */
    private static void ignoreError(Throwable ex) throws Exception {

    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard before the activity goes away.
        clearInput();

        super.onDestroy();
    }



    /**
     * @param monmentCommentDelete
     * @description 删除我可以删除的评论
     */
    private void deleteComment(MonmentCommentDelete monmentCommentDelete) {
        // On success, onCommentDeleted reloads the post, and errors go to ErrorHandler.
        momentApi.deleteComment(monmentCommentDelete.getTopicId(), monmentCommentDelete.getCommentId())
                .compose(composeTransformer())
                .subscribe((BaseBean data) -> {
                    onCommentDeleted(data);
                }, (data) -> {
                    ErrorHandler.handle(data);
                });


    }

    private void onCommentDeleted(BaseBean model) throws Exception {
        // Non-success statuses get no toast and no reload.
        if (model.getStatusCode() == 1) {
            ToastUtils.showToast((model.getMsg()));
            loadMessage();
        }
    }

    private void setReplyTarget(CircleComment commentData) {
        // Marking the target as not a comment makes sendComment send its commentId as the reply
        // id. The hint then shows whose comment is being answered.
        commentData.setComment(false);
        etContent.setTag(R.id.commemt, commentData);
        etContent.getText().clear();
        etContent.setHint("回复：" + commentData.getCommentCreatorName());
        etContent.requestFocus();
        KeyboardUtils.showSoftInput(etContent);
    }


    /*删除对应id的好友圈,成功后通知其他页面*/
    private void deleteMoment(String topicId) {
        // Errors go to ErrorHandler, and the screen stays open.
        momentApi.deleteTopic(topicId)
                .compose(composeTransformer())
                .subscribe((BaseBean data) -> {
                    onMomentDeleted(data);
                }, (data) -> {
                    ErrorHandler.handle(data);
                });
    }

    private void onMomentDeleted(BaseBean model) throws Exception {
        // The server message is shown whatever the status.
        ToastUtils.showToast(model.getMsg());
        if (model.getStatusCode() == 1) {
            // Posts a type-1 FriendCircleEvent on the default EventBus so other screens can drop
            // the post, then closes this screen.
            FriendCircleEvent friendCircleEvent = new FriendCircleEvent();
            friendCircleEvent.setType(1);
            org.greenrobot.eventbus.EventBus.getDefault().post(friendCircleEvent);

            finish();
        }
    }

}
