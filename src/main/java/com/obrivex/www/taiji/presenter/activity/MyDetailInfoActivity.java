/*
 * Loads the signed-in user's profile from the server, lets the user edit nickname, city,
 * signature, birthday, sex and head image, and then posts the whole profile back in one request.
 * Every edit path changes the shared `user` field and then rebinds the view. Text edits come back
 * as EventBus events filtered by the sending class, and picker dialogs are filtered by view
 * identity. A picked photo is first shown from its local path, then uploaded, and the returned URL
 * becomes the head image. Saving sends defaults for any null fields; on status 1 it stores the
 * user locally, replaces the app-wide user and closes the screen.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ApiResult;
import com.obrivex.www.taiji.data.event.EditSingleInfoEvent;
import com.obrivex.www.taiji.data.event.PickDialogSelectedEvent;
import com.obrivex.www.taiji.data.event.onTimePickEvent;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.data.model.dao.UserDao;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.presenter.base.BasePresenter;
import com.obrivex.www.taiji.view.MineDetailInfoView;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDetailInfoActivity extends BasePresenter<MineDetailInfoView> {

    /**
     * Recreated empty by openImagePicker for each picking session and appended to in
     * onActivityResult. It is kept in the saved state so it survives recreation while the picker
     * is open.
     */
    private ArrayList<String> imagePaths;
    /**
     * Shared profile that every edit handler and the upload callback change in place. It is null
     * until the fetch or a state restore fills it; the event handlers and onHeadImageUploaded use
     * it without a null check, so they assume it is already set.
     */
    private User user;
    private UserDao userDao;
    private SocialApi userApi;

    @Override
    public Class<MineDetailInfoView> getViewClass() {
        return MineDetailInfoView.class;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onRestoreInstanceState and the "user" check in
        // onCreate.
        outState.putParcelable("user",user);
        outState.putStringArrayList("image",imagePaths);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        user = savedInstanceState.getParcelable("user");
        imagePaths = savedInstanceState.getStringArrayList("image");
        if (user != null)
            mvpView.bindUser(user);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        userDao = new UserDao(this);
        super.onCreate(savedInstanceState);
        userApi = ApiClient.getInstance().getSocialApi(this);
        // When the saved state already has a user, the network fetch is skipped;
        // onRestoreInstanceState runs later in the lifecycle and rebinds that user.
        if (savedInstanceState != null && savedInstanceState.getParcelable("user") != null)
            return;
        // The payload is wrapped in ApiResult because RxJava 2 does not allow null items. A
        // missing user therefore reaches handleUserResult as getValue() == null instead of failing
        // inside map.
        userApi.fetchUserInfo().map(model -> new ApiResult<>(model.getData()))
                .compose(composeTransformer())
                .subscribe(this::handleUserResult, ErrorConsumer::onError);
    }

    private void bindUser(Object obj){
        mvpView.bindUser((User) obj);
        user = (User) obj;
    }

    private void handleUserResult(ApiResult result) throws Exception {
        // On an empty result the toast is shown and any existing user is left as it is.
        if (result.getValue() == null) {
            mvpView.showToast("获取用户失败");
            return;
        }
        user = (User) result.getValue();
        mvpView.bindUser(user);
    }

    @Override
    protected void onViewClicked(View v) {

        Bundle bundle = new Bundle();
        // onInfoChange compares this class with the event's source, so only edits started from
        // this screen are applied.
        bundle.putSerializable("from_activity", getClass());
        switch (v.getId()) {
            case R.id.bt_age:
                mvpView.showDatePicker("2018-10-25","bt_age");
                break;
            case R.id.bt_birthday:
                mvpView.showDatePicker("2018-10-25","bt_birthday");
                break;
            case R.id.bt_choose_from_gallera:
                openImagePicker(true);
                break;
            case R.id.bt_take_photo:
                openImagePicker(false);
                break;

            case R.id.bt_city:
                if (user == null)
                    break;
                // The content_type codes set here (10006 city, 10002 nickname, 10009 signature)
                // must match the cases in onInfoChange. The limits 20, 30 and 120 go to the edit
                // screen together with the current value.
                bundle.putString("title", getString(R.string.write_your_city));
                bundle.putString("content", user.getHome());
                bundle.putInt("limit", 20);
                bundle.putBoolean("canEdit", true);
                bundle.putInt("content_type", 10006);
                openActivity(EditSingleInfoActivity.class, bundle);
                break;

            case R.id.bt_nickname:
                if (user == null)
                    break;
                bundle.putString("title", getString(R.string.edit_nickname));
                bundle.putInt("limit", 30);
                bundle.putString("content", user.getNickName() + "");
                bundle.putBoolean("canEdit", true);
                bundle.putInt("content_type", 10002);
                openActivity(EditSingleInfoActivity.class, bundle);
                break;

            case R.id.bt_signature:
                if (user == null)
                    break;
                bundle.putString("title", getString(R.string.write_your_signature));
                bundle.putString("content", user.getSignature() + "");
                bundle.putInt("limit", 120);
                bundle.putBoolean("canEdit", true);
                bundle.putInt("content_type", 10009);
                openActivity(EditSingleInfoActivity.class, bundle);
                break;
            case R.id.bt_headImage:
                // Asks for storage and camera permissions. The subscriber then opens the photo
                // dialog, which leads to the gallery or camera buttons.
                new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .subscribe(this::onPermissionResult);
                break;
            case R.id.tv_title_right:
                saveUserInfo();
                break;
        }
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        mvpView.showPhotoDialog(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoChange(EditSingleInfoEvent event) {
        // An event with a content type other than the three handled codes still rebinds the view,
        // but changes nothing.
        if (event.getFromActivity() != getClass())
            return;
        switch (event.getContentType()) {
            case 10002:
                user.setNickName(event.getContent());
                break;
            case 10006:
                user.setHome(event.getContent());
                break;
            case 10009:
                user.setSignature(event.getContent());
                break;
        }
        mvpView.bindUser(user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChange(onTimePickEvent event){
        // Picker events are broadcast, so identity with this presenter's view keeps other screens'
        // pickers from changing this user.
        if(event.getMvpView() != mvpView)
            return;
        user.setBirthday(new Date(event.getDate()));
        mvpView.bindUser(user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSexChange(PickDialogSelectedEvent event){
        if(event.getMvpView() != mvpView || !event.getTag().equals("选择性别"))
            return;
        // Any selection other than "男" is stored as "F".
        user.setSex("男".equals(event.getSelectedContent()) ? "M" : "F");
        mvpView.bindUser(user);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both gallery and camera results use CHOOSE_REQUEST. Only the first returned item is
        // used.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // n张图片返回
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            if (localMediaList == null || localMediaList.size() <= 0)
                return;
            LocalMedia image = localMediaList.get(0);
            // openImagePicker has just reset the list, so it normally holds this one path when it
            // is uploaded.
            imagePaths.add(image.getPath());
            mvpView.loadHeadImage(image.getPath());
            uploadImages(imagePaths);
        }
    }

    /**
     * Uploads under the "user_info" folder name. The callback uses only the first returned URL.
     */
    private void uploadImages(ArrayList<String> imagePaths) {
        OssUploader
                .uploadImages(imagePaths, "user_info")
                .compose(composeTransformer())
                .subscribe(this::onHeadImageUploaded, ErrorConsumer::onError);
    }

    private void onHeadImageUploaded(String[] imgs) throws Exception {
        // The uploaded URL replaces the local path shown earlier by loadHeadImage. It is sent to
        // the server only when the profile is saved.
        user.setHeadImage(imgs[0]);
        mvpView.bindUser(user);
    }

    /**
     * Gallery mode allows one image with preview, crop and compression. Camera mode sets none of
     * these options.
     */
    private void openImagePicker(boolean isGallery) {
        //用来收集选择的图片记录
        imagePaths = new ArrayList<>();
        PictureSelector selector = PictureSelector.create(this);
        if (isGallery) {
            selector
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .previewImage(true)
                    .enableCrop(true)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            selector
                    .openCamera(PictureMimeType.ofImage())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    private void saveUserInfo() {
        if (userDao == null)
            userDao = new UserDao(this);
        mvpView.showLoading();
        if (user == null) {
            // If no profile was loaded, the app-wide current user is saved instead.
            user = BaseApp.getInstance().getCurrentUser();
        }
        // Null fields are sent as defaults. Birthday goes out in whole seconds, e.g. 1500000000000
        // ms becomes "1500000000", and a missing birthday sends the fixed string shown.
        userApi.updateUserInfo(user.getHeadImage() == null ? "" : user.getHeadImage(),
                user.getBirthday() == null ? "3413160380" : (user.getBirthday().getTime() / 1000 + ""),
                user.getSex() == null ? "M" : user.getSex(),
                user.getHome() == null ? "北京" : user.getHome(),
                user.getJob() == null ? " " : user.getJob(),
                user.getSignature() == null ? " " : user.getSignature(),
                user.getNickName()==null?" ":user.getNickName())
                .compose(composeTransformer())
                .subscribe(this::onSaveResult, ErrorConsumer::onError);

    }

    private void onSaveResult(BaseBean resultObject) throws Exception {
        mvpView.hideLoading();
        // Only status 1 persists the profile and finishes. Any other status leaves the screen open
        // and shows the server message, and loading is hidden in both cases.
        if(resultObject.getStatusCode() == 1) {
            userDao.smartSave(user);
            BaseApp.getInstance().setUser(user);
            finish();
            return;
        }
        mvpView.showToast(resultObject.getMsg());
    }

    @Override
    public void onPresenterDetached() {

    }
}
