/*
 * Composes and publishes a moment with either images or one video. onCreate immediately requests
 * camera or storage permission, depending on the "takePhoto" extra, and opens the picker, whose
 * results fill selectedMedia. On publish, images are uploaded and the URLs are sent to
 * publishTopic along with the text and location. A video instead has one frame extracted and
 * uploaded as its cover before going to VideoUploader with a callback. A successful publish posts
 * SendFriendCircleEvent and finishes.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.event.SendFriendCircleEvent;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.api.TopicApi;
import com.obrivex.www.taiji.api.VideoUploader;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.PublishMomentView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PublishMomentActivity extends BasePresenter<PublishMomentView> {

    /**
     * Also passed to the gallery as its preselection; a gallery result replaces this list, while a
     * camera result appends one item.
     */
    ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    TopicApi momentPublisher;
    String logTag = "PublishMomentActivity";

    @Override
    public Class<PublishMomentView> getViewClass() {
        return PublishMomentView.class;
    }

    @Override
    protected void onViewClick(View listener) {
        switch (listener.getId()) {
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.bt_publish:
                submitPublish();
                break;
        }
    }

    private void submitPublish(){
        // Publishing stops silently when getContent returns null or nothing is selected; empty
        // text is not rejected here.
        if(viewDelegate.getContent()==null){
            return;
        }
        if(selectedMedia.size()==0){
            return;
        }
        // The first item's type alone decides the path: an image selection publishes every item, a
        // video publishes only the first item's path, and any other type does nothing.
        if(selectedMedia.get(0).getPictureType().startsWith("image")){
            publishImages(selectedMedia);
        }else if(selectedMedia.get(0).getPictureType().startsWith("video")){
            publishVideo(selectedMedia.get(0).getPath());
        }
    }


    /**
     * Writes a JPEG of the frame near 4 microseconds into the cache "image" directory under a
     * timestamp name and returns its path. The path is returned even when retrieval or writing
     * fails, so the file may be empty or absent.
     */
    public String extractVideoFrame(String videoPath) {
        File fileDir = new File(getCacheDir(), "image");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File f = new File(fileDir, System.currentTimeMillis() + ".jpg");
        f.exists();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            mmr.setDataSource(videoPath);
            Bitmap bitmap = mmr.getFrameAtTime(4L); //frameTime单位为微秒
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            out.flush();
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The extra close also covers the exception path, where the close inside the try block
            // is never reached.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
        return f.getPath();
    }

    private void uploadVideo(String filePath, String coverUrl) {
        viewDelegate.showLoading();
        // coverUrl is an empty string when the frame upload returned no URLs.
        VideoUploader.create().uploadVideo(filePath,"topic_video",new MomentImageUploadCallback(this,coverUrl));
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that momentPublisher is already set during the base
        // class's creation steps.
        momentPublisher = ApiClient.getInstance().getTopicApi(this);
        super.onCreate(savedInstanceState);
        // true requests camera permission and opens the camera; false requests storage permission
        // and opens the gallery.
        boolean isPhoto = getIntent().getBooleanExtra("takePhoto", false);
        if (isPhoto) {
            requestPermissions(false, 1);
        } else {
            requestPermissions(true, 9);
        }

        viewDelegate.getMediaAdapter().setListener(new GalleryPermissionListener(this));

    }


    public static void open(Context context, boolean takePhoto) {
        Intent intent = new Intent(context, PublishMomentActivity.class);
        intent.putExtra("takePhoto", takePhoto);
        context.startActivity(intent);
    }



    private void requestPermissions(boolean isGallery, int maxCount) {
        if (isGallery) {
                new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> onGalleryPermission(granted));
        } else {
                new RxPermissions(this)
                        .request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> onCameraPermission(granted));
        }
    }

    private void onGalleryPermission(Boolean granted)throws Exception{
        if(granted){
            // Request code 2 marks gallery results in onActivityResult.
            PictureSelector.create(PublishMomentActivity.this)
                    .openGallery(PictureMimeType.ofAll())
                    .selectionMedia(selectedMedia)
                    .forResult(2);
        }
    }

    private void onCameraPermission(Boolean granted)throws Exception{
        if(granted){
            // Camera results come back under PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(PublishMomentActivity.this)
                    .openCamera(PictureMimeType.ofAll())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null data leaves selectedMedia unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                if (mediaList == null || mediaList.size() <= 0) {
                    return;
                }
                // A camera capture adds only its first result to the existing selection.
                selectedMedia.add(mediaList.get(0));
                viewDelegate.setMedia(selectedMedia);
                break;
            case 2:
                mediaList = PictureSelector.obtainMultipleResult(data);
                if (mediaList == null || mediaList.size() <= 0) {
                    return;
                }
                LocalMedia media = mediaList.get(0);
                LogUtils.debug(logTag, "select====" + media.toString());
                // The gallery was opened with the old selection preselected, so its result
                // replaces the whole list.
                selectedMedia.clear();
                selectedMedia.addAll(mediaList);
                viewDelegate.setMedia(selectedMedia);
                break;
        }
    }

    private void publishVideo(String path){
        // The frame is uploaded first so its URL can serve as the video cover.
        String frame=extractVideoFrame(path);

        List<String> images=new ArrayList<>();
        images.add(frame);

        viewDelegate.showLoading();
        OssUploader.uploadImages(images,"friend_circle").compose(bindLifecycle()).subscribe(t -> onVideoUploaded(path,t),ErrorConsumer::onError);
    }

    private void onVideoUploaded(String videoPath,String[] urls)throws Exception{
        viewDelegate.hideLoading();
        // Falls back to an empty cover URL when the upload returns null or no URLs.
        String frameUrl="";
        if(urls!=null&&urls.length>0){
            frameUrl=urls[0];
        }
        uploadVideo(videoPath, frameUrl);
    }

    /**
     * Uploads every selected path in order; onImagesUploaded then sends the resulting URL array to
     * publishTopic.
     */
    @SuppressLint("CheckResult")
    private void publishImages(List<LocalMedia> images) {
        List<String> selectImages = new ArrayList<>();
        for (LocalMedia m : images) {
            selectImages.add(m.getPath());
        }
        viewDelegate.showLoading();
        OssUploader.uploadImages(selectImages,"friend_circle").compose(bindLifecycle()).subscribe(result -> onImagesUploaded(result),ErrorConsumer::onError);
    }

    private void onImagesUploaded(String[] result)throws Exception{
        viewDelegate.hideLoading();
        // Content and location are read from the view only now, so any edits made during the
        // upload are included.
        momentPublisher.publishTopic(viewDelegate.getContent(), viewDelegate.getLocation(), "", result)
                .compose(bindLifecycle())
                .subscribe(t -> onPublishResult(t), ErrorConsumer::onError);
    }

    private void onPublishResult(BaseBean net)throws Exception{
        // Status 1 posts the event and closes the screen; any other code shows the server message
        // and leaves the screen open with the selection kept.
        if (net.getStatusCode() == 1) {
            viewDelegate.showSuccess("发布成功");
            EventBus.getDefault().post(new SendFriendCircleEvent());
            finish();
        } else {
            viewDelegate.showToast(net.getMsg());
        }
    }

    @Override
    public void initData() {

    }


}
