/*
 * Presenter typed to a plain BaseView; its one added method, showMessage, has an empty body.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.ui.base.BasePresenter;
import com.obrivex.www.taiji.ui.base.BaseView;

public class MessagePresenter extends BasePresenter<BaseView> {

    public void showMessage(String msgContent) {
    }

}
