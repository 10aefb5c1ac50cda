/*
 * Opens PlayerVideoActivity for the tapped banner slide, passing the id of the video at the same
 * index of HandpickView.infoList under the "videoId" extra. Banner positions must therefore line
 * up with infoList.
 */
package com.obrivex.www.taiji.view;

import android.content.Intent;

import com.obrivex.www.taiji.presenter.activity.PlayerVideoActivity;
import com.youth.banner.listener.OnBannerListener;

class HandpickBannerClickListener implements OnBannerListener {
    final HandpickView handpickView;

    HandpickBannerClickListener(HandpickView view) {
        this.handpickView = view;
    }

    @Override
    public void OnBannerClick(int position) {
        String videoId = handpickView.infoList.get(position).getVideoId();
        Intent intent = new Intent(handpickView.getActivity(), PlayerVideoActivity.class);
        intent.putExtra("videoId", videoId);
        handpickView.getActivity().startActivity(intent);
    }
}
