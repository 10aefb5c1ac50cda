/*
 * Drives the profile tab. Each resume fetches the friend-request count, refreshes the user info
 * and shows the message count held by the host activity. Taps open the profile page or the friends
 * list, and a tap on the message row does nothing.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.SocialApi;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.model.AggerFriendBean;
import com.obrivex.www.taiji.presenter.activity.FriendsListActivity;
import com.obrivex.www.taiji.presenter.activity.MineInfoPageActivity;
import com.obrivex.www.taiji.presenter.base.BaseMvpFragment;
import com.obrivex.www.taiji.presenter.activity.MainActivity;
import com.obrivex.www.taiji.view.MineActivityView;

public class MinePresenter extends BaseMvpFragment<MineActivityView> {

    private SocialApi service;

    @Override
    public Class<MineActivityView> getViewClass() {
        return MineActivityView.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadInfo();
        mView.refreshUserInfo();
        // The host must be MainActivity; the cast fails otherwise.
        mView.updateMessageCount(((MainActivity)getActivity()).messageCount);

    }
    @SuppressLint("CheckResult")
    public void loadInfo(){
        // The service is fetched again on every call.
        service = ApiClient.getInstance().getSocialApi(getActivity());
        service.fetchRequestAgree()
                .compose(bindLifecycle())
                .subscribe(this::showInfo,MinePresenter::logError);

    }

    @Override
    public void onLazyLoad() {

    }

    private void showInfo(AggerFriendBean bean) throws Exception {
        if (bean!=null){
            mView.updateFriendsCount(bean.getData());
        }

    }

    /**
     * Failures are only logged, and the count on screen stays as it was.
     */
    private static void logError(Throwable throwable) throws Exception {
        LogUtils.log("TAG",throwable.toString());
    }

    @Override
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_my_info:
                Intent intent = new Intent(getActivity(), MineInfoPageActivity.class);
                // Started from the activity with request code 1, so the result goes to the
                // activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(intent,1);

                break;
            case R.id.lay_message:

                break;
            case R.id.lay_friends:
                startActivity(new Intent(getActivity(), FriendsListActivity.class));
                break;
        }
    }
}
