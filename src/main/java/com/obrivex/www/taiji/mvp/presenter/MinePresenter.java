package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.presenter.AddFriendPresenter;

/**
 * The mine tab's presenter under the name Dagger wires; it loads the friend-request count
 * (newFriend/request_agree) through {@link AddFriendPresenter}.
 */
public class MinePresenter extends AddFriendPresenter {
}
