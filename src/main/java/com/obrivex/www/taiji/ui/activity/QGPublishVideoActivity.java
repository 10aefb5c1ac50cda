/*
 * Publishing screen where the user picks one local video, enters a title and content, optionally
 * attaches students, then uploads. initViews sets up the OSS client, the API, the status bar, the
 * storage permission, the toolbar and two horizontal lists. Gallery picks and student picks come
 * back through onActivityResult and land in selectedMedia, videoPath and the student adapter. The
 * commit handler checks its inputs, shows a progress dialog and hands the path to VideoUploader.
 * uploadCover saves the video's first frame and puts it into OSS storage with ImageUploadCallback.
 */
package com.obrivex.www.taiji.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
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
import com.obrivex.www.taiji.common.GsonUtils;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.mvp.QgPublishContract;
import com.obrivex.www.taiji.presenter.QgPublishPresenter;
import com.obrivex.www.taiji.adapter.LocalMediaAdapter;
import com.obrivex.www.taiji.adapter.StudentAvatarAdapter;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.data.model.QGStudentBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.VideoApi;
import com.obrivex.www.taiji.api.VideoUploader;
import com.obrivex.www.taiji.presenter.base.dialog.ProgressDialogFragment;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.util.shape.ShapeBuilder;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 发布视频
 */
public class QGPublishVideoActivity extends BaseActivity<QgPublishPresenter> implements View.OnClickListener, QgPublishContract.PublishVideoView {


  @BindView(R.id.tv_custom_title)
  TextView              tvCustomTitle;
  @BindView(R.id.tv_title_right)
  TextView              tvTitleRight;
  @BindView(R.id.toolbar)
  SmartToolbar          toolbar;
  @BindView(R.id.AppBarLayout)
  AppBarLayout          AppBarLayout;
  @BindView(R.id.my_video)
  StandardGSYVideoPlayer myVideo;
  @BindView(R.id.et_title)
  EditText              etTitle;
  @BindView(R.id.et_content)
  EditText              etContent;
  @BindView(R.id.bt_commit)
  Button                btCommit;
  @BindView(R.id.tv_Title)
  TextView              tvTitle;
  @BindView(R.id.bt_onclick)
  Button                btOnclick;
  @BindView(R.id.bt2)
  Button                bt2;
  @BindView(R.id.iv_add)
  ImageView             ivAdd;
  @BindView(R.id.recyclerview)
  RecyclerView          recyclerview;
  /**
   * title, content and studentIds are overwritten on each commit tap, before validation runs.
   */
  String title;
  String content;
  /**
   * Empty string when no students are attached, otherwise the GsonUtils JSON of every attached
   * student's tjd value.
   */
  String studentIds;
  @BindView(R.id.rv_student)
  RecyclerView rvStudent;
  @BindView(R.id.tv_student)
  TextView     tvStudent;
  private LocalMediaAdapter mediaAdapter;

  /**
   * Taken from the "msg1" intent extra and passed on unchanged to the student selection screen.
   */
  String extraData;
  private ImmersionBar immersionBar;

  /**
   * 0x11 is 17, which is the value onActivityResult's "case 17" matches when the student list
   * comes back.
   */
  private final int requestCode = 0x11;
  private StudentAvatarAdapter studentAdapter;
  String tag    = "UploadActivity";
  /**
   * Shared with mediaAdapter, and passed to the picker as its current selection. The picker is set
   * to exactly one item, so index 0 is the video that gets published.
   */
  private List<LocalMedia> selectedMedia = new ArrayList<>();
  /**
   * The same list instance backs studentAdapter, and the commit handler reads the tjd values from
   * it.
   */
  private List<QGStudentBean> students = new ArrayList<>();
  private VideoApi videoApi;

  @Override
  public void initViews(View rootView, Bundle savedInstanceState) {
    // The OSS client is initialised here, ahead of uploadCover's call to getOssClient.
    BaseApp.getInstance().initOssClient();
    videoApi = ApiClient.getInstance().getVideoApi(this);
    // 初始化沉浸式
    immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
    immersionBar.init();

    extraData = getIntent().getStringExtra("msg1");

    setupViews();

    // 基于exo2的视频内核
    PlayerFactory.setPlayManager(Exo2PlayerManager.class);

    // The request emits a single boolean, true only if both storage permissions are granted. On
    // false, onPermissionResult closes the screen.
    new RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(this::onPermissionResult);

    // btOnclick reaches onClick(View), which opens the gallery with no pre-selection.
    btOnclick.setOnClickListener(this);
    // bt2 only warns when no video has been picked yet.
    bt2.setOnClickListener(view -> checkVideoSelected(view));

    // 选择学员
    tvStudent.setOnClickListener(this::openStudentSelect);

    studentAdapter = new StudentAvatarAdapter(students);
    // 横向列表控制器
    rvStudent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    rvStudent.setAdapter(studentAdapter);
  }

  /**
   * Declared with throws Exception to match RxJava's Consumer, which the method reference
   * implements.
   */
  private void onPermissionResult(Boolean granted) throws Exception {
    if (!granted) {
      ToastUtils.showToast(this, "无法获取本地视频权限");
      finish();
    }
  }

  private void checkVideoSelected(View view) {
    // videoPath is set only in onActivityResult, so it stays null until the first successful pick.
    if (TextUtils.isEmpty(videoPath)) {
      ToastUtils.showToast(view.getContext(), "请选择视频");
      return;
    }

  }

  private void openStudentSelect(View view) {
    Navigator.navigateToStudentSelect(this, extraData, requestCode);
  }

  private void setupViews() {
    //setupToolbar
    toolbar.post(this::setToolbarTitle);
    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(this::onNavigationClick);

    mediaAdapter = new LocalMediaAdapter(selectedMedia);
    recyclerview.setAdapter(mediaAdapter);
    // 横向列表控制器
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(QGPublishVideoActivity.this, LinearLayoutManager.HORIZONTAL, false);
    recyclerview.setLayoutManager(mLayoutManager);
    // Tapping the video entry in the media list reopens the gallery with the current pick
    // pre-selected.
    mediaAdapter.setVideoListener(this::openVideoGallery);
    int textColor = getResources().getColor(R.color.textBlack);
    new ShapeBuilder()
            .setRadius(24.0F)
            .setTextColor(textColor)
            .bind(btCommit).build();
  }

  private void setToolbarTitle() {
    this.toolbar.setTitle("发布视频");
  }

  private void onNavigationClick(View view) {
    finish();
  }


  /**
   * Passes selectedMedia so the picker shows what is already chosen. Its result comes back to
   * onActivityResult under CHOOSE_REQUEST.
   */
  private void openVideoGallery() {
    // 进入相册
    PictureSelector.create(QGPublishVideoActivity.this)

            .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
            .previewVideo(true)// 是否可预览视频 true or false
            .enableCrop(false)// 是否裁剪 true or false
            .isCamera(false)// 是否显示拍照按钮 true or false
            .compress(false)// 是否压缩 true or false
            .previewVideo(true)// 是否可预览视频 true or false
            .selectionMedia(selectedMedia)// 是否传入已选图片
            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
  }

  private String videoPath;

  /**
   * Checks run in this order: title and content, a picked item, a non-empty path, then the ".mp4"
   * suffix. endsWith is case-sensitive, so "clip.MP4" is rejected as an unsupported format.
   */
  @OnClick(R.id.bt_commit)
  public void onClick() {

    title = etTitle.getText().toString();
    content = etContent.getText().toString();
    studentIds = "";
    List<String> studentTjds = new ArrayList<>();
    if(students.size() > 0) {
      for (QGStudentBean bean : students) {
        studentTjds.add(bean.getTjd());
      }
      studentIds = GsonUtils.toJson(studentTjds);
    }
    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
      ToastUtils.showToast(this, "请输入标题或者内容");
      return;
    }

    if (selectedMedia == null || selectedMedia.size() == 0) {
      ToastUtils.showToast(this, "请选择要上传的视频");
      return;
    }
    String path = selectedMedia.get(0).getPath();
    if (TextUtils.isEmpty(path)) {
      ToastUtils.showToast(this, "请选择要发布的视频");
      return;
    }
    if (!path.endsWith(".mp4")) {
      ToastUtils.showToast("该视频格式不支持");
      return;
    }
    // The dialog is shown before the upload starts and is handed to VideoUploadCallback together
    // with the local path.
    ProgressDialogFragment dialog = new ProgressDialogFragment();
    dialog.show(getSupportFragmentManager(), "progress");
    VideoUploader.create().uploadVideo(path, "match", new VideoUploadCallback(this, dialog, path));
  }

  /**
   * Writes the first frame of the local video to a file via StringUtils.saveFirstFrame and uploads
   * it to the bucket asynchronously. The key embeds the current millis, so a time of 123 gives
   * "image/taijidao_123.jpg". ImageUploadCallback receives that key along with url.
   */
  void uploadCover(String path, String url) {

    String filePath = StringUtils.saveFirstFrame(this, path);
    String ossKey = "image/taijidao_" + System.currentTimeMillis() + ".jpg";
    PutObjectRequest put = new PutObjectRequest("example-bucket", ossKey, filePath);

    OSS oss = BaseApp.getInstance().getOssClient();

    oss.asyncPutObject(put, new ImageUploadCallback(this, ossKey, url));
  }




  @Override
  protected void onDestroy() {
    // The status bar helper is released before the base class tears the activity down.
    if (immersionBar != null)
      immersionBar.destroy();
    super.onDestroy();
  }

  /**
   * Handler for btOnclick. Unlike openVideoGallery, it passes no current selection, so the picker
   * starts empty.
   */
  @Override
  public void onClick(View view) {
    PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
            .previewVideo(true)// 是否可预览视频 true or false
            .previewVideo(true)// 是否可预览视频 true or false
            .enableCrop(false)// 是否裁剪 true or false
            .isCamera(false)// 是否显示拍照按钮 true or false
            .compress(false)// 是否压缩 true or false
            .previewVideo(true)// 是否可预览视频 true or false
            .selectionMedia(null)// 是否传入已选图片
            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
  }

  /**
   * Only RESULT_OK returns are handled, but tvTitle is cleared after every result, including
   * cancelled ones.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
      case PictureConfig.CHOOSE_REQUEST:
        // 视频选择
        selectedMedia.clear();
        selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
        // videoPath becomes the first item's path, or null when the picker returned nothing.
        videoPath = selectedMedia.isEmpty() ? null : selectedMedia.get(0).getPath();
        mediaAdapter.notifyDataSetChanged();
        break;
      // 17 is the requestCode 0x11 used by openStudentSelect.
      case 17:
        ArrayList<QGStudentBean> list = data.getParcelableArrayListExtra("msg1");
        LogUtils.debug(tag, ("list===" + (list == null ? 0 : list.size())));
        // A missing list becomes an empty one, so the adapter is cleared instead of left with the
        // old avatars.
        if(list == null) {
          list = new ArrayList<>();
        }
        studentAdapter.replaceData(list);
        break;
      }
    }
    tvTitle.setText("");
  }

  @Override
  public void finishPage() {
    finish();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_qg_upload_video;
  }

}
