/*
 * Starts three independent requests for the main screen, each paired with its own observer.
 * Application status goes through the injected httpHelper, the version check uses a version API
 * built by ApiClient, and the friend list is stored by FriendSyncObserver into a FriendDao. No
 * call waits on another's result.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.contract.MainContract.MainView2;
import com.obrivex.www.taiji.data.model.dao.FriendDao;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class CoachPresenter extends BasePresenter<MainView2> {

    public void loadApplicationInfo() {
        subscribe(httpHelper.application(), new CoachStatusObserver(this, view));
    }

    /**
     * load版本
     */
    public void loadVersion() {
        // Unlike loadApplicationInfo, this does not use the injected httpHelper; the API comes
        // from ApiClient with the application context.
        subscribe(ApiClient.getInstance().getVersionApi(BaseApp.getAppContext()).fetchTjdVersion()
, new VersionObserver(this, view));
    }

    public void loadFriends() {
        SocialApi socialApi = ApiClient.getInstance().getSocialApi(BaseApp.getAppContext());
        // A fresh FriendDao is built on each call and handed to the observer that performs the
        // save.
        FriendDao friendDao = new FriendDao(BaseApp.getAppContext());
        subscribe(socialApi.fetchFriendList(), new FriendSyncObserver(this, view, friendDao));
    }
}
