package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the mall home: the advertised wares (mall/selAdvert) and all wares (mall/selWare).
 */
public interface MallContract {

    interface View extends WareContract.View {

        void showAdverts(List<MallListBean> adverts);
    }
}
