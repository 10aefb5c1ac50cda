/*
 * Loads a user's videos page by page and submits a student audit, each request going to its own
 * observer.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.VideoListContract.VideoListView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class QgVideoListPresenter extends BasePresenter<VideoListView> {
    public void loadVideos(int pageNum, String userId, String itemName) {
        // selVideos takes userId, itemName, then the page, which is a different order from this
        // method's parameters.
        subscribe(httpHelper.selVideos(userId, itemName, pageNum),
                new QgVideoListObserver(this, view, pageNum));
    }

    public void auditStudent(String studentId) {
        subscribe(httpHelper.studentAudit(studentId),
                new VideoAuditObserver(this, view, true));
    }
}
