/*
 * Handles a coach application. register checks required fields, shows a blocking progress dialog
 * and uploads the profile photos and then the certificate photos to OSS in sequence. Each returned
 * URL array is turned into JSON, and the chain ends in submitAudit. The progressDialog field is
 * shared by these chained callbacks. loadStatus separately fetches and shows the application
 * status.
 */
package com.obrivex.www.taiji.presenter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.common.GsonUtils;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.CoachStatusBean;
import com.obrivex.www.taiji.mvp.CoachApplyContract;
import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoachRegistrationPresenter extends BasePresenter<CoachApplyContract.CoachApplyView> {
    /**
     * Created anew on each register call once validation passes; dismissDialog, onUploadError and
     * onSubmitError read it, so they rely on register having run first.
     */
    private ProgressDialog progressDialog;

    @SuppressLint("CheckResult")
    public void register(String name, String age, String fistAge, String push, String style, String desc, String num, String money, List<LocalMedia> mPhotos, List<LocalMedia> certPhotos) {
        // Only name, age and fistAge are required; the other text fields are sent to submitAudit
        // as given, even when empty.
        if (TextUtils.isEmpty(name)) {
            view.showMessage("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(age)) {
            view.showMessage("请输入年龄");
            return;
        }
        if (TextUtils.isEmpty(fistAge)) {
            ToastUtils.show("请输入拳龄");
            return;
        }
        // The user cannot cancel the dialog, so it stays up until submitAudit finishes or an
        // upload fails.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在上传中...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        final List<String> lists = new ArrayList<>();
        final List<String> certLists = new ArrayList<>();
        // Certificate photos are uploaded only when profile photos exist; with no profile photos
        // both image fields are sent as empty strings, whatever certPhotos holds.
        if (mPhotos != null && mPhotos.size() > 0) {
            for (LocalMedia localMedia : mPhotos) {
                lists.add(localMedia.getPath());
            }
            for (LocalMedia mediaObject : certPhotos) {
                certLists.add(mediaObject.getPath());
            }
            // The profile URL array arrives as strings and is carried into uploadImages, which
            // starts the certificate batch; a failure of this first batch goes to onSubmitError.
            OssUploader.uploadImages(lists, "coach").compose(applySchedulers()).subscribe(strings -> uploadImages(certLists, name, age, fistAge, push, style, desc, num, money, strings), e -> onSubmitError(e));
        } else {
            submitAudit(name, age, fistAge, push, style, desc, num, money, "", "");
        }
    }

    /**
     * Second stage of the chain: images holds the certificate file paths and urls the profile URLs
     * already uploaded, e.g. two URLs become a two-element JSON array string in imageLists.
     */
    private void uploadImages(List<String> images, String name, String age, String fistAge, String push, String style, String desc, String num, String money, String[] urls) throws Exception {
        LogUtils.d(tag, "imageListsize==" + urls.length);
        String imageLists = GsonUtils.toJson(Arrays.asList(urls));
        LogUtils.d(tag, "imageLists==" + imageLists);
        if (images.size() > 0) {
            OssUploader.uploadImages(images, "coach").compose(applySchedulers()).subscribe(strings -> submitWithImages(urls, name, age, fistAge, push, style, desc, num, money, imageLists, strings), e -> onUploadError(e));
        } else {
            submitAudit(name, age, fistAge, push, style, desc, num, money, imageLists, "");
        }
    }

    /**
     * Final upload stage: strings holds the certificate URLs, serialised the same way as the
     * profile URLs before submitAudit is called.
     */
    private void submitWithImages(String[] urls, String name, String age, String fistAge, String push, String style, String desc, String num, String money, String imageLists, String[] strings) throws Exception {
        LogUtils.d(tag, "imageListsize==" + strings.length);
        String certImageLists = GsonUtils.toJson(Arrays.asList(strings));
        LogUtils.d(tag, "imageLists==" + certImageLists);
        submitAudit(name, age, fistAge, push, style, desc, num, money, imageLists, certImageLists);
    }


    /**
     * Used when the certificate batch fails; it clears both the view loading state and the dialog
     * so the screen is not left blocked.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.showError(throwable);
        progressDialog.dismiss();
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.showError(throwable);
        progressDialog.dismiss();

    }

    @SuppressLint("CheckResult")
    public void loadStatus() {
        httpHelper.application().compose(applySchedulers()).subscribe(this::onStatusLoaded, errorConsumer::accept);
    }

    private void onStatusLoaded(BaseBean<CoachStatusBean> baseBean) throws Exception {
        // A null body or a status code other than 1 is ignored without telling the user.
        if (baseBean != null && baseBean.getStatusCode() == 1) {
            view.showCoachStatus(baseBean.getData());
        }
    }

    @SuppressLint("CheckResult")
    private void submitAudit(String name, String age, String fistAge, String push, String style, String desc, String num, String money, String imageLists, String certImageLists) {
        // doFinally dismisses the dialog after either success or error, so neither result handler
        // has to.
        httpHelper.aduitCoach(style, name, age, fistAge, push, desc, num, money, imageLists, certImageLists)
                .compose(applySchedulers())
                .doFinally(this::dismissDialog)
                .subscribe(this::onAuditResult, errorConsumer::accept);
    }

    private void dismissDialog() throws Exception {
        progressDialog.dismiss();
    }

    /**
     * The page is closed whenever a result arrives, even if bean is null or reports a failure; the
     * message and handleInvalidCode run first.
     */
    private void onAuditResult(BaseBean bean) throws Exception {
        if (bean != null) {
            view.showMessage(bean.getMsg());
            handleInvalidCode(bean.getCode());
        }
        view.closePage();
    }
}
