package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the ware search (mall/selWare with a keyword).
 */
public interface SearchWareContract {

    interface View extends BaseView {

        void finishLoad(boolean refresh, boolean success);

        void showWares(boolean refresh, List<MallListBean> wares);
    }
}
