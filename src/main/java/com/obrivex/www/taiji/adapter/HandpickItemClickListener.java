/*
 * Made once per featured section, this listener maps a tapped position to that section's data list
 * and starts PlayerVideoActivity with the video's id as the "videoId" extra.
 */
package com.obrivex.www.taiji.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrivex.www.taiji.data.model.HandpicBean;
import com.obrivex.www.taiji.presenter.activity.PlayerVideoActivity;

/**
 * A video tapped in a featured section (HandpickAdpater) opens the player with its videoId.
 */
class HandpickItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HandpickAdpater adapter;
    final HandpicBean section;

    HandpickItemClickListener(HandpickAdpater adapter, HandpicBean section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The position indexes section.getDatas(), so the inner list must show that same list in
        // the same order, or a different video opens.
        String videoId = section.getDatas().get(position).getVideoId();
        view.getContext().startActivity(new Intent(view.getContext(), PlayerVideoActivity.class)
                .putExtra("videoId", videoId));
    }
}
