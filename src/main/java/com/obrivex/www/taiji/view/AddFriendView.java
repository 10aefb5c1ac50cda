/*
 * Shows another user's profile with actions to add them, send a message, edit a remark, open their
 * friend circle and toggle a blacklist entry. A caller sets targetId, then passes a search result
 * or a User. showUser fills the views, stores the user, asks RongIM for the blacklist status of
 * targetId and arms the toolbar toggle. The add button emits events only once a user is stored.
 * blacklistAction decides both the dialog text and whether confirming adds or removes targetId.
 */
package com.obrivex.www.taiji.view;

import android.content.DialogInterface;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.TopicImageAdapter;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.GlideImageLoader;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.event.OnClickEvent;
import com.obrivex.www.taiji.data.model.SearchFriendOrGroup;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.presenter.activity.PhotoActivity;
import com.obrivex.www.taiji.presenter.activity.SettingRemarkActivity;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

import java.sql.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddFriendView extends BaseFragment{

    @BindView(R.id.toolbar)
    SmartToolbar toolbar;

    @BindView(R.id.image_head)
    ImageView imageHead;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.tv_home)
    TextView tvHome;

    @BindView(R.id.lay_remark)
    RelativeLayout layRemark;

    @BindView(R.id.bt_add)
    Button btAdd;

    @BindView(R.id.tv_signature)
    TextView tvSignature;

    @BindView(R.id.bt_send_message)
    Button btSendMessage;

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;

    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;

    @BindView(R.id.lay_my_info)
    RelativeLayout layMyInfo;

    @BindView(R.id.rv_friend_circle)
    RecyclerView rvFriendCircle;


    @BindView(R.id.fl_friend_circle)
    FrameLayout flFriendCircle;

    @BindView(R.id.ll_friend_circle)
    LinearLayout llFriendCircle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_id)
    TextView tvId;
    private String targetId;
    /**
     * It starts at 1, so until something changes it the toggle offers adding.
     */
    public int blacklistAction = 1;  //0:在黑名单在， 1：不在黑名单中

    /**
     * Non-null only after showUser receives a user; the add button's filter reads it.
     */
    User user;
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friend_1;
    }

    @Override
    public void setupView(LayoutInflater inflater, com.trello.rxlifecycle2.LifecycleProvider provider) {
        super.setupView(inflater, provider);
        // Posting defers the listener, the base-view setup and the title until the toolbar is
        // attached and the current UI message has finished. The back icon is set right away.
        toolbar.post(() -> initToolbar());
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        // Add-button taps are forwarded only once a user has been shown
        RxView.clicks(btAdd).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter((Predicate<Object>) event -> isUserLoaded(event))
                .compose(bindToLifecycle())
                .subscribe((Consumer<Object>) event -> postClickEvent(event));
        bindClick(btSendMessage);

        layRemark.setOnClickListener(clicked -> onRemarkClick(clicked));
        llFriendCircle.setOnClickListener(clicked -> onCircleClick(clicked));
    }

    private void initToolbar(){
        toolbar.setNavigationOnClickListener(clicked -> onBackClick(clicked));
        initBaseView();
        toolbar.setTitle("详细资料");
    }

    private void onBackClick(View clicked) {
        getHostActivity().onBackPressed();
    }

    /**
     * This is the add-button stream's filter, so taps are dropped while no user is stored. The
     * stream also keeps only the first tap in each 500 ms window, so two taps 200 ms apart post
     * one event. The stream ends with the fragment's lifecycle.
     */
    private boolean isUserLoaded(Object event) throws Exception {
        return user != null;
    }

    /**
     * Publishes the tap on the default EventBus, carrying this view and the button, so the add
     * itself is done by whichever subscriber handles OnClickEvent.
     */
    private void postClickEvent(Object event) throws Exception {
        EventBus.getDefault().post(new OnClickEvent(this, btAdd));
    }

    private void onRemarkClick(View clicked) {
        // Passes targetId as set by setTargetId; if it was never set, null is passed.
        SettingRemarkActivity.start(getHostActivity(), targetId);
    }

    private void onCircleClick(View clicked) {
        Navigator.openFriendCircle(getHostActivity(), targetId);
    }

    public void hideAddButton() {
        btAdd.setVisibility(View.GONE);
    }

    @Override
    public View getToolbar() {
        return toolbar;
    }

    public void showSearchResult(SearchFriendOrGroup searchFriendOrGroup) {
        // The user is shown first. A null user leaves the profile views untouched, but the image
        // list below is still rebuilt.
        User user = searchFriendOrGroup.getUserInfoPo();
        showUser(user);
        List<String> urls = searchFriendOrGroup.getTopicImg();
        // A fresh adapter and a horizontal layout manager are installed on every call. Images from
        // an earlier result therefore disappear even when this result has none.
        TopicImageAdapter topicImageAdapter = new TopicImageAdapter(null);
        rvFriendCircle.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayout.HORIZONTAL, false));
        rvFriendCircle.setAdapter(topicImageAdapter);
        if (urls != null && urls.size() > 0){
            topicImageAdapter.replaceData(urls);
        }
    }

    public void showUser(User user) {
        if (user == null){
            return;
        }
        this.user = user;
        GlideImageLoader.getInstance().loadRounded(getHostActivity(),user.getHeadImage(),imageHead, 8);
        // Empty sex gives blank text, "M" gives the first label, and any other value gives the
        // second.
        tvSex.setText(TextUtils.isEmpty(user.getSex()) ? "" : TextUtils.equals(user.getSex(),"M") ? "男" : "女");
        tvHome.setText(user.getHome() == null ? "":user.getHome());
        // A missing birthday shows the fixed zero-years text. Otherwise the timestamp is copied
        // into a java.sql.Date and passed to DateUtils.getAge.
        tvAge.setText(user.getBirthday() == null ? "0岁" : "" + DateUtils.getAge(new Date(user.getBirthday().getTime())));
        tvNickname.setText(user.getNickName() == null ? "" : user.getNickName());
        tvSignature.setText(TextUtils.isEmpty(user.getSignature()) ? "" : user.getSignature());
        tvId.setText("ID: "+user.getTjd());
        imageHead.setOnClickListener(clicked -> onHeadClick(user,clicked));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(getHostActivity().getResources().getColor(R.color.textBlack));

        // The status request uses targetId, not the shown user's own id, so setTargetId must come
        // before this call. The reply goes to BlacklistStatusCallback, which holds this view.
        RongIM.getInstance().getBlacklistStatus(targetId, new BlacklistStatusCallback(this));
        tvTitleRight.setOnClickListener(clicked -> onBlacklistClick(clicked));

    }

    private void onBlacklistClick(View clicked) {
        // Only the value 1 selects the add prompt; 0 or any other value selects the removal
        // prompt.
        String stateStr = blacklistAction == 1? "是否加入黑名单" : "取消该黑名单" ;
        new AlertDialog.Builder(getHostActivity())
                .setTitle("提示")
                .setMessage(stateStr)
                .setPositiveButton("确定", (dialog, which) -> onBlacklistConfirm(dialog, which))
                .setNegativeButton("取消", (dialog, which) -> onBlacklistCancel(dialog, which))
                .show();
    }

    private void onHeadClick(User user,View clicked) {
        PhotoActivity.open(getHostActivity(),user.getHeadImage());

    }

    private void onBlacklistConfirm(DialogInterface dialog, int which) {
        // Matches the prompt: 1 adds targetId to the blacklist and anything else removes it. The
        // result arrives in the passed callback, which holds this view.
        if(blacklistAction == 1) {
            RongIMClient.getInstance().addToBlacklist(targetId, new RemoveBlacklistCallback(this));

        } else {
            RongIMClient.getInstance().removeFromBlacklist(targetId, new AddBlacklistCallback(this));
        }
    }


    /**
     * Cancel does nothing beyond the dialog's own dismissal.
     */
    private static void onBlacklistCancel(DialogInterface dialog, int which) {
    }

    /**
     * Must be called before showUser and before the remark, circle or blacklist actions, since
     * each of them passes this id on.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
