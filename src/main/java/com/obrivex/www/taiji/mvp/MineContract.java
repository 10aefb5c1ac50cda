package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.mvp.addfriend.AddFriendView;

/**
 * The mine tab (MineFragment) and its presenter (AddFriendPresenter).
 */
public interface MineContract {

    interface IView extends AddFriendView {
    }
}
