/*
 * Screen for publishing a match video: the user picks one local video, fills in title, content and
 * other text fields, and commits it for upload. initView starts the OSS client, styles the status
 * bar, selects the Exo2 player backend, asks for storage permission and wires the picker and the
 * plate selector. Picker results arrive in onActivityResult, which refills the selectedMedia list
 * that the adapter also displays. The commit handler validates the fields and that list, shows a
 * progress dialog and hands the file to VideoUploader with a PublishMatchVideoUploadListener.
 * uploadCover saves the video's first frame and puts it to OSS under a timestamped key.
 */
package com.obrivex.www.taiji.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.SelectedMediaAdapter;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.presenter.MatchVideoReleasePresenter;
import com.obrivex.www.taiji.mvp.view.PublishView;
import com.obrivex.www.taiji.api.VideoUploader;
import com.obrivex.www.taiji.presenter.base.dialog.ProgressDialogFragment;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.util.shape.ShapeBuilder;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * View.OnClickListener serves btOnclick, the picker button. PublishView supplies close(), which
 * finishes this activity.
 */
public class PublishMatchVideoActivity extends BaseActivity<MatchVideoReleasePresenter>
        implements View.OnClickListener, PublishView {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.bt_onclick)
    Button btOnclick;
    @BindView(R.id.bt2)
    Button bt2;
    @BindView(R.id.my_video)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rb_teach)
    RadioButton rbTeach;
    @BindView(R.id.rb_taiji)
    RadioButton rbTaiji;
    @BindView(R.id.rb_inter_view)
    RadioButton rbInterView;
    @BindView(R.id.rg_plate)
    RadioGroup rgPlate;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rb_yiji)
    RadioButton rbYiji;
    @BindView(R.id.et_matchId)
    EditText etMatchId;
    @BindView(R.id.et_gameId)
    EditText etGameId;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_temp)
    EditText etTemp;
    /**
     * title, content, matchId, name and temp are filled from their edit texts only when the commit
     * button is pressed.
     */
    String title ;
    private String content ;
    String matchId ;
    String name ;
    String temp ;
    private int selectedPosition = 17;
    private SelectedMediaAdapter mediaAdapter;
    /**
     * videoPath holds the first selected item's path, or null after an empty picker result. Only
     * onActivityResult sets it.
     */
    private String videoPath;

    private ImmersionBar immersionBar;
    String tag = "UploadActivity";

    /**
     * This one list instance is shared with mediaAdapter and passed to the picker as the
     * preselection, so it is changed in place and never replaced.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_match_video;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // initOssClient runs before any upload can start, because uploadCover takes the client
        // from BaseApp.getOssClient().
        BaseApp.getInstance().initOssClient();

        //狀態欄狀態
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        immersionBar.init();
        initViews();

        // PlayerFactory.setPlayManager is a static setting, so this picks the Exo2PlayerManager
        // backend for GSY players such as videoPlayer.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);

        // RxPermissions emits true only if both storage permissions are granted; any denial
        // reaches onStoragePermission as false.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(this::onStoragePermission);

        btOnclick.setOnClickListener(this);
        bt2.setOnClickListener(this::onVideoSelectClick);
    }

    /**
     * On false, the screen closes right after the toast, so the rest of this screen only runs with
     * storage access.
     */
    private void onStoragePermission(Boolean granted) throws Exception {
        if (!granted) {
            ToastUtils.show(this, "无法获取本地视频权限");
            finish();
        }

    }

    /**
     * 点击选择视频
     */
    private void onVideoSelectClick(View view) {

        // videoPath is set only from a picker result, so this prompt appears before any pick or
        // after an empty one.
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.show(view.getContext(), "请选择视频");
            return;
        }

    }

    private void initViews() {
        // Posting runs setToolbarTitle after this method returns, so it comes after
        // setSupportActionBar on the next line.
        toolbar.post(this::setToolbarTitle);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onBackClick);

        mediaAdapter = new SelectedMediaAdapter(selectedMedia);
        recyclerview.setAdapter(mediaAdapter);
        // The adapter reads selectedMedia directly, so the notifyDataSetChanged call in
        // onActivityResult is what refreshes this horizontal row.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter's add button opens the same single-video picker as btOnclick.
        mediaAdapter.setAddClickListener(this::openVideoPicker);
        rgPlate.setOnCheckedChangeListener(this::onPlateChecked);
        // Gives btCommit a 24 corner radius filled with the textBlack color.
        new ShapeBuilder()
                .setRadius(24.0F)
                .setColor(getResources().getColor(R.color.textBlack))
                .setTarget(btCommit)
                .build();
    }

    private void setToolbarTitle() {
        toolbar.setTitle("发布视频");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Allows exactly one gallery video (min and max 1, single mode), with no camera, crop or
     * compression. Passing selectedMedia marks the current pick as selected, and the result
     * returns to onActivityResult under CHOOSE_REQUEST.
     */
    private void openVideoPicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .enableCrop(false)
                .isCamera(false)
                .compress(false)
                .previewVideo(true)
                .selectionMedia(selectedMedia)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void onPlateChecked(RadioGroup group, int checkedId) {
        updatePlateColor(checkedId);
    }

    /**
     * Resets all three plate buttons to cccc, then paints only the checked one white. rbYiji is
     * not among them, so checking it leaves all three at cccc. So does the id -1 that RadioGroup
     * reports when its check is cleared.
     */
    private void updatePlateColor(int checkedId) {
        rbTeach.setTextColor(getResources().getColor(R.color.cccc));
        rbTaiji.setTextColor(getResources().getColor(R.color.cccc));
        rbInterView.setTextColor(getResources().getColor(R.color.cccc));
        if (checkedId == R.id.rb_teach) {
            rbTeach.setTextColor(getResources().getColor(R.color.white));
        } else if (checkedId == R.id.rb_taiji) {
            rbTaiji.setTextColor(getResources().getColor(R.color.white));
        } else if (checkedId == R.id.rb_inter_view) {
            rbInterView.setTextColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * The ViewBinding class attaches this to btCommit through a debounced listener.
     */
    @OnClick(R.id.bt_commit)
    public void onClick() {

        title = etTitle.getText().toString();
        content = etContent.getText().toString();
        matchId = etMatchId.getText().toString();
        name = etName.getText().toString();
        temp = etTemp.getText().toString();
        etGameId.getText().toString().trim();
        // The checks run in order and stop at the first failure. Title and content must both be
        // non-empty, a video must be selected, its path must be non-empty, and it must end in
        // ".mp4".
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入标题或者内容");
            return;
        }
        if (selectedMedia == null || selectedMedia.size() == 0) {
            ToastUtils.show(this, "请选择要上传的视频");
            return;
        }
        final String path = selectedMedia.get(0).getPath();
        if (TextUtils.isEmpty(path)) {
            ToastUtils.show(this, "请选择要发布的视频");
            return;
        }
        // The suffix test is case-sensitive: "a.mp4" passes, while "a.MP4" or "a.mov" gets the
        // unsupported-format toast.
        if (!path.endsWith(".mp4"))
        {
            ToastUtils.show("该视频格式不支持");
            return;
        }
        // The progress dialog is shown before the upload call and is handed to the listener
        // together with this activity and the path.
        final ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "progress");
        VideoUploader.create().uploadVideo(path, "match", new PublishMatchVideoUploadListener(this,dialogFragment,path));

    }

    /**
     * Opens the same picker configuration as openVideoPicker; initView attaches this handler to
     * btOnclick.
     */
    @Override
    public void onClick(View v) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .enableCrop(false)
                .isCamera(false)
                .compress(false)
                .previewVideo(true)
                .selectionMedia(selectedMedia)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Gets a local image path for the video's first frame from StringUtils.saveFirstFrame, then
     * puts that image into the taiji-dao bucket. The key is "image/taijidao_" plus the current
     * milliseconds plus ".jpg"; for example, 1500 ms gives image/taijidao_1500.jpg. The key and
     * the description go to PublishMatchVideoOssCallback together with this activity.
     */
    void uploadCover(String videoUrl,String description){
        String coverPath = StringUtils.saveFirstFrame(this, videoUrl);
        String key = "image/" + "taijidao_" + System.currentTimeMillis() + ".jpg";

        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("taiji-dao", key, coverPath);

        // asyncPutObject returns at once, and PublishMatchVideoOssCallback receives the outcome.
        BaseApp.getInstance().getOssClient().asyncPutObject(put, new PublishMatchVideoOssCallback(this,key,description));
    }



    @Override
    protected void onDestroy() {
        // Releases the ImmersionBar set up in initView before the base activity tears down.
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under CHOOSE_REQUEST changes the selection; cancelled results
        // leave selectedMedia and videoPath as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia.clear();
                    // Clearing before addAll means the list holds only this result, which is at
                    // most one item given maxSelectNum(1).
                    selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
                    videoPath = selectedMedia.isEmpty() ? null : selectedMedia.get(0).getPath();
                    mediaAdapter.notifyDataSetChanged();
                    break;
            }
        }
        // This runs for every result, whatever the request or result code.
        tvTitle.setText("");
    }


    @Override
    public void close() {
        finish();
    }

}
