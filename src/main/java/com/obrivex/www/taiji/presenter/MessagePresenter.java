package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.ui.base.BasePresenter;

/**
 * The view type is Object, so no view methods are called.
 */
public class MessagePresenter extends BasePresenter<Object> {

    public void showMessage(String msgContent) {
    }

}
