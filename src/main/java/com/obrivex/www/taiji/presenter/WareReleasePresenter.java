/*
 * Publishes a ware. release stores the form fields, shows loading and uploads the cover if it is
 * local, then uploadImages walks the gallery one item at a time through upload callbacks. Each
 * callback writes into coverUrl and uploadedUrls before the chain moves on, and submitWare finally
 * posts everything, with the gallery as a JSON list. Because the chain keeps its progress in
 * instance fields, one release has to finish before another starts.
 */
package com.obrivex.www.taiji.presenter;

import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.common.GsonUtils;
import com.obrivex.www.taiji.mvp.WareReleaseContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;
import com.obrivex.www.taiji.api.OssUploader;

import java.util.ArrayList;
import java.util.List;

public class WareReleasePresenter extends BasePresenter<WareReleaseContract.PostTradeView> {
    private String title, category, description, address, remark, city;
    private int quantity, condition;
    private double longitude, latitude;
    /**
     * Set by release for a remote cover, or by WareImageUploadCallback after a local cover
     * uploads.
     */
    String coverUrl;

    /**
     * Collects gallery entries in media order; it is cleared at the start of each gallery chain.
     */
    List<String> uploadedUrls = new ArrayList<>();

    public void release(String title, String category, String coverPath,
                        Double longitude, Double latitude, String address,
                        String city, int quantity, String description,
                        List<LocalMedia> mediaList, int condition, String remark) {
        this.title = title;
        // longitude and latitude must be non-null: assigning a Double to the double field unboxes
        // it and throws on null.
        this.longitude = longitude;
        this.category = category;
        this.latitude = latitude;
        this.address = address;
        this.city = city;
        this.quantity = quantity;
        this.description = description;
        this.condition = condition;
        this.remark = remark;

        view.showLoading();

        // A path starting with "http" is treated as already remote and used as-is; a null
        // coverPath would throw here.
        if (!coverPath.startsWith("http")) {
            OssUploader.uploadFile("mall", coverPath, new WareImageUploadCallback(this, mediaList));
        } else {
            coverUrl = coverPath;
            uploadedUrls.clear();
            uploadImages(mediaList, 0);
        }
    }

    public void loadMall(String id) {
        // The fetched ware goes to WareReleaseMallObserver; the true flag asks it to show loading.
        httpHelper.selMall(id)
                .compose(transformer())
                .subscribe(new WareReleaseMallObserver(this, view, true));
    }

    /**
     * Processes the item at index, then resumes at index + 1, either directly or from an upload
     * callback.
     */
    void uploadImages(List<LocalMedia> mediaList, int index) {
        Log.d(tag, "index===" + index);
        // A null or fully walked list submits at once, so an empty gallery still releases the ware
        // with its cover.
        if (null == mediaList || index >= mediaList.size()) {
            submitWare();
            return;
        }
        String imagePath = mediaList.get(index).getPath();
        // Remote entries are kept without uploading; a long run of them recurses once per entry.
        if (imagePath.startsWith("http")) {
            uploadedUrls.add(imagePath);
            uploadImages(mediaList, index + 1);
            return;
        }
        // The callback is given index + 1 so it resumes after this image once the upload finishes.
        OssUploader.uploadFile("mall", imagePath, new WareImageIndexedUploadCallback(this, mediaList, index + 1));
    }

    private void submitWare() {
        String jsonList = GsonUtils.toJson(uploadedUrls);
        Log.d(tag, "jsonList==" + (jsonList == null ? "" : jsonList));
        // Uses the fields stored by release and the coverUrl set earlier in the chain, so the
        // cover step must run first.
        httpHelper.releaseWare(title, category, coverUrl, longitude, latitude, address, city, quantity, description, jsonList, condition, remark)
                .compose(transformer())
                .subscribe(new WareReleaseObserver(this, this.view));
    }
}
