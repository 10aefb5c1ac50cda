/*
 * Loads a paged video list for one channel, chosen by the pos argument. onViewCreated creates the
 * video service before the base class setup. onLazyLoad maps pos to a channel name and type, tells
 * the view which page to show, resets page to 1 and loads it. Responses go to HomeVideoCallback,
 * and each request ends with onLoadFinished.
 */
package com.obrivex.www.taiji.presenter.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.api.VideoApi;
import com.obrivex.www.taiji.presenter.base.BaseListFragment;
import com.obrivex.www.taiji.view.HomeVideoView;

public class HomeVideoPresenter  extends BaseListFragment<HomeVideoView> {

    private VideoApi videoService;
//向服务器发送请求，返回数据
    @Override
    @SuppressLint("CheckResult")
    protected void loadPage(int pageNo) {
        // Uses the channel fields set by onLazyLoad; until then channelName is null and
        // channelType is "0".
        videoService.fetchVideoList(channelName,channelType,pageNo)
                .compose(bindLifecycle())
                .doFinally(this::onRequestComplete)
                .subscribe(new HomeVideoCallback(this), ErrorConsumer::onError);
    }
    private void onRequestComplete() throws Exception {
        onLoadFinished(page);
    }

    @Override
    public Class getViewClass() {
        return HomeVideoView.class;
    }
    /**
     * Stays null until onLazyLoad matches a known pos.
     */
    private String channelName;
    private String channelType="0";
    @Override
    public void onLazyLoad(){
        int pos = getArguments().getInt("pos");

        // Positions 0 to 5 use type 0, except 4, which uses type 6. Positions 100 to 500 share one
        // channel name, with types 1 to 5 following pos / 100. Any other pos keeps the current
        // values.
        switch (pos){
            case 0:
                channelName="太极展示";
                channelType="0";
                break;
            case 1:
                channelName="太极活动";
                channelType="0";
                break;
            case 2:
                channelName="采访专区";
                channelType="0";
                break;
            case 3:
                channelName="一极课堂";
                channelType="0";
                break;
            case 4:
                channelName="教学视频";
                channelType="6";
                break;
            case 5:
                channelName="公益专区";
                channelType="0";
                break;
            case 100:
                channelName="教学视频";
                channelType="1";
                break;

            case 200:
                channelName="教学视频";
                channelType="2";
                break;
            case 300:
                channelName="教学视频";
                channelType="3";
                break;
            case 400:
                channelName="教学视频";
                channelType="4";
                break;
            case 500:
                channelName="教学视频";
                channelType="5";
                break;

        }
        // Channel type 0 sets view page 1, and every other type sets view page 0.
        mView.setPage(channelType.equals("0")?1:0);
        page=1;
        loadPage(1);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
            videoService = ApiClient.getInstance().getVideoApi(getContext());
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * pos is read by onLazyLoad. 0 to 5 pick the main channels, 100 to 500 the teaching types,
     * and anything else keeps the defaults.
     */
    public static Fragment newInstance(int pos) {
        HomeVideoPresenter fragment = new HomeVideoPresenter();
        Bundle bundle = new Bundle();
        bundle.putInt("pos",pos);
        fragment.setArguments(bundle);
        return fragment;
    }

}
