/*
 * Detail screen for one venue, passed in as a MapCityBean under the intent extra "message". It
 * shows the venue's name, address, contact, intro, a photo strip parsed from a JSON image list,
 * and a row of stars from the coach level. It asks the presenter for videos, and showQGVideos
 * keeps at most four of them. The apply/list button depends on isSelf: the venue's coach opens its
 * student list, while anyone else who is not yet a student sends a join request. Phone, chat and
 * "more videos" run through the OnClick handler. A call needs CALL_PHONE permission, and the
 * permission result retries the call.
 */
package com.obrivex.www.taiji.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.QGVideoAdapter;
import com.obrivex.www.taiji.adapter.TaijiQGInfoAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.GsonUtils;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.mvp.VideoListContract;
import com.obrivex.www.taiji.presenter.QgVideoListPresenter;
import com.obrivex.www.taiji.data.model.MapCityBean;
import com.obrivex.www.taiji.data.model.QGVideoBean;
import com.obrivex.www.taiji.presenter.activity.PhotoActivity;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.dialog.ViewDialog;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 某个场馆的资料详查和视频相关
 */
public class TaijiQGInfoActivity extends BaseActivity<QgVideoListPresenter>  implements VideoListContract.VideoListView{
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.ll_contract)
    LinearLayout llContract;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.tv_pavilionName)
    TextView tvPavilionName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_intrfo)
    TextView tvIntrfo;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_apply_or_list)
    TextView tvApplyOrList;
    /**
     * Null when the extra is missing. Each handler checks it before use, and showCallDialog relies
     * on its caller's check.
     */
    private MapCityBean cityBean;//这里是人接口得到的场馆集合 之中的一个
    private TaijiQGInfoAdapter infoAdapter;
    /**
     * Handed to infoAdapter as its data. The photo click reads from this list by position.
     */
    List<String> photoList = new ArrayList<>();
    private QGVideoAdapter videoAdapter;
    /**
     * Handed to videoAdapter. The video click reads the video id from this list by position.
     */
    private List<QGVideoBean> videoList = new ArrayList<>();
    /**
     * Decides what the apply/list button does in onApplyOrListClick and is passed on to the video
     * list screen.
     */
    boolean isSelf=false;//true为本人；没有忽略该值

    @Override
    public int getLayoutId() {
        return R.layout.activity_taiji_qginfo;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        cityBean = (MapCityBean) getIntent().getSerializableExtra("message");
        // Must run before showPavilion, which fills infoAdapter and sets the toolbar title.
        initViews();
        if (cityBean != null) {
            showPavilion(cityBean);
            //加载视频
            presenter.loadVideos(1, cityBean.getPavilionId(), "");
            //当前登录用户是该场馆的辅导员
            if (cityBean.getTjd().equals(UserManager.getUserId() + "")) {
                // The owner test compares tjd with the user id turned into a string. For example,
                // user id 42 matches tjd "42".
                isSelf = true;
                tvApplyOrList.setText("");
                tvApplyOrList.setBackgroundResource(R.drawable.shape_red_radius);
                tvApplyOrList.setTextColor(getResources().getColor(R.color.white));
                tvApplyOrList.setGravity(Gravity.CENTER);
            } else {
                isSelf=false;
                //不是辅导员,可以申请加入
                if(cityBean.isStudent()){
                    // An existing student sees right-aligned plain text. A click on it does
                    // nothing, because onApplyOrListClick skips students.
                    tvApplyOrList.setText("");
                    tvApplyOrList.setTextColor(getResources().getColor(R.color.black));
                    tvApplyOrList.setBackgroundResource(R.color.white);
                    tvApplyOrList.setGravity(Gravity.RIGHT);
                }else {
                    // A visitor who is not a student gets a centred red button that sends a join
                    // request.
                    tvApplyOrList.setText("");
                    tvApplyOrList.setTextColor(getResources().getColor(R.color.white));
                    tvApplyOrList.setBackgroundResource(R.drawable.shape_red_radius);
                    tvApplyOrList.setGravity(Gravity.CENTER);
                }
           }
        }
        // Attached even when cityBean is null; the handler checks it again.
        tvApplyOrList.setOnClickListener(view1 -> onApplyOrListClick(view1));
    }
    private void onApplyOrListClick(View view) {
        // Owner: open the student list for this venue. Non-owner who is not a student: request to
        // join. Student: no action.
        if(isSelf){
            if(cityBean!=null){
                Navigator.openStudentOrCrowd(TaijiQGInfoActivity.this, cityBean.getPavilionId());
            }
        }else {
            if(cityBean !=null && !cityBean.isStudent()){
                presenter.auditStudent(cityBean.getPavilionId());
            }
        }

    }
    private void onBackNavigationClick(View view) {
       finish();
    }

    private void initViews() {
        toolbar.setNavigationOnClickListener(view -> onBackNavigationClick(view));

        infoAdapter = new TaijiQGInfoAdapter(photoList);

        // Photos scroll horizontally in a single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(infoAdapter);
        infoAdapter.setOnItemClickListener((adapter, view, position)->onPhotoItemClick(adapter,view,position));


        videoAdapter = new QGVideoAdapter(videoList);
        // Videos are laid out in a two-column grid.
        rvVideo.setLayoutManager(new GridLayoutManager(this, 2));
        // Attaches the adapter to rvVideo.
        videoAdapter.bindToRecyclerView(rvVideo);
        videoAdapter.setOnItemClickListener((adapter,view,position)->onVideoItemClick(adapter,view,position));
    }

    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        PhotoActivity.open(TaijiQGInfoActivity.this, photoList.get(position));
    }
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        Navigator.openQGPlayerVideo(TaijiQGInfoActivity.this,videoList.get(position).getVideoId());
    }
    private void showPavilion(MapCityBean cityBean) {
        toolbar.setTitle(cityBean.getPavilionName());

        tvPavilionName.setText(cityBean.getPavilionName());
        tvAddress.setText(cityBean.getAddr());
        tvAuthor.setText(cityBean.getContactName() + "");
        tvIntrfo.setText(cityBean.getMessage());

        // pavImage holds a JSON array of image strings. When it is empty, or the parse gives null,
        // the photo strip stays as it was.
        String jsonImages = cityBean.getPavImage();
        if (!TextUtils.isEmpty(jsonImages)) {
            List<String> images = GsonUtils.fromJsonList(jsonImages, String.class);
            LogUtils.warnTagged(tag, "images===" + images);
            if (images != null) {
                infoAdapter.replaceData(images);
            }
        }

        showStars(cityBean);
    }

    private void showStars(MapCityBean bean) {
        String level = bean.getCoachLevel();//辅导员等级
        // Cleared first so that repeated calls do not stack stars.
        llStar.removeAllViews();
        // A hall whose coach has no level shows no stars.
        int levelNum = TextUtils.isEmpty(level) ? 0 : Integer.valueOf(level);
        // Adds one star view per level. For example, level "3" gives three stars and level "0"
        // gives none.
        for (int i = 0; i < levelNum; i++) {
            ImageView star = new ImageView(this);
            star.setImageResource(R.drawable.ic_star);
            llStar.addView(star);
        }
        tvStar.setText("");
    }


    /**
     * Butter Knife routes clicks on these three views here. Each case checks cityBean first.
     */
    @OnClick({R.id.iv_phone, R.id.ll_message, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                if(cityBean !=null){
                    showCallDialog();
                }
                break;
            case R.id.ll_message:
                if(cityBean !=null){
                    // Opens a private chat whose target id is the venue's tjd and whose title is
                    // the contact name.
                    RongIM.getInstance().startConversation(TaijiQGInfoActivity.this, Conversation.ConversationType.PRIVATE, "" + cityBean.getTjd(), cityBean.getContactName());
                }
                break;
            case R.id.tv_more:
                if(cityBean ==null)return;
                // Passes isSelf so the full video list knows whether the viewer owns the venue.
                Navigator.openQGVideoList(TaijiQGInfoActivity.this,cityBean.getPavilionId(),isSelf);
                break;
        }
    }

    //打电话
    void showCallDialog() {
        // Uses cityBean without a check; the iv_phone case has already confirmed it is non-null.
        ViewDialog dialog = new ViewDialog(this, R.layout.item_call_phone);
        dialog.setText(R.id.tv_phone, cityBean.getPavilionPhone());
        // Registers both buttons with the dialog. Cancel falls to the default case and only
        // dismisses.
        dialog.bindClick(R.id.tv_call).bindClick(R.id.tv_cancle);
        dialog.setClickListener((dlg, v) -> onCallDialogClick(dlg, v));
        dialog.show();
    }

    private void onCallDialogClick(ViewDialog dialog, View v) {
        switch (v.getId()) {
            case R.id.tv_call:
                callPhone();
                break;
            default:
                break;
        }
        // The dialog is dismissed whichever button was pressed.
        dialog.dismiss();
    }

    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The intent is built before the permission check. If the permission is missing, the call
        // is dropped and retried from onRequestPermissionsResult.
        Uri data = Uri.parse("tel:" + cityBean.getPavilionPhone());
        intent.setData(data);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // This request code must match the one checked in onRequestPermissionsResult, or the
            // retry never happens.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0x0b);
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x0b) {
            // An empty permissions array, as when the request is interrupted, goes to the else
            // branch. callPhone then checks the permission again before dialling.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast("没有拨打电话权限");
            } else {
                callPhone();
            }
        }
    }

    public static void start(Context context, MapCityBean msgBean) {
        Intent intent = new Intent(context, TaijiQGInfoActivity.class);
        intent.putExtra("message", msgBean);
        context.startActivity(intent);
    }

    /**
     * No empty state is shown. The video grid keeps whatever it had.
     */
    @Override
    public void onEmpty() {

    }

    @Override
    public void showQGVideos(boolean isRefresh, List<QGVideoBean> res_videos) {
        // A null or empty result leaves the current grid unchanged rather than clearing it.
        if(res_videos==null||res_videos.size()==0){
            return;
        }
        //只取前四个
        if(res_videos.size()>4){
           // Trims the received list in place through its iterator. For example, with 7 videos,
           // indexes 4 to 6 are removed and 4 remain.
           int index=0;
            for (Iterator<QGVideoBean> it = res_videos.iterator(); it.hasNext();) {
                QGVideoBean videoBean = it.next();
                if(index>3){
                    it.remove();
                }
                index++;
            }
        }
        // Replaces the grid contents with the trimmed list.
        videoAdapter.replaceData(res_videos);
    }
}
