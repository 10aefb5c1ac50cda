/*
 * Opens PlayerVideoActivity for the tapped slide of HomeVideoView's banner, passing the id of the
 * entry of HomeVideoView.videos at that position as "videoId". The banner's slides must follow the
 * order of videos.
 */
package com.obrivex.www.taiji.view;

import android.content.Intent;

import com.obrivex.www.taiji.presenter.activity.PlayerVideoActivity;
import com.youth.banner.listener.OnBannerListener;

class HomeVideoBannerClickListener implements OnBannerListener {
    final HomeVideoView homeVideoView;

    HomeVideoBannerClickListener(HomeVideoView view) {
        this.homeVideoView = view;
    }

    @Override
    public void OnBannerClick(int position) {
        String videoId = this.homeVideoView.videos.get(position).getVideoId();
        Intent intent = new Intent(this.homeVideoView.getActivity(), PlayerVideoActivity.class);
        intent.putExtra("videoId", videoId);
        this.homeVideoView.getActivity().startActivity(intent);
    }
}
