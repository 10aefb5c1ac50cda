/*
 * Routes each click that gets through the ButterKnife debouncing base class into the fragment's
 * shared onClick handler.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentClickListener3 extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentClickListener3(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding=binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only after debouncing, so rapid repeat taps arrive here
        // once.
        fragment.onClick(view);
    }
}
