/*
 * Releases an advert for a user on the schedulers() threads and lets ResultObserver handle the
 * reply.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.AuditContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class AdvertReleasePresenter extends BasePresenter<AuditContract.AuditView> {

    public void releaseAdvert(String userId, String advertId) {
        // Long.valueOf throws NumberFormatException for a non-numeric userId before any request is
        // built.
        httpHelper.releaseAdvert(Long.valueOf(userId), advertId)
                .compose(schedulers())
                .subscribe(new ResultObserver(this, view, true));
    }

}
