/*
 * Publishes a match in stages. First submitRelease stores the form values in fields. Then each
 * local description image is uploaded to OSS in turn, and the cover is uploaded unless it is
 * already an http URL. Last, everything is posted through releaseNetMatch. The uploads finish
 * asynchronously in ImageUploadCallback and CoverUploadCallback, which read these fields, so the
 * fields hold the state of the one release in progress. showLoading runs at the start, and
 * hideLoading runs when the final request answers or fails, or when the cover upload fails.
 */
package com.obrivex.www.taiji.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.common.GsonUtils;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.NetDescBean;
import com.obrivex.www.taiji.mvp.MatchReleaseContract.MatchReleaseView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MatchReleasePresenter
    extends BasePresenter<MatchReleaseView> {

    private String matchId;
    /**
     * These are package-visible so CoverUploadCallback can read them back when the cover upload
     * finishes.
     */
    String title, cover, venue, startTime, endTime, contact, phone, address, remark;
    private String coverPath;
    private List<NetDescBean> descImages;

    public void submitRelease(
            String matchId,
            String title,
            String cover,
            String coverPath,
            String venue,
            String startTime,
            String endTime,
            String contact,
            String phone,
            String address,
            String remark,
            List<NetDescBean> descImages) {
        view.showLoading();
        this.matchId = matchId;
        this.title = title;
        this.cover = cover;
        this.coverPath = coverPath;
        this.venue = venue;
        this.startTime = startTime;
        this.endTime = endTime;
        this.contact = contact;
        this.phone = phone;
        this.address = address;
        this.remark = remark;
        this.descImages = descImages;
        // With an empty list the image stage is skipped, so cover keeps the value passed in
        // instead of being replaced by the list's JSON.
        if (descImages.size() > 0) {
            uploadDescImages(descImages, 0);
        } else {
            uploadCover();
        }
    }

    private void uploadCover() {
        // A cover that is already an http URL needs no upload, so coverPath itself goes into the
        // videos slot of releaseMatch.
        if (StringUtils.isHttpUrl(coverPath)) {
            releaseMatch(title, cover, coverPath, venue, startTime, endTime, contact, phone, address, remark);
        } else {
            OssUploader.uploadFile("match", coverPath, new CoverUploadCallback(this));
        }
    }

    // Uploads the local description images one after another, then goes on with the cover.
    void uploadDescImages(final List<NetDescBean> list, final int index) {
        // Once past the last index (for example index 3 of a three-element list), the entries hold
        // their uploaded paths, and the list is serialized into cover before the cover stage
        // starts.
        if (list.size() <= index) {
            cover = GsonUtils.toJson(list);
            uploadCover();
            return;
        }
        NetDescBean descBean = list.get(index);
        String image = descBean.getImage();
        // Entries with no image, or with an image already given as an http URL, are skipped, and
        // recursion moves straight to the next index.
        if (TextUtils.isEmpty(image) || StringUtils.isHttpUrl(image)) {
            uploadDescImages(list, index + 1);
        } else {
            // The callback resumes the chain at index + 1 only after this upload succeeds.
            OssUploader.uploadFile("match", image, new ImageUploadCallback(this, descBean, list, index));
        }
    }

    @SuppressLint("CheckResult")
    final void releaseMatch(
            String content,
            String cover,
            String videos,
            String venue,
            String startTime,
            String endTime,
            String contact,
            String phone,
            String address,
            String remark) {
        // descImages is the same list the upload stage updated in place, so images carries the
        // uploaded paths, not the local ones.
        String images = GsonUtils.toJson(descImages);
        httpHelper
                .releaseNetMatch(matchId, content, images, videos, venue, startTime, endTime, contact, phone, address, remark)
                .compose(bindLifecycle())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        onReleased(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onReleaseError(e);
                    }
                });
    }

    private void onReleased(BaseBean bean) throws Exception {
        view.showToast(bean.getMsg());
        // Only status code 1 calls finishRelease. The toast and hideLoading happen for every
        // reply.
        if (bean.getStatusCode() == 1) {
            view.finishRelease();
        }
        view.hideLoading();
    }

    private void onReleaseError(Throwable e) throws Exception {
        view.hideLoading();
        view.showToast(e.getMessage());
    }
}
