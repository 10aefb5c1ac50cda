package com.obrivex.www.taiji.presenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.api.VideoApi;
import com.obrivex.www.taiji.api.VideoUploader;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.presenter.base.dialog.ProgressDialogFragment;
import com.obrivex.www.taiji.presenter.core.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 上传视频：选择一个本地 mp4，填写标题、内容、板块和赛事编号后发布。
 * The video goes up with VideoUploader (UploadProgressCallback shows its progress), then its
 * first frame goes up to OSS as the cover (OssUploadCallback), and that callback publishes the
 * video through VideoApi.publishVideo.
 */
public class UploadActivity extends BaseActivity {

    static final String TAG = "UploadActivity";

    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.bt_select_video)
    Button btSelectVideo;
    @BindView(R.id.tv_video_path)
    TextView tvVideoPath;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rg_plate)
    RadioGroup rgPlate;
    @BindView(R.id.et_gameId)
    EditText etGameId;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /** Read by OssUploadCallback when the cover upload has finished. */
    VideoApi uploadApi;
    String title;
    String content;
    /** The video channel (videoType) the video is published under. */
    String plateName;
    String gameId;

    /** Local path of the picked video, null until one is picked. */
    private String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_video);
        ButterKnife.bind(this);
        uploadApi = ApiClient.getInstance().getVideoApi(this);

        toolbar.setTitle("上传视频");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        btSelectVideo.setOnClickListener(view -> openVideoPicker());

        // The video and its first frame are read from local storage.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(this::onStoragePermission);
    }

    private void onStoragePermission(Boolean granted) throws Exception {
        if (!granted) {
            ToastUtils.show(this, "无法获取本地视频权限");
            finish();
        }
    }

    private void openVideoPicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .isCamera(false)
                .compress(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (media != null && !media.isEmpty()) {
                videoPath = media.get(0).getPath();
                tvVideoPath.setText(videoPath);
            }
        }
    }

    /** The channel name of the checked plate; the list screens query videos by these names. */
    private String checkedPlateName() {
        int checkedId = rgPlate.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_teach) {
            return "教学视频";
        } else if (checkedId == R.id.rb_taiji) {
            return "太极展示";
        } else if (checkedId == R.id.rb_inter_view) {
            return "采访专区";
        } else if (checkedId == R.id.rb_yiji) {
            return "一极课堂";
        }
        return null;
    }

    /**
     * Checks title, content, plate and video, then starts the video upload with a progress
     * dialog. The local path goes to the callback, which hands it back to uploadImage.
     */
    @OnClick(R.id.bt_commit)
    public void onClick() {
        title = etTitle.getText().toString().trim();
        content = etContent.getText().toString().trim();
        plateName = checkedPlateName();
        gameId = etGameId.getText().toString().trim();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入标题或者内容");
            return;
        }
        if (plateName == null) {
            ToastUtils.show(this, "请选择板块");
            return;
        }
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtils.show(this, "请选择要上传的视频");
            return;
        }
        if (!videoPath.endsWith(".mp4")) {
            ToastUtils.show("该视频格式不支持");
            return;
        }
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        dialog.show(getSupportFragmentManager(), "progress");
        VideoUploader.create().uploadVideo(videoPath, "video", new UploadProgressCallback(this, dialog, videoPath));
    }

    /**
     * Called once the video is up: saves the first frame of the local video at path, uploads it
     * as the cover, and lets OssUploadCallback publish the video url with it.
     */
    void uploadImage(String path, String url) {
        String coverPath = saveFirstFrame(path);
        if (coverPath == null) {
            runOnUiThread(() -> ToastUtils.show(this, "视频封面生成失败"));
            return;
        }
        runOnUiThread(this::showLoading);
        String key = "image/taijidao_" + System.currentTimeMillis() + ".jpg";
        PutObjectRequest put = new PutObjectRequest("taiji-dao", key, coverPath);
        BaseApp.getInstance().getOssClient().asyncPutObject(put, new OssUploadCallback(this, key, url));
    }

    /** Writes a frame at the start of the video as a JPEG in the cache and returns its path, or null if none was written. */
    private String saveFirstFrame(String path) {
        File dir = new File(getCacheDir(), "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File cover = new File(dir, System.currentTimeMillis() + ".jpg");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (FileOutputStream out = new FileOutputStream(cover)) {
            retriever.setDataSource(path);
            Bitmap bitmap = retriever.getFrameAtTime(0);
            if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // newer platforms declare IOException here; nothing is left to clean up
            }
        }
        return cover.getPath();
    }
}
