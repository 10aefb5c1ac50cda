package com.obrivex.www.taiji.presenter.core;

import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * The non-MVP page base, the Fragment counterpart of {@link BaseActivity}: a lifecycle-aware
 * support Fragment that binds its own views. A host that shows the page can ask it to
 * {@link #refresh} its content, e.g. after something was published.
 */
public class BaseFragment extends RxFragment {

    /**
     * Reloads what the page shows. This default passes the request on to the page's child pages
     * that are BaseFragments.
     */
    public void refresh() {
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof BaseFragment) {
                ((BaseFragment) child).refresh();
            }
        }
    }
}
