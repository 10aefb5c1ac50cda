/*
 * Opens the video player for a tapped search result and passes the result's video id under the
 * "videoId" extra.
 */
package com.obrivex.www.taiji.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.presenter.activity.PlayerVideoActivity;

class SearchVideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchVideoView searchVideoView;

    SearchVideoItemClickListener(SearchVideoView view) {
        searchVideoView = view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes searchVideoView.videos directly, so that list must hold the same items,
        // in the same order, as the adapter's data.
        String videoId = searchVideoView.videos.get(position).getVideoId();
        Intent intent = new Intent(searchVideoView.getActivity(), PlayerVideoActivity.class);
        intent.putExtra("videoId", videoId);
        searchVideoView.getActivity().startActivity(intent);
    }
}
