/*
 * Handles taps on HomeVideoView's list rows by opening PlayerVideoActivity for the video at the
 * tapped position of HomeVideoView.videos. Along with the video id, it forwards HomeVideoView.page
 * under the "hasVip" extra.
 */
package com.obrivex.www.taiji.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.presenter.activity.PlayerVideoActivity;

class HomeVideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeVideoView homeVideoView;

    HomeVideoItemClickListener(HomeVideoView view) {
        this.homeVideoView = view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes videos directly, so the adapter's rows must follow the order of videos.
        String videoId = this.homeVideoView.videos.get(position).getVideoId();
        Intent intent = new Intent(this.homeVideoView.getActivity(), PlayerVideoActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("hasVip", homeVideoView.page);
        this.homeVideoView.getActivity().startActivity(intent);
    }
}
