package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of a ware list (mall/selWare), one page at a time.
 */
public interface WareContract {

    interface View extends BaseView {

        void finishLoad(boolean refresh, boolean success);

        void showWares(boolean refresh, List<MallListBean> wares);
    }
}
