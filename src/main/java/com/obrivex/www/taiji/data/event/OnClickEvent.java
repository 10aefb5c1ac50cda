package com.obrivex.www.taiji.data.event;

import android.view.View;

import com.obrivex.www.taiji.view.base.BaseFragment;

/**
 * A click inside a view fragment, handed to its presenter. mvpView lets a subscriber ignore
 * clicks that come from other screens.
 */
public class OnClickEvent {
    private BaseFragment mvpView;
    private View clickView;

    public OnClickEvent(BaseFragment mvpView, View clickView) {
        this.mvpView = mvpView;
        this.clickView = clickView;
    }

    public BaseFragment getMvpView() {
        return mvpView;
    }

    public View getClickView() {
        return clickView;
    }
}
