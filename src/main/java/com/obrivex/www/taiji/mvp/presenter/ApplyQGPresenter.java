/*
 * Checks the form, then runs both uploads side by side through zip, so pavApply is sent only once
 * both URL arrays have arrived; the server's message is always toasted, and only status 1 ends in
 * onApplySuccess.
 */
package com.obrivex.www.taiji.mvp.presenter;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.common.GsonUtils;
import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.mvp.ApplyQGContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/**
 * Sends a hall application: the hall's photos and its business licence go to OSS first, then
 * pavilion/pavApply gets the form with both picture lists as JSON arrays of their URLs.
 */
public class ApplyQGPresenter extends BasePresenter<ApplyQGContract.ApplyQGView> {

    public void apply(String name, String addr, String contactName, String phone, String message,
                      List<LocalMedia> photos, List<LocalMedia> licence) {
        // The message is optional; if any of the other four fields is empty, the method stops here
        // before any upload starts.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(addr) || TextUtils.isEmpty(contactName)
                || TextUtils.isEmpty(phone)) {
            view.showToast("请填写拳馆名称、地址、联系人和电话");
            return;
        }
        // zip waits for one value from each upload, so if either upload fails the whole chain
        // fails and pavApply is never called; images[0] carries the hall photos and images[1] the
        // licence.
        Observable<BaseBean<Object>> request = Observable
                .zip(upload(photos), upload(licence), (pav, bus) -> new String[]{json(pav), json(bus)})
                .flatMap(images -> httpHelper.pavApply(name, addr, contactName, phone, message,
                        images[0], images[1]));
        subscribe(request, new HttpObserver<BaseBean<Object>>(view, true) {
            @Override
            public void onSuccess(BaseBean<Object> bean) {
                view.showToast(bean.getMsg());
                if (bean.getStatusCode() == 1) {
                    view.onApplySuccess();
                } else {
                    // The toast above has already shown the message; only the code is passed on
                    // here.
                    handleInvalidCode(bean.getCode());
                }
            }
        });
    }

    /**
     * The URLs of the uploaded pictures; none for an empty pick.
     */
    private Observable<String[]> upload(List<LocalMedia> media) {
        // A null or empty pick emits an empty array at once, so zip still gets its value and the
        // request goes on without pictures of that kind.
        if (media == null || media.isEmpty()) {
            return Observable.just(new String[0]);
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia m : media) {
            paths.add(m.getPath());
        }
        return OssUploader.uploadImages(paths, "pavilion");
    }

    /**
     * No URLs send an empty field instead of a JSON array; three URLs, for example, become a JSON
     * array of three strings.
     */
    private static String json(String[] urls) {
        return urls.length == 0 ? "" : GsonUtils.toJson(Arrays.asList(urls));
    }
}
