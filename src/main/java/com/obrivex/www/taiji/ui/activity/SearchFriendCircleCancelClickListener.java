/*
 * Hands a click that passes ButterKnife's debounce to SearchFriendCircleActivity.onClick with the
 * tapped view, so repeat taps in quick succession are dropped and the activity handles the rest.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchFriendCircleCancelClickListener extends DebouncingOnClickListener {
    final SearchFriendCircleActivity_ViewBinding binding;
    final SearchFriendCircleActivity activity;

    SearchFriendCircleCancelClickListener(SearchFriendCircleActivity_ViewBinding binding, SearchFriendCircleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
