package com.obrivex.www.taiji.mvp.addfriend;

import com.obrivex.www.taiji.data.model.AggerFriendBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Receives the count of pending friend requests (newFriend/request_agree) from AddFriendPresenter.
 */
public interface AddFriendView extends BaseView {
    void setAggerFriend(AggerFriendBean resultData);
}
