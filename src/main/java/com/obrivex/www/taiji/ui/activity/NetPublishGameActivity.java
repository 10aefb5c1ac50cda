/*
 * Screen for creating or editing an online match. It collects a title, a summary, a cover image,
 * seven dates and an ordered list of text or image description rows, then hands them all to the
 * presenter's submitRelease. When started with a NetMatchInfoBean under the "msg1" extra, it
 * prefills the fields and keeps that match's id; otherwise matchId stays null. Description rows
 * live in descList, which the adapter renders, and the shared position field records which row a
 * pending picker or editor result belongs to. Results come back through onActivityResult keyed by
 * request code: 100/200/300 for the three image slots, 17 for the summary, CHOOSE_REQUEST and 909
 * for row images, and 2 for row text.
 */
package com.obrivex.www.taiji.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.mvp.MatchReleaseContract;
import com.obrivex.www.taiji.presenter.ReleaseNetMatchPresenter;
import com.obrivex.www.taiji.adapter.NetPublishDescAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.DateUtils;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.common.KeyboardUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.model.NetDescBean;
import com.obrivex.www.taiji.data.model.NetDescInfoBean;
import com.obrivex.www.taiji.data.model.NetMatchInfoBean;
import com.obrivex.www.taiji.presenter.activity.EditTextActivity;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NetPublishGameActivity extends BaseActivity<ReleaseNetMatchPresenter> implements MatchReleaseContract.MatchReleaseView {
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_game_start_time)
    TextView tvGameStartTime;
    @BindView(R.id.tv_game_end_time)
    TextView tvGameEndTime;
    @BindView(R.id.et_type)
    EditText etType;
    @BindView(R.id.tv_piao_start_time)
    TextView tvPiaoStartTime;
    @BindView(R.id.tv_piao_end_time)
    TextView tvPiaoEndTime;
    @BindView(R.id.et_project)
    EditText etProject;
    @BindView(R.id.tv_chargeDetail)
    EditText etChargeDetail;
    @BindView(R.id.tv_chargeList)
    EditText etChargeList;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;


    /**
     * Backing list for the description RecyclerView; it is handed to the adapter, so the code
     * below mutates this list directly and then calls notifyDataSetChanged.
     */
    private List<NetDescBean> descList = new ArrayList<>();
    private NetPublishDescAdapter descAdapter;
    /**
     * Recreated on every showPhotoPopup call; its three option handlers dismiss whichever instance
     * is current.
     */
    private PopupWindow popupWindow;
    /**
     * Index of the description row that the next picker or text result should change; -1 means the
     * result is appended as new rows instead.
     */
    private int position;
    /**
     * Cover image location, either a local path from the picker or the existing cover when
     * editing; submit refuses to proceed while it is empty.
     */
    private String coverPath;
    /**
     * Stays null for a new match; set only by fillFromMatch and passed unchanged to submitRelease.
     */
    private String matchId;
    private String image2Path;
    private String image3Path;

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        toolbar.setTitle("发布赛事");
        toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorBlack));
        tvTitleRight.setText("提交");

        // The adapter is created before the footer and item listeners are attached, and before
        // fillFromMatch adds rows to descList.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        descAdapter = new NetPublishDescAdapter(descList);
        mRecycleView.setAdapter(descAdapter);
        //设置recycleview的footView
        ImageView imageAdd = new ImageView(this);
        // The footer is a full-width row 50dp tall, holding a 30dp add icon centred with
        // CENTER_IN_PARENT.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 50));
        RelativeLayout rlAdd = new RelativeLayout(this);
        rlAdd.setLayoutParams(layoutParams);
        imageAdd.setImageDrawable(getResources().getDrawable(R.mipmap.ic_publish));
        RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this, 30), DensityUtil.dp2px(this, 30));
        rlLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlAdd.addView(imageAdd);
        imageAdd.setLayoutParams(rlLayoutParams);
        // Tapping the footer icon opens the add popup with position -1, so anything chosen there
        // is appended after the existing rows.
        imageAdd.setOnClickListener(v -> onAddClick(v));

        //添加recycleview的footView
        descAdapter.addFooterView(rlAdd);
        // The lambda's position parameter shadows the field; onItemChildClick copies it into the
        // field so later results know their target row.
        descAdapter.setOnItemChildClickListener((adapter, view1, position) -> onItemChildClick(adapter, view1, position));

        //修改
        NetMatchInfoBean netMatchInfoBean = getIntent().getParcelableExtra("msg1");
        // Only an edit launch carries this extra; without it the form starts empty.
        if (netMatchInfoBean != null) {
            fillFromMatch(netMatchInfoBean);
        }
    }

    private void onBackClick(View v) {
        finish();

    }

    private void onAddClick(View v) {
        // Passes -1 as the row index, which puts addImages and addTextDesc into append mode.
        showPhotoPopup(v, descAdapter.getData(), -1);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the switch so the asynchronous picker or editor result lands on this row.
        this.position = position;
        switch (view.getId()) {
            case R.id.tv_content://内容

                // Opens the text editor prefilled with this row's current content; the returned
                // text is applied by addTextDesc to the row stored in position.
                EditTextActivity.start(this, true, descList.get(position).getContent(), false);

                break;
            case R.id.image_picture://添加图片
                // Limits the picker to one image; in addImages only the first selected path
                // replaces this row's image.
                selectPictures(1, PictureConfig.CHOOSE_REQUEST, null);

                break;
            case R.id.image_add:// position位置 插入一条数据，实现reyclerview的插入
                // Inserts an empty row at the tapped index and shifts later rows down by one, e.g.
                // tapping row 1 of [A, B, C] gives [A, empty, B, C].
                descList.add(position, new NetDescBean());
                descAdapter.notifyDataSetChanged();
                break;
            case R.id.image_delete://删除

                // Uses the adapter's remove, which updates the shared list and the view in one
                // step.
                descAdapter.remove(position);
                break;
        }

    }

    /**
     * 弹出自定义弹框
     */
    private void showPhotoPopup(View view, List<NetDescBean> data, int curPosition) {
        // Resets the target row; the footer caller passes -1, so album, camera and text results
        // from this popup all append.
        position = curPosition;
        popupWindow = new PopupWindow(this);
        ColorDrawable cd = new ColorDrawable();
        cd.setColor(getResources().getColor(R.color.grey_light));
        popupWindow.setBackgroundDrawable(cd);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_add_diary_content, null, false);
        popupWindow.setContentView(contentView);
        // With a background drawable set, touches outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);

        TextView tvPic = (TextView) contentView.findViewById(R.id.tv_pic);
        TextView tvText = (TextView) contentView.findViewById(R.id.tv_text);
        TextView tvCamera = (TextView) contentView.findViewById(R.id.tv_camera);

        tvText.setOnClickListener(v -> onDescClick(v));
        tvPic.setOnClickListener(v -> onAlbumClick(v));
        tvCamera.setOnClickListener(v -> onCameraClick(v));
        // Shifts the popup left by half of the dp2px value for 110 and up by the dp2px value for
        // 100, relative to the anchor view's bottom-left corner.
        popupWindow.showAsDropDown(view, -DensityUtil.dp2px(this, 110) / 2, -DensityUtil.dp2px(this, 100));

    }

    private void onDescClick(View v) {
        popupWindow.dismiss();
        // Opens an empty editor, so with position at -1 the returned text becomes a new text-only
        // row.
        EditTextActivity.start(this, false, "", false);
    }

    private void onAlbumClick(View v) {
        popupWindow.dismiss();
        // Album mode allows up to nine images, and each one becomes its own appended row.
        openPhotoPicker(true);
    }

    private void onCameraClick(View v) {
        popupWindow.dismiss();
        // Camera mode asks for the camera permission as well as storage before capturing.
        openPhotoPicker(false);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time,
            R.id.tv_game_start_time, R.id.tv_game_end_time, R.id.tv_piao_start_time, R.id.tv_piao_end_time,
            R.id.tv_desc, R.id.tv_publish_time, R.id.iv1, R.id.iv2, R.id.tv_title_right, R.id.iv3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv1:
                // Each image slot uses its own request code (100, 200, 300) so onActivityResult
                // knows which ImageView and path field to update.
                requestPickImage(100);
                break;
            case R.id.iv2:
                requestPickImage(200);
                break;
            case R.id.iv3:
                requestPickImage(300);
                break;

            case R.id.tv_desc:
                // Request code 17 matches the case in onActivityResult that writes the returned
                // text into tvDesc.
                Navigator.openEditText(this, 17);
                break;
            case R.id.tv_start_time:
                // The integer selects which TextView the picked date fills: 0–6 map, in order, to
                // the submission, judging, voting and publish fields.
                showTimePicker(0);
                break;
            case R.id.tv_end_time:
                showTimePicker(1);
                break;

            case R.id.tv_game_start_time:
                showTimePicker(2);
                break;
            case R.id.tv_game_end_time:
                showTimePicker(3);
                break;
            case R.id.tv_piao_start_time:
                showTimePicker(4);
                break;
            case R.id.tv_piao_end_time:
                showTimePicker(5);
                break;
            case R.id.tv_publish_time:
                showTimePicker(6);
                break;
            case R.id.tv_title_right:
                //提交
                submit();

                break;

            default:
                break;
        }
    }


    private void fillFromMatch(NetMatchInfoBean netMatchInfoBean) {
        matchId = netMatchInfoBean.getMatchId();
        etTitle.setText(netMatchInfoBean.getTitle());
        tvStartTime.setText(netMatchInfoBean.getContributeStart());
        tvEndTime.setText(netMatchInfoBean.getContributeEnd());
        tvGameStartTime.setText(netMatchInfoBean.getGradeStart());
        tvGameEndTime.setText(netMatchInfoBean.getGradeEnd());
        tvPiaoStartTime.setText(netMatchInfoBean.getVoteStart());
        tvPiaoEndTime.setText(netMatchInfoBean.getVoteEnd());
        tvPublishTime.setText(netMatchInfoBean.getPublish());
        ArrayList<NetDescInfoBean> contents = netMatchInfoBean.getContents();
        // The cover is only taken over when non-empty; otherwise coverPath stays null and submit
        // will ask for an image.
        if (!TextUtils.isEmpty(netMatchInfoBean.getCover())) {
            coverPath = netMatchInfoBean.getCover();
            Glide.with(this)
                    .load(coverPath)
                    .into(iv1);
        }

        //加载已经有的描述文字和图片
        if (contents != null) {
            // Each stored content is converted into an adapter row with the same image and text,
            // keeping the server's order.
            for (NetDescInfoBean content : contents) {
                NetDescBean netDescBean = new NetDescBean(content.getImage(), content.getContent());
                descList.add(netDescBean);
            }
            descAdapter.notifyDataSetChanged();
        }


    }

    private void submit() {
        String title = etTitle.getText().toString().trim();
        String desc = tvDesc.getText().toString().trim();
        String startTime = tvStartTime.getText().toString().trim();
        String endTime = tvEndTime.getText().toString().trim();
        String gameStartTime = tvGameStartTime.getText().toString().trim();
        String gameEndTime = tvGameEndTime.getText().toString().trim();
        String piaoStartTime = tvPiaoStartTime.getText().toString();
        String piaoEndTime = tvPiaoEndTime.getText().toString();
        String publishTime = tvPublishTime.getText().toString();


        // Checks run in a fixed order, and each stops at the first failure with a single toast:
        // text first, then the cover, then all seven dates.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(desc)) {
            ToastUtils.show("请输入标题或者简介");
            return;
        }
        // Only the cover is required; image2Path and image3Path are not checked.
        if (TextUtils.isEmpty(coverPath)) {
            ToastUtils.show("请上传图片");
            return;
        }
        // Any one empty date blocks submission with the same message.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)
                || TextUtils.isEmpty(gameStartTime) || TextUtils.isEmpty(gameEndTime) || TextUtils.isEmpty(piaoStartTime)
                || TextUtils.isEmpty(piaoEndTime) || TextUtils.isEmpty(publishTime)) {
            ToastUtils.show("请选择时间");
            return;
        }

        //上传发布赛事(调用p)
        presenter.submitRelease(matchId, title, desc, coverPath, startTime,
                endTime, gameStartTime, gameEndTime, piaoStartTime, piaoEndTime, publishTime, descList);


    }


    @SuppressLint("CheckResult")
    private void requestPickImage(final int requestCode) {
        // RxPermissions emits true only when every requested permission is granted.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> onPickImagePermissionResult(requestCode, granted));
    }

    private void onPickImagePermissionResult(int requestCode, Boolean granted) throws Exception {
        // If permission is denied, nothing is shown and the tapped image slot stays unchanged.
        if (granted) {
            PictureSelector
                    .create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .compress(false)
                    .forResult(requestCode);
        }

    }


    private void showTimePicker(final int type) {
        // Toggles the soft keyboard before the wheel picker appears.
        KeyboardUtils.toggleDecorKeyboard(this);
        Calendar calendar = Calendar.getInstance();
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this range runs from 1 January 2006 to 31 December
        // 2030.
        startDate.set(2006, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 31);

        // The boolean array shows only the year, month and day wheels, so the chosen Date carries
        // no meaningful time of day.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same formatted string goes into whichever field the type code selects; type
                // values outside 0–6 change nothing.
                String dataStr = DateUtils.formatDate(date);
                if (type == 0) {
                    tvStartTime.setText(dataStr);
                } else if (type == 1) {
                    tvEndTime.setText(dataStr);
                } else if (type == 2) {
                    tvGameStartTime.setText(dataStr);
                } else if (type == 3) {
                    tvGameEndTime.setText(dataStr);
                } else if (type == 4) {
                    tvPiaoStartTime.setText(dataStr);
                } else if (type == 5) {
                    tvPiaoEndTime.setText(dataStr);
                } else if (type == 6) {
                    tvPublishTime.setText(dataStr);
                }
            }
        }).setDate(calendar)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image lists are parsed for both accepted result codes; for text results,
        // obtainMultipleResult simply finds no media.
        if (resultCode == RESULT_OK || resultCode == 2) {
            // Read once here and shared by the image cases below.
            List<LocalMedia> selectImages = PictureSelector.obtainMultipleResult(data);

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://选择图片
                // Gallery picks (CHOOSE_REQUEST) and camera captures (909) share one path, so
                // addImages decides between appending and replacing by looking at position.
                case 909:
                    //赋值选中图片
                    if (selectImages != null) {
                        addImages(selectImages);
                    }
                    break;
                // Only a non-empty returned string replaces the summary, so cancelling or clearing
                // keeps the old text.
                case 17://编辑文本
                    //添加text
                    if (data != null) {
                        String desc = data.getStringExtra("return_string");
                        if (!TextUtils.isEmpty(desc)) {
                            tvDesc.setText(desc);
                        }
                    }
                    break;

                case 100:

                    // An empty selection returns before updating anything; this also skips the
                    // request-code-2 check below, which cannot match here anyway.
                    if (selectImages == null || selectImages.size() == 0) {
                        return;
                    }
                    coverPath = selectImages.get(0).getPath();
                    Glide.with(this).load(coverPath).into(iv1);
                    break;
                case 200:

                    if (selectImages == null || selectImages.size() == 0) {
                        return;
                    }
                    image2Path = selectImages.get(0).getPath();
                    Glide.with(this).load(image2Path).into(iv2);
                    break;
                case 300:

                    if (selectImages == null || selectImages.size() == 0) {
                        return;
                    }
                    image3Path = selectImages.get(0).getPath();
                    Glide.with(this).load(image3Path).into(iv3);
                    break;

            }
        }
        // Checked outside the result-code test, so the text is applied whenever request code 2
        // returns a non-empty "return_string", whatever the result code.
        if (requestCode == 2) {
            if (data != null) {
                String returnString = data.getStringExtra("return_string");
                if (!TextUtils.isEmpty(returnString)) {
                    addTextDesc(returnString);
                }
            }
        }
    }

    /**
     * 添加文字描述
     */
    private void addTextDesc(String returnString) {
        // With position -1 the text becomes a new row with an empty image; otherwise it replaces
        // the text of that row.
        if (position == -1) {
            descList.add(new NetDescBean("", returnString));
        } else {
            // Depends on position still pointing at an existing row, since the index is read when
            // the result arrives.
            descList.get(position).setContent(returnString);
        }
        descAdapter.notifyDataSetChanged();
    }

    private void addImages(List<LocalMedia> selectImages) {
        // In append mode every selected image becomes a separate row, e.g. picking three photos
        // adds three rows.
        if (position == -1) {//添加图片
            for (LocalMedia image : selectImages) {
                descList.add(new NetDescBean(image.getPath()));
            }
        } else {//指定位置修改
            // In replace mode only the first selection is used; single-pick callers limit it to
            // one image.
            descList.get(position).setImage(selectImages.get(0).getPath());
        }
        descAdapter.notifyDataSetChanged();
    }

    private void openPhotoPicker(boolean isAlbum) {
        if (isAlbum) {
            // No pre-selected media is passed, so every album pick starts from an empty selection.
            selectPictures(9, PictureConfig.CHOOSE_REQUEST, null);

        } else {

            // The camera also needs storage access because PictureSelector writes the photo to a
            // file.
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(granted -> onCameraPermissionResult(granted));

        }
    }

    private void onCameraPermissionResult(Boolean granted) throws Exception {
        // Request code 909 sends the captured photo to the same branch as gallery picks.
        if (granted) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .selectionMode(909)
                    .previewImage(true)
                    .compress(false)
                    .forResult(909);
        } else {
            ToastUtils.show("请到设置界面开启该权限");
        }

    }

    @Override
    public void selectPictures(int maxSize, int type, List<LocalMedia> selectMediaList) {
        // The permission callback receives maxSize, type and selectMediaList, so a single method
        // serves both the single-row and the nine-image picks.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> onSelectPicturesPermissionResult(maxSize, selectMediaList, type, granted));

    }

    private void onSelectPicturesPermissionResult(int maxSize, List<LocalMedia> selectMediaList, int type, Boolean granted) throws Exception {
        // Multiple-selection mode is capped by maxSelectNum; selectionMedia pre-checks any passed
        // items, and the result is returned under the caller's request code.
        if (granted) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSize)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .compress(false)//是否压缩
                    .selectionMedia(selectMediaList)
                    .forResult(type);
        } else {
            ToastUtils.show("请到设置界面开启该权限");
        }
    }

    @Override
    public void finishRelease() {
        // Contract callback that closes the screen.
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_net_publish_game;
    }
}
