package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the collected wares (mall/selCollect, mall/collect).
 */
public interface MallCollectContract {

    interface MallCollectView extends BaseView {

        void finishLoading(boolean refresh, boolean success);

        void showCollects(boolean refresh, List<MallListBean> list);

        /** The ware at position is no longer collected. */
        void refreshItem(int position);
    }
}
