/*
 * Declares the callback a screen implements to receive the list of users who liked one match
 * video.
 */
package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.MatchVideoZanListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Users who liked one match video.
 */
public interface MatchVideoZanContract {

    interface View2 extends BaseView {
        void showZanList(List<MatchVideoZanListBean> list);
    }
}
