/*
 * Sends a publish request built from the user id, title, remark, media code, and the video and
 * cover URIs. The true flag passed to the observer enables its loading indicator.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.QgPublishContract.PublishVideoView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class QgPublishPresenter extends BasePresenter<PublishVideoView> {
    public void publish(String userId, String title, String remark,
                        String mediaCode, String videoUri, String coverUri) {
        subscribe(httpHelper.qgPublish(userId, title, remark,
                mediaCode, videoUri, coverUri),
                new QgPublishObserver(this, view, true));
    }
}
