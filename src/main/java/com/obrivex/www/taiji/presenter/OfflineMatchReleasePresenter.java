/*
 * Publishes an offline match. release stores the form in fields, shows loading and walks the three
 * photos in order through uploadPhotos. Local photos are uploaded, and MatchPhotoUploadCallback
 * receives the list and the index of each upload. Once index 3 is reached, a single releaseMatch
 * request carries every field and the three photo entries. The result toast and hideLoading end
 * the flow on both success and error.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.mvp.PublishGameContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;
import com.obrivex.www.taiji.api.OssUploader;

import java.util.ArrayList;
import java.util.List;

public class OfflineMatchReleasePresenter extends BasePresenter<PublishGameContract.PublishGameView> {

    /**
     * These are kept in fields because the release request is sent later, after the asynchronous
     * photo uploads, and not from within release().
     */
    private String title, venue, startDate, endDate, contact, phone, email;
    private String remark, poster, videoUrl;

    public void release(String title, String venue, String startDate, String endDate,
                        String contact, String contactPhone, String contactEmail,
                        String remark, String photo_1,
                        String photo_2, String photo_3, String poster, String videoUrl) {
        this.title = title;
        this.venue = venue;
        this.startDate = startDate;
        this.endDate = endDate;
        this.contact = contact;
        this.phone = contactPhone;
        this.email = contactEmail;

        this.remark = remark;
        this.poster = poster;
        this.videoUrl = videoUrl;

        // Holds exactly three entries in order: submitMatch reads indexes 0 to 2, and uploadPhotos
        // stops at index 3.
        List<String> photoList = new ArrayList<>();
        photoList.add(photo_1);
        photoList.add(photo_2);
        photoList.add(photo_3);

        PublishGameContract.PublishGameView view = this.view;
        view.showLoading();

        uploadPhotos(photoList, 0);
    }

    void uploadPhotos(List<String> photoList, int index) {
        // Index 3 means all three slots have been handled, so the list goes to the release
        // request.
        if (index >= 3) {
            submitMatch(photoList);
            return;
        }

        String path = photoList.get(index);
        // A path starting with http is treated as already uploaded and skipped. For example, with
        // a remote first photo and a local second, index 0 recurses to 1, which starts an OSS
        // upload with the "match" argument and returns.
        if (path.startsWith("http")) {
            uploadPhotos(photoList, index + 1);
        } else {
            OssUploader.uploadFile("match", path, new MatchPhotoUploadCallback(this, photoList, index));
        }
    }

    private void submitMatch(List<String> photoList) {
        httpHelper.releaseMatch(title, venue, photoList.get(0), photoList.get(1),
                photoList.get(2), startDate, endDate, contact, phone, email, remark, poster, videoUrl)
                .compose(transformer())
                .subscribe(bean -> handleReleaseResult(bean),
                        throwable -> handleError(throwable));
    }

    private void handleReleaseResult(BaseBean bean) throws Exception {
        view.showToast(bean.getMsg());
        // Status 1 closes the screen, and any other status goes to handleInvalidCode with the
        // server's code. The message is toasted and loading hidden either way.
        if (bean.getStatusCode() == 1) {
            view.close();
        } else {
            handleInvalidCode(bean.getCode());
        }
        view.hideLoading();
    }

    private void handleError(Throwable throwable) throws Exception {
        // Loading is hidden before the toast, so an error never leaves the dialog showing.
        view.hideLoading();
        view.showToast(throwable.getMessage());
    }
}
