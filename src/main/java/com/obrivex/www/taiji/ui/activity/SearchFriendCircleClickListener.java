/*
 * Click target from the friend-circle search screen's view binding; after the debouncing
 * superclass filters repeat clicks, it passes the tapped view to the activity's onClick.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchFriendCircleClickListener extends DebouncingOnClickListener {
    final SearchFriendCircleActivity_ViewBinding binding;
    final SearchFriendCircleActivity activity;

    SearchFriendCircleClickListener(SearchFriendCircleActivity_ViewBinding binding, SearchFriendCircleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
