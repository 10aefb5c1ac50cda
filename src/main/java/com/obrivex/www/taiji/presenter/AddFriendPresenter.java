/*
 * Starts the add-friend count request through the base subscribe helper, with AddFriendObserver
 * delivering the result to this presenter's view.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.addfriend.AddFriendView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class AddFriendPresenter extends BasePresenter<AddFriendView>{
    public void loadAddFriendCount() {
       subscribe(httpHelper.getAddFriendCount(),new AddFriendObserver(AddFriendPresenter.this, view));
    }
}
