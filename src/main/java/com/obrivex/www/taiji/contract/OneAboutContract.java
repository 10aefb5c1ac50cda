/*
 * Gives the friend-circle screen a view type that adds nothing to AboutView.
 */
package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.mvp.about.AboutView;

/**
 * MyFriendCircleActivity and OwnAboutPresenter.
 */
public interface OneAboutContract {

    interface View2 extends AboutView {
    }
}
