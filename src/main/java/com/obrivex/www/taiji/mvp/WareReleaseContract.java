package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of posting or editing a ware (mall/releaseWare, mall/selMall).
 */
public interface WareReleaseContract {

    interface PostTradeView extends BaseView {

        /** The ware being edited, to fill the form. */
        void showMall(MallListBean ware);

        /** The server stored the ware. */
        void onWareReleased();

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
